// Stand-in for the engine's sound factory: checks the asset exists.
package org.andengine.a.c;

public class b
{
    public static a_2 a(SoundManager manager, android.content.Context context, String asset) throws java.io.IOException
    {
        context.getAssets().open(asset).close();
        return new a_2();
    }
}
