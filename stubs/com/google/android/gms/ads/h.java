// Stand-in for the ad service's banner view, with no ad network: a type only.
package com.google.android.gms.ads;

public class h
{
}
