// Stand-in for the engine's timer: calls back when its seconds have passed, again if auto-reset.
package org.andengine.b.b.b;

public class b implements org.andengine.b.b.UpdateHandler
{
    private final float seconds;
    private final boolean autoReset;
    private final a callback;
    private float elapsed;
    private boolean done;

    public b(float seconds, boolean autoReset, a callback)
    {
        this.seconds = seconds;
        this.autoReset = autoReset;
        this.callback = callback;
    }

    public b(float seconds, a callback)
    {
        this(seconds, false, callback);
    }

    @Override
    public void onUpdate(float delta)
    {
        if (done)
        {
            return;
        }
        elapsed += delta;
        if (elapsed < seconds)
        {
            return;
        }
        if (autoReset)
        {
            elapsed -= seconds;
        }
        else
        {
            done = true;
        }
        callback.a(this);
    }
}
