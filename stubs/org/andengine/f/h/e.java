// Stand-in for the engine's entity modifier: runs over its seconds as the scene updates, tells its listener.
package org.andengine.f.h;

public abstract class e
{
    private final float duration;
    private final org.andengine.c.a.d listener;
    private float elapsed;
    private boolean started;
    private boolean finished;

    protected e(float duration, org.andengine.c.a.d listener)
    {
        this.duration = duration;
        this.listener = listener;
    }

    public void c()
    {
        elapsed = 0;
        started = false;
        finished = false;
    }

    public boolean isFinished()
    {
        return finished;
    }

    public void onUpdate(float seconds, org.andengine.c.Entity entity)
    {
        if (finished)
        {
            return;
        }
        if (!started)
        {
            started = true;
            if (listener != null)
            {
                listener.b(this, entity);
            }
        }
        float before = progress();
        // Time past the end is dropped here, and the update returns nothing, while the engine's
        // modifier update returns the seconds it used.
        elapsed = Math.min(duration, elapsed + seconds);
        apply(entity, before, progress());
        if (elapsed >= duration)
        {
            finished = true;
            if (listener != null)
            {
                listener.a(this, entity);
            }
        }
    }

    /** Applies the progress, from 0 to 1, to the entity. */
    protected abstract void apply(org.andengine.c.Entity entity, float before, float progress);

    private float progress()
    {
        return duration > 0 ? elapsed / duration : 1f;
    }
}
