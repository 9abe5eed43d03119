/*
 * Robolectric tests on GameTestBase for the exit, pause and win dialogs. They drive the activity
 * with key events, taps and button clicks, then check whether each dialog is showing, whether the
 * scene is paused, the timer, the saved preferences and the freshly dealt board.
 */
package com.norbelia.pikachu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.view.KeyEvent;
import android.widget.TextView;

import com.norbelia.pikachu.free.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class DialogTest extends GameTestBase
{
    /** Plays the last pair: the game pauses and shows the win dialog. */
    void clearBoard()
    {
        Point[] pair = joinablePair();
        // Setting tilesLeft to 2 makes this pair the last, so the win path runs without clearing
        // the other 124 tiles.
        activity.tilesLeft = 2;
        tapTile(pair[0].x, pair[0].y);
        tapTile(pair[1].x, pair[1].y);
        idle(0.5);
        // Back is pressed on purpose: the non-cancelable win dialog must stay open.
        activity.winDialog.onBackPressed();
        assertTrue(activity.winDialog.isShowing());
    }

    @Test
    public void backKeyOpensExitDialog()
    {
        start(1);
        // Back opens the exit dialog. Cancel closes it without finishing the activity, and a
        // second back builds a fresh dialog, fetched again, to test Rate and Exit.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btCancle).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btRate).performClick();
        // Rate starts a VIEW intent for the app's store page, checked through its data string.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.norbelia.pikachu.free",
                store.getDataString());
        dialog.findViewById(R.id.btExit).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pauseButtonPausesAndResumeGoesOn()
    {
        start(1);
        // tap(45, 290) lands on the pause button: the dialog shows and the scene reports paused.
        tap(45, 290);
        assertTrue(activity.pauseDialog.isShowing());
        assertTrue(activity.scene.u());
        int time = activity.timeLimit;
        // With the scene paused, two seconds of idle time leave timeLimit unchanged.
        idle(2);
        assertEquals(time, activity.timeLimit);
        activity.pauseDialog.onBackPressed();
        assertTrue(activity.pauseDialog.isShowing());
        activity.pauseDialog.findViewById(R.id.btnResume).performClick();
        assertFalse(activity.pauseDialog.isShowing());
        assertFalse(activity.scene.u());
        // After Resume, 1.05 seconds let one timer firing through, so the limit drops by exactly
        // one.
        idle(1.05);
        assertEquals(time - 1, activity.timeLimit);
    }

    @Test
    public void nextLevelSavesScoreAndWrapsToLevelOne()
    {
        // Saving level 16 for medium before start makes the game open on level 16 at difficulty 2.
        context().getSharedPreferences("MEDIUM_SESSION_LEVEL_KEY", 0).edit()
                .putInt("MEDIUM_CURRENT_LEVEL_KEY", 16).commit();
        start(2);
        clearBoard();
        // 30 is the score for one matched pair, the same value GameTest expects after a match.
        assertEquals("30", ((TextView) activity.winDialog.findViewById(R.id.scoreText)).getText().toString());
        assertEquals("Level 16", ((TextView) activity.winDialog.findViewById(R.id.levelText)).getText().toString());

        org.andengine.c.e.e[][] oldTiles = activity.tileSprites;
        activity.winDialog.findViewById(R.id.btnNextLevel).performClick();
        idle(0.1);
        assertFalse(activity.winDialog.isShowing());
        // Clearing level 16 stores its score under key "16" in MEDIUM_LEVEL_MAP. The saved level
        // then goes back to 1, with a full 126-tile board and the scene running.
        assertEquals(30, context().getSharedPreferences("MEDIUM_LEVEL_MAP", 0).getInt("16", -1));
        SharedPreferences session = context().getSharedPreferences("MEDIUM_SESSION_LEVEL_KEY", 0);
        assertEquals(1, session.getInt("MEDIUM_CURRENT_LEVEL_KEY", -1));
        assertEquals(1, activity.currentLevel);
        assertEquals(126, activity.tilesLeft);
        assertNotSame(oldTiles, activity.tileSprites);
        assertFalse(activity.scene.u());
    }

    @Test
    public void retryDealsTheSameLevel()
    {
        start(1);
        clearBoard();
        org.andengine.c.e.e[][] oldTiles = activity.tileSprites;
        activity.winDialog.findViewById(R.id.btnRetry).performClick();
        idle(0.1);
        assertFalse(activity.winDialog.isShowing());
        assertEquals(1, activity.currentLevel);
        // Retry leaves 0 stored for level 1 and resets the score to 0 before dealing the same
        // level again.
        assertEquals(0, context().getSharedPreferences("LEVEL_MAP", 0).getInt("1", -1));
        assertEquals(126, activity.tilesLeft);
        assertEquals(0, activity.score);
        assertNotSame(oldTiles, activity.tileSprites);
    }
}
