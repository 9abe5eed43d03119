// Stand-in for the engine's music factory: checks the asset exists.
package org.andengine.a.b;

public class b
{
    public static a_2 a(MusicManager manager, android.content.Context context, String asset) throws java.io.IOException
    {
        context.getAssets().open(asset).close();
        return new a_2();
    }
}
