/*
 * A message whose what is 312 opens the level activity and finishes the welcome activity. Other
 * messages are ignored.
 */
package com.norbelia.pikachu;

import android.os.Handler;
import android.os.Message;

class WelcomeHandler implements Handler.Callback
{

    final WelcomeActivity activity;

    WelcomeHandler(WelcomeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg)
    {
        switch (msg.what)
        {
            case 312:
                activity.openLevelActivity();
                activity.finish();
        }

        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }

}
