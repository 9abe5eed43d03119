// Stand-in for the engine's rotate-by modifier: adds its degrees to the rotation over its seconds.
package org.andengine.c.a;

public class g extends org.andengine.f.h.e
{
    private final float degrees;

    public g(float seconds, float degrees, d listener)
    {
        super(seconds, listener);
        this.degrees = degrees;
    }

    @Override
    protected void apply(org.andengine.c.Entity entity, float before, float progress)
    {
        entity.rotation += degrees * (progress - before);
    }
}
