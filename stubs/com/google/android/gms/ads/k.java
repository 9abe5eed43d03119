// Stand-in for the ad service's interstitial ad, with no ad network: loads at once, closes at once when shown.
package com.google.android.gms.ads;

public class k
{
    private String unitId;
    private a_2 listener;
    private boolean loaded;

    public k(android.content.Context context)
    {
    }

    public void a(String unitId)
    {
        this.unitId = unitId;
    }

    public void a(a_2 listener)
    {
        this.listener = listener;
    }

    /**
     * Nothing is fetched; the service's real ad loads over the network.
     */
    public void a(d_2 request)
    {
        loaded = true;
    }

    public boolean a()
    {
        return loaded;
    }

    public void b()
    {
        if (loaded)
        {
            loaded = false;
            if (listener != null)
            {
                listener.c();
            }
        }
    }
}
