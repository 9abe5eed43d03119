package com.norbelia.pikachu;

class BannerRefreshTask implements Runnable
{
    final MainActivity activity;

    BannerRefreshTask(MainActivity mainActivity)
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
