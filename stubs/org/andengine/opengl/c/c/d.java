// Stand-in for the engine's texture region: a rectangle in a texture.
package org.andengine.opengl.c.c;

public class d implements b
{
    private final org.andengine.opengl.c.a_2 texture;
    private final float width;
    private final float height;

    /**
     * x and y are discarded, while the engine's region keeps them.
     */
    public d(org.andengine.opengl.c.a_2 texture, float x, float y, float width, float height)
    {
        this.texture = texture;
        this.width = width;
        this.height = height;
    }

    @Override
    public org.andengine.opengl.c.a_2 a()
    {
        return texture;
    }

    @Override
    public float getWidth()
    {
        return width;
    }

    @Override
    public float getHeight()
    {
        return height;
    }
}
