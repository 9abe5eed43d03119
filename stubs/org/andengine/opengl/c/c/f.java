// Stand-in for the engine's tiled texture region: an image split into columns and rows of frames.
package org.andengine.opengl.c.c;

public class f extends d
{
    private final int columns;
    private final int rows;

    public f(org.andengine.opengl.c.a_2 texture, float x, float y, float width, float height, int columns, int rows)
    {
        super(texture, x, y, width, height);
        this.columns = columns;
        this.rows = rows;
    }

    /** One frame's width. */
    @Override
    public float getWidth()
    {
        return super.getWidth() / columns;
    }

    /** One frame's height. */
    @Override
    public float getHeight()
    {
        return super.getHeight() / rows;
    }

    public int getFrameCount()
    {
        return columns * rows;
    }
}
