// Stand-in for the engine's frame-rate logger: logs the frames per second once a second.
package org.andengine.c.g;

public class c implements org.andengine.b.b.UpdateHandler
{
    private int frames;
    private float seconds;

    @Override
    public void onUpdate(float delta)
    {
        frames++;
        seconds += delta;
        if (seconds >= 1f)
        {
            android.util.Log.d("FPS", String.format(java.util.Locale.US, "%.1f", frames / seconds));
            frames = 0;
            seconds = 0;
        }
    }
}
