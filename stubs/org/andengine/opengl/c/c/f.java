// Stand-in for the engine's tiled texture region: an image split into columns and rows of frames.
package org.andengine.opengl.c.c;

public class f implements b
{
    private final org.andengine.opengl.c.a_2 texture;
    private final float width;
    private final float height;
    private final int columns;
    private final int rows;

    public f(org.andengine.opengl.c.a_2 texture, float x, float y, float width, float height, int columns, int rows)
    {
        this.texture = texture;
        this.width = width;
        this.height = height;
        this.columns = columns;
        this.rows = rows;
    }

    @Override
    public org.andengine.opengl.c.a_2 a()
    {
        return texture;
    }

    /** One frame's width. */
    @Override
    public float getWidth()
    {
        return width / columns;
    }

    /** One frame's height. */
    @Override
    public float getHeight()
    {
        return height / rows;
    }

    public int getFrameCount()
    {
        return columns * rows;
    }
}
