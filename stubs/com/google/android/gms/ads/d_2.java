// Stand-in for the ad service's ad request, with no ad network: a type only.
package com.google.android.gms.ads;

public class d_2
{
}
