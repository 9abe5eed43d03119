// Stand-in for the engine's font: a size and a loaded flag. No glyphs.
package org.andengine.opengl.a;

public class a_2
{
    private final float size;
    private boolean loaded;

    a_2(float size)
    {
        this.size = size;
    }

    /**
     * Only sets a flag, while the engine's font registers itself with its manager.
     */
    public void d()
    {
        loaded = true;
    }

    public float getSize()
    {
        return size;
    }
}
