// Stand-in for the engine's sprite: position, size from its region, touch area. No drawing.
package org.andengine.c.e;

public class e extends org.andengine.c.Entity implements org.andengine.c.c.d
{
    private org.andengine.opengl.c.c.b region;

    public e(float x, float y, org.andengine.opengl.c.c.b region, org.andengine.opengl.d.e vbom)
    {
        a(x, y);
        this.region = region;
        width = region.getWidth();
        height = region.getHeight();
    }

    /** Changes the region; the size stays. */
    public void b(org.andengine.opengl.c.c.b region)
    {
        this.region = region;
    }

    public org.andengine.opengl.c.c.b getRegion()
    {
        return region;
    }

    public float u()
    {
        return width;
    }

    /**
     * Tests the plain box only, while the engine's sprite checks its rotated and scaled corners.
     */
    @Override
    public boolean c(float sceneX, float sceneY)
    {
        return sceneX >= x && sceneX <= x + width && sceneY >= y && sceneY <= y + height;
    }

    @Override
    public boolean a(org.andengine.d.b.a_2 event, float localX, float localY)
    {
        return false;
    }
}
