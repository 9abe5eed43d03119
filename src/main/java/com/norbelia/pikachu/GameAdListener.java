/*
 * Ad listener bound to MainActivity. Its c override keeps the superclass behaviour and then calls
 * loadAd on the activity.
 */
package com.norbelia.pikachu;

import com.google.android.gms.ads.a_2;

class GameAdListener extends a_2
{
    final MainActivity activity;

    GameAdListener(MainActivity mainActivity)
    {
        this.activity = mainActivity;
    }

    /**
     * A closed interstitial is loaded again for the next pause.
     */
    @Override
    public void c()
    {
        super.c();
        this.activity.loadAd();
    }
}
