/*
 * Base for Robolectric tests that launch MainActivity with a difficulty extra and play it from the
 * test thread. start must run first: it sets the activity field every helper reads, and it returns
 * only once a board is dealt. A tap scales camera coordinates to view pixels and sends a down
 * event to the content view's first child. It then advances the paused main looper so the engine
 * ticks the touch sets off can run.
 */
package com.norbelia.pikachu;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts MainActivity as LevelActivity does, waits until its first board is dealt, and plays it
 * through touches on the game's view and time on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase
{
    MainActivity activity;

    Context context()
    {
        return RuntimeEnvironment.getApplication();
    }

    void start(int difficulty)
    {
        // The difficulty goes in under the key the level screen uses; StartTest checks that the
        // medium button sends 2 under it.
        Intent intent = new Intent(context(), MainActivity.class).putExtra("difficult_level_game", difficulty);
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        waitUntilDealt();
    }

    /** DelayedStartTask loads on its own thread; then two engine ticks deal the board. */
    void waitUntilDealt()
    {
        long deadline = System.currentTimeMillis() + 30000;
        // Loading runs on another thread, so a 30 s wall-clock limit bounds this wait. Each pass
        // runs due main-thread work, then sleeps 5 ms so that thread can progress; on timeout only
        // the tileSprites check below fails.
        while (activity.loadingText.getParent() != null && System.currentTimeMillis() < deadline)
        {
            shadowOf(Looper.getMainLooper()).idle();
            try
            {
                Thread.sleep(5);
            } catch (InterruptedException e)
            {
                throw new AssertionError(e);
            }
        }
        // With the engine ticking every 16 ms, 0.1 s of looper time is about six ticks.
        idle(0.1);
        if (activity.tileSprites == null)
        {
            throw new AssertionError("no board dealt");
        }
    }

    void idle(double seconds)
    {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
    }

    /** A touch down at camera coordinates; the engine maps the view to the 800 × 480 camera. */
    void tap(float x, float y)
    {
        View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        MotionEvent event = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
                x * view.getWidth() / 800f, y * view.getHeight() / 480f, 0);
        view.dispatchTouchEvent(event);
        idle(0.05);
    }

    void tapTile(int col, int row)
    {
        // Cells are 44 wide, starting at x 48 and y -7; adding 22 hits the centre, so column 2,
        // row 3 is tapped at (158, 147).
        tap(48 + col * 44 + 22, -7 + row * 44 + 22);
    }

    void tapEntity(org.andengine.c.e.e entity)
    {
        tap(entity.f() + entity.u() / 2, entity.f_() + entity.g() / 2);
    }

    /** The pair that the game's own search found: solutionPath's two ends. */
    Point[] joinablePair()
    {
        // Waits at most 20 × 0.3 = 6 s of looper time for the search to publish a path.
        for (int i = 0; i < 20 && activity.solutionPath == null; i++)
        {
            idle(0.3);
        }
        Point[] path = activity.solutionPath;
        return new Point[] {path[0], path[path.length - 1]};
    }
}
