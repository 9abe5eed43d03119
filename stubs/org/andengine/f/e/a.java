// Stand-in for the engine's debug log.
package org.andengine.f.e;

public class a
{
    public static void a(Throwable throwable)
    {
        android.util.Log.e("Engine", String.valueOf(throwable.getMessage()), throwable);
    }
}
