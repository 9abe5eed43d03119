// Stand-in for the engine's texture: a size and a loaded flag. No GL.
package org.andengine.opengl.c;

public abstract class a_2
{
    private final int width;
    private final int height;
    private boolean loaded;

    protected a_2(int width, int height)
    {
        this.width = width;
        this.height = height;
    }

    public boolean c()
    {
        return loaded;
    }

    public void g()
    {
        loaded = false;
    }

    protected void load()
    {
        loaded = true;
    }

    public int getWidth()
    {
        return width;
    }

    public int getHeight()
    {
        return height;
    }
}
