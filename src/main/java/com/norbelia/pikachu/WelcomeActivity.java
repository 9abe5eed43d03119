/*
 * Splash activity. onCreate posts one delayed message to a Handler on the main looper, and
 * WelcomeHandler receives it with a reference to this activity.
 */
package com.norbelia.pikachu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.norbelia.pikachu.free.R;

/**
 * The launcher: shows the splash, then WelcomeHandler gets message 312 and opens LevelActivity.
 */
public class WelcomeActivity extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        // The delay is 2000 milliseconds. Because the Handler uses the main looper, anything
        // WelcomeHandler calls here runs on the UI thread.
        new Handler(Looper.getMainLooper(), new WelcomeHandler(this)).sendEmptyMessageDelayed(312, 2000);
    }

    /**
     * Package-private so that WelcomeHandler, in the same package, can call it.
     */
    void openLevelActivity()
    {
        startActivity(new Intent(this, LevelActivity.class));
    }
}
