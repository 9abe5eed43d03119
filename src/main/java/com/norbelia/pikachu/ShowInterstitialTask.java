/*
 * Runnable that calls b on MainActivity's interstitialAd only when that object's a check returns
 * true.
 */
package com.norbelia.pikachu;

class ShowInterstitialTask implements Runnable
{
    final MainActivity activity;

    ShowInterstitialTask(MainActivity mainActivity)
    {
        this.activity = mainActivity;
    }

    @Override
    public void run()
    {
        if (activity.interstitialAd.a())
        {
            activity.interstitialAd.b();
        }
    }
}
