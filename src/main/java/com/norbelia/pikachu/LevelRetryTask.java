/*
 * Runnable that starts the game at the activity's difficulty when interstitial is null or its a()
 * returns false. Otherwise it calls interstitial.b() and does not start the game itself.
 */
package com.norbelia.pikachu;

class LevelRetryTask implements Runnable
{
    final LevelActivity activity;

    LevelRetryTask(LevelActivity levelActivity)
    {
        this.activity = levelActivity;
    }

    @Override
    public void run()
    {
        if (this.activity.interstitial == null || !this.activity.interstitial.a())
        {
            this.activity.startGame(this.activity.difficulty);
        } else
        {
            this.activity.interstitial.b();
        }
    }
}
