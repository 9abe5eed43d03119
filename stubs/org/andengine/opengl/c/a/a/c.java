// Stand-in for the engine's buildable texture atlas: a texture whose assets are placed by a builder.
package org.andengine.opengl.c.a.a;

public class c extends org.andengine.opengl.c.a_2
{
    final java.util.List<String> sources = new java.util.ArrayList<>();
    private boolean built;

    public c(org.andengine.opengl.c.TextureManager manager, int width, int height, org.andengine.opengl.c.f options)
    {
        super(width, height);
    }

    public void a(org.andengine.opengl.c.a.b.a.a builder) throws org.andengine.opengl.c.a.b.a.f
    {
        // Packs nothing, unlike the engine, which places every source or throws.
        built = true;
    }

    public void f()
    {
        load();
    }
}
