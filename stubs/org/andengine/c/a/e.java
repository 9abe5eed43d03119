// Stand-in for the engine's move-x modifier: x from one value to another, y kept.
package org.andengine.c.a;

public class e extends org.andengine.f.h.e
{
    private final float fromX;
    private final float toX;

    public e(float seconds, float fromX, float toX)
    {
        this(seconds, fromX, toX, null);
    }

    public e(float seconds, float fromX, float toX, d listener)
    {
        super(seconds, listener);
        this.fromX = fromX;
        this.toX = toX;
    }

    @Override
    protected void apply(org.andengine.c.Entity entity, float before, float progress)
    {
        entity.x = fromX + (toX - fromX) * progress;
    }
}
