// Stand-in for the engine's animated sprite: steps through the frames of a tiled region. No drawing.
package org.andengine.c.e;

public class a_2 extends e
{
    private final int frameCount;
    private long frameMillis = 1;
    private boolean loop;
    private b listener;
    private boolean running;
    private float elapsedMillis;

    public a_2(float x, float y, org.andengine.opengl.c.c.f region, org.andengine.opengl.d.e vbom)
    {
        super(x, y, region, vbom);
        frameCount = Math.max(1, region.getFrameCount());
    }

    public void a(long frameMillis)
    {
        a(frameMillis, true, null);
    }

    /**
     * No frame index is kept and the frame-change and loop callbacks never fire here, unlike the
     * engine's sprite, which reports each frame change.
     */
    public void a(long frameMillis, boolean loop, b listener)
    {
        this.frameMillis = Math.max(1, frameMillis);
        this.loop = loop;
        this.listener = listener;
        elapsedMillis = 0;
        running = true;
        if (listener != null)
        {
            listener.a(this, 0, loop ? -1 : 0);
        }
    }

    @Override
    public void onUpdate(float seconds)
    {
        super.onUpdate(seconds);
        if (!running)
        {
            return;
        }
        elapsedMillis += seconds * 1000f;
        if (loop)
        {
            elapsedMillis %= frameCount * frameMillis;
        }
        else if (elapsedMillis >= frameCount * frameMillis)
        {
            running = false;
            elapsedMillis = (frameCount - 1) * frameMillis;
            if (listener != null)
            {
                listener.a(this);
            }
        }
    }
}
