// Stand-in for the engine's camera: a rectangle, no view transform.
package org.andengine.b.a;

public class a_2
{
    private final float width;
    private final float height;

    /**
     * x and y are dropped; the engine's camera keeps them.
     */
    public a_2(float x, float y, float width, float height)
    {
        this.width = width;
        this.height = height;
    }

    public float getWidth()
    {
        return width;
    }

    public float getHeight()
    {
        return height;
    }
}
