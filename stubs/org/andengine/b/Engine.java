// Stand-in for the 2D engine: an update loop ticking on the main looper, touch routing. No drawing.
package org.andengine.b;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

public class Engine
{
    private final org.andengine.b.a.a_2 camera;
    private final org.andengine.a.c.SoundManager soundManager = new org.andengine.a.c.SoundManager();
    private final org.andengine.a.b.MusicManager musicManager = new org.andengine.a.b.MusicManager();
    private final List<org.andengine.b.b.UpdateHandler> handlers = new CopyOnWriteArrayList<>();
    private final Queue<Runnable> queue = new ConcurrentLinkedQueue<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private volatile org.andengine.c.c.e scene;
    private volatile boolean running;
    private long lastTick;

    public Engine(org.andengine.b.c.b options)
    {
        camera = options.getCamera();
    }

    public void a(org.andengine.b.b.UpdateHandler updateHandler)
    {
        handlers.add(updateHandler);
    }

    public boolean b()
    {
        return running;
    }

    public synchronized void c()
    {
        if (!running)
        {
            running = true;
            lastTick = SystemClock.uptimeMillis();
            handler.postDelayed(tick, 16);
        }
    }

    public synchronized void d()
    {
        running = false;
        handler.removeCallbacks(tick);
    }

    public org.andengine.b.a.a_2 f()
    {
        return camera;
    }

    public org.andengine.a.c.SoundManager k()
    {
        return soundManager;
    }

    public org.andengine.a.b.MusicManager l()
    {
        return musicManager;
    }

    /** Queues the runnable for the next tick; when not only while running and stopped, runs it now. */
    public void a(Runnable runnable, boolean onlyWhenRunning)
    {
        if (!onlyWhenRunning && !running)
        {
            runnable.run();
        }
        else
        {
            queue.add(runnable);
        }
    }

    public void setScene(org.andengine.c.c.e scene)
    {
        this.scene = scene;
    }

    /**
     * Scales view pixels straight to the camera size with no offset or resolution policy, where
     * the engine converts the touch through its camera.
     */
    public boolean onTouch(android.view.MotionEvent event, int viewWidth, int viewHeight)
    {
        float x = viewWidth > 0 ? event.getX() * camera.getWidth() / viewWidth : event.getX();
        float y = viewHeight > 0 ? event.getY() * camera.getHeight() / viewHeight : event.getY();
        org.andengine.c.c.e current = scene;
        if (current != null)
        {
            current.onSceneTouch(new org.andengine.d.b.a_2(x, y, event.getActionMasked()));
        }
        return true;
    }

    private void tick()
    {
        long now = SystemClock.uptimeMillis();
        float seconds = (now - lastTick) / 1000f;
        lastTick = now;
        for (int n = queue.size(); n > 0 && !queue.isEmpty(); n--)
        {
            queue.poll().run();
        }
        for (org.andengine.b.b.UpdateHandler updateHandler : handlers)
        {
            updateHandler.onUpdate(seconds);
        }
        org.andengine.c.c.e current = scene;
        if (current != null)
        {
            current.onUpdate(seconds);
        }
        synchronized (this)
        {
            if (running)
            {
                handler.removeCallbacks(tick);
                handler.postDelayed(tick, 16);
            }
        }
    }
}
