// Stand-in for the engine's move-y modifier: y from one value to another, x kept.
package org.andengine.c.a;

public class f extends org.andengine.f.h.e
{
    private final float fromY;
    private final float toY;

    public f(float seconds, float fromY, float toY)
    {
        super(seconds, null);
        this.fromY = fromY;
        this.toY = toY;
    }

    @Override
    protected void apply(org.andengine.c.Entity entity, float before, float progress)
    {
        entity.y = fromY + (toY - fromY) * progress;
    }
}
