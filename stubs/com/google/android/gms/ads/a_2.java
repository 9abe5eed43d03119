// Stand-in for the ad service's ad listener, with no ad network.
package com.google.android.gms.ads;

public class a_2
{
    public void c()
    {
    }
}
