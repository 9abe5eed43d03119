// Stand-in for the engine's touch event: a point in camera coordinates and an action.
package org.andengine.d.b;

public class a_2
{
    private final float x;
    private final float y;
    private final int action;

    public a_2(float x, float y, int action)
    {
        this.x = x;
        this.y = y;
        this.action = action;
    }

    public float b()
    {
        return x;
    }

    public float c()
    {
        return y;
    }

    public int e()
    {
        return action;
    }

    public boolean f()
    {
        return action == 0;
    }
}
