// Stand-in for the engine's bitmap texture atlas: a texture holding the assets placed in it.
package org.andengine.opengl.c.a.a;

public class a_2 extends org.andengine.opengl.c.a_2
{
    final java.util.List<String> sources = new java.util.ArrayList<>();

    public a_2(org.andengine.opengl.c.TextureManager manager, int width, int height)
    {
        super(width, height);
    }

    /**
     * The options are dropped, while the engine's atlas applies their filtering and wrapping.
     */
    public a_2(org.andengine.opengl.c.TextureManager manager, int width, int height, org.andengine.opengl.c.f options)
    {
        super(width, height);
    }

    public void f()
    {
        load();
    }

    public void m()
    {
        sources.clear();
    }
}
