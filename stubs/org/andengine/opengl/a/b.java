// Stand-in for the engine's font factory: checks the font asset exists under the base path.
package org.andengine.opengl.a;

import java.io.IOException;
import java.io.UncheckedIOException;

public class b
{
    private static String basePath = "";

    public static void a(String path)
    {
        // Unlike the engine, this accepts a nonempty path lacking a final slash.
        basePath = path;
    }

    public static a_2 a(FontManager manager, org.andengine.opengl.c.a_2 texture, android.content.res.AssetManager assets, String file, float size, boolean antialias, int color)
    {
        try
        {
            assets.open(basePath + file).close();
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
        return new a_2(size);
    }
}
