/*
 * Subclass of a_2 whose c callback first calls the superclass, then starts the game at the
 * activity's difficulty, then passes adRequest to interstitial.a.
 */
package com.norbelia.pikachu;

import com.google.android.gms.ads.a_2;

class LevelAdListener extends a_2
{
    final LevelActivity activity;

    LevelAdListener(LevelActivity levelActivity)
    {
        this.activity = levelActivity;
    }

    @Override
    public void c()
    {
        super.c();
        this.activity.startGame(this.activity.difficulty);
        this.activity.interstitial.a(this.activity.adRequest);
    }
}
