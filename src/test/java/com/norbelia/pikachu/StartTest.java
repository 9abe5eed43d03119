/*
 * Checks the screens before the game, without the engine. After three seconds of main-looper time,
 * the welcome screen starts the level screen and finishes; the medium button starts MainActivity
 * with difficulty 2.
 */
package com.norbelia.pikachu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.norbelia.pikachu.free.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest
{
    @Test
    public void launcherOpensLevelActivity()
    {
        WelcomeActivity welcome = Robolectric.setupActivity(WelcomeActivity.class);
        // Time on the paused main looper is advanced so delayed posts run; no real time passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(welcome).getNextStartedActivity();
        System.out.println("WelcomeActivity landed on " + next.getComponent().getClassName());
        assertEquals(LevelActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void difficultyButtonStartsTheGame()
    {
        LevelActivity level = Robolectric.setupActivity(LevelActivity.class);
        level.findViewById(R.id.btnMedium).performClick();
        Intent next = shadowOf(level).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The default 0 makes a missing extra fail rather than pass.
        assertEquals(2, next.getIntExtra("difficult_level_game", 0));
    }
}
