// Stand-in for the engine's device check.
package org.andengine;

public class a_2
{
    public static boolean a()
    {
        return android.os.Build.VERSION.SDK_INT >= 8;
    }
}
