// Stand-in for the engine's region factory: reads an asset image's size and places it in an atlas.
package org.andengine.opengl.c.a.a;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

public class b
{
    public static org.andengine.opengl.c.c.d a(a_2 atlas, Context context, String asset, int x, int y)
    {
        BitmapFactory.Options size = place(atlas, context, asset, x, y);
        atlas.sources.add(asset);
        return new org.andengine.opengl.c.c.d(atlas, x, y, size.outWidth, size.outHeight);
    }

    public static org.andengine.opengl.c.c.f a(c atlas, Context context, String asset, int columns, int rows)
    {
        // Checks the fit at 0,0 right away, while the engine's buildable atlas places its sources
        // only when built.
        BitmapFactory.Options size = place(atlas, context, asset, 0, 0);
        atlas.sources.add(asset);
        return new org.andengine.opengl.c.c.f(atlas, 0, 0, size.outWidth, size.outHeight, columns, rows);
    }

    private static BitmapFactory.Options place(org.andengine.opengl.c.a_2 atlas, Context context, String asset, int x, int y)
    {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Opens the name as given, without the engine's asset base path.
        try (InputStream in = context.getAssets().open(asset))
        {
            BitmapFactory.decodeStream(in, null, options);
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
        if (x < 0 || y < 0 || x + options.outWidth > atlas.getWidth() || y + options.outHeight > atlas.getHeight())
        {
            throw new IllegalArgumentException(asset + " does not fit the " + atlas.getWidth() + "x" + atlas.getHeight() + " atlas at " + x + "," + y);
        }
        return options;
    }
}
