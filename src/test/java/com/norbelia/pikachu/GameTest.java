/*
 * Robolectric game-flow tests on GameTestBase. Each test starts a difficulty and then checks one
 * area: dealing and the HUD, tile selection, matching and scoring, the column drop on level two,
 * reshuffling a stuck board, hints and the bonus star, the music and sound switches, and the
 * countdown with replay.
 */
package com.norbelia.pikachu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Point;

import com.norbelia.pikachu.free.R;

import org.junit.Test;

public class GameTest extends GameTestBase
{
    @Test
    public void levelIsDealtWithPairsAndHud()
    {
        start(1);
        // 36 counters: kinds on the dealt board index 0..35 directly, unlike kindCounts in
        // BoardUtilsTest, which shifts by one for the empty value.
        int[] kinds = new int[36];
        for (int x = 0; x < 16; x++)
        {
            for (int y = 0; y < 11; y++)
            {
                boolean inside = x >= 1 && x <= 14 && y >= 1 && y <= 9;
                assertEquals(inside, activity.board[x][y] != -1);
                if (inside)
                {
                    kinds[activity.board[x][y]]++;
                    assertSame(activity.scene, activity.tileSprites[x][y].getParent());
                    // Tile x positions step by 44 from 48. For x = 1 that is 92, and for x = 14 it
                    // is 664.
                    assertEquals(48 + x * 44, activity.tileSprites[x][y].f(), 0);
                }
            }
        }
        for (int count : kinds)
        {
            assertEquals(0, count % 2);
        }
        assertEquals(1, activity.currentLevel);
        // The score text starts as three zeros and the hint count as 6, the number UseHintTask
        // then counts down from.
        assertEquals("000", activity.scoreText.toString());
        assertEquals("6", activity.hintText.toString());
        assertSame(activity.scene, activity.hintButton.getParent());
        assertNull(activity.loadingText.getParent());
        // Starting the game installs CrashReporter as the default uncaught-exception handler.
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashReporter);
        // After 1.01 seconds the limit reads 594, which formatTime shows as 09:54 because 594 = 9
        // * 60 + 54.
        idle(1.01);
        assertEquals(594, activity.timeLimit);
        assertEquals("09:54", activity.timerText.toString());
    }

    @Test
    public void tileIsSelectedDeselectedAndReplaced()
    {
        start(1);
        tapTile(1, 1);
        assertTrue(activity.hasSelection);
        tapTile(1, 1);
        assertFalse(activity.hasSelection);

        // Finds the first tile to the right in row 1 whose kind differs from the tile at (1, 1).
        int other = 2;
        while (activity.board[other][1] == activity.board[1][1])
        {
            other++;
        }
        // A tap on a tile of a different kind after a selection leaves a selection instead of
        // removing anything.
        tapTile(1, 1);
        tapTile(other, 1);
        assertTrue(activity.hasSelection);
        // The tile of another kind is now the selection: tapping it again deselects.
        tapTile(other, 1);
        assertFalse(activity.hasSelection);
    }

    @Test
    public void joinablePairGoesAndScoresOtherOnlyMovesSelection()
    {
        start(1);
        // On the full board two tiles inside the edge, not side by side, can't be joined.
        Point blockedA = null;
        Point blockedB = null;
        // The bounds 2..13 and 2..8 keep both tiles off the outer ring, and x2 >= x + 2 keeps them
        // in columns that are not neighbours.
        for (int x = 2; x <= 13 && blockedB == null; x++)
        {
            for (int y = 2; y <= 8 && blockedB == null; y++)
            {
                for (int x2 = x + 2; x2 <= 13 && blockedB == null; x2++)
                {
                    for (int y2 = 2; y2 <= 8 && blockedB == null; y2++)
                    {
                        if (activity.board[x][y] == activity.board[x2][y2])
                        {
                            blockedA = new Point(x, y);
                            blockedB = new Point(x2, y2);
                        }
                    }
                }
            }
        }
        // Tapping the second tile of an unjoinable pair keeps a selection and removes no tiles.
        // Tapping it again clears the selection.
        tapTile(blockedA.x, blockedA.y);
        tapTile(blockedB.x, blockedB.y);
        assertTrue(activity.hasSelection);
        assertEquals(126, activity.tilesLeft);
        tapTile(blockedB.x, blockedB.y);
        assertFalse(activity.hasSelection);

        Point[] pair = joinablePair();
        org.andengine.c.e.e first = activity.tileSprites[pair[0].x][pair[0].y];
        tapTile(pair[0].x, pair[0].y);
        tapTile(pair[1].x, pair[1].y);
        // Both cells become -1 and the first sprite is detached at once, before any idle time, so
        // tilesLeft falls from 126 to 124 straight away.
        assertEquals(-1, activity.board[pair[0].x][pair[0].y]);
        assertEquals(-1, activity.board[pair[1].x][pair[1].y]);
        assertNull(first.getParent());
        assertEquals(124, activity.tilesLeft);
        // The score of 30 shows only after 0.8 seconds of idle time, and input is enabled by then.
        idle(0.8);
        assertEquals(30, activity.score);
        assertEquals("30", activity.scoreText.toString());
        assertTrue(activity.inputEnabled);
    }

    @Test
    public void levelTwoPullsTheColumnDownAfterAMatch()
    {
        // A saved level of 2 for easy makes a match pull the tiles above it down.
        context().getSharedPreferences("SESSION_LEVEL_KEY", 0).edit().putInt("CURRENT_LEVEL_KEY", 2).commit();
        start(1);
        assertEquals(2, activity.currentLevel);
        Point[] pair = joinablePair();
        int cx = pair[0].x;
        // cy is the lowest row that is checked. It is the pair's row when the columns differ,
        // otherwise the smaller of the two rows.
        int cy = pair[0].x != pair[1].x ? pair[0].y : Math.min(pair[0].y, pair[1].y);
        int[] column = activity.board[cx].clone();
        org.andengine.c.e.e[] tiles = activity.tileSprites[cx].clone();
        tapTile(pair[0].x, pair[0].y);
        tapTile(pair[1].x, pair[1].y);
        idle(0.9);
        // Each row from 1 to cy now holds the value from one row above; for example row 3 gets old
        // row 2, and row 1 gets old row 0, the empty border.
        for (int r = 1; r <= cy; r++)
        {
            assertEquals(column[r - 1], activity.board[cx][r]);
            // Row 1 is left out of the sprite check because its new value comes from the border
            // row.
            if (r > 1)
            {
                assertSame(tiles[r - 1], activity.tileSprites[cx][r]);
                // Moved sprites end at -7 + r * 44; for example row 2 ends at 81.
                assertEquals(-7 + r * 44, activity.tileSprites[cx][r].f_(), 0.01);
            }
        }
    }

    @Test
    public void stuckBoardReshuffles()
    {
        start(1);
        org.andengine.c.e.e[][] oldTiles = activity.tileSprites;
        // Emptying the whole board leaves only the four planted tiles.
        for (int[] column : activity.board)
        {
            java.util.Arrays.fill(column, -1);
        }
        // Two kinds crosswise in a square: each pair would need three turns.
        activity.board[5][5] = activity.board[6][6] = 1;
        activity.board[6][5] = activity.board[5][6] = 2;
        // With no joinable pair, solutionPath stays null, and 0.6 seconds later the tiles have
        // been rebuilt.
        activity.ensureMovePossible();
        assertNull(activity.solutionPath);
        idle(0.6);
        assertNotSame(oldTiles, activity.tileSprites);
        int filled = 0;
        int ones = 0;
        for (int[] column : activity.board)
        {
            for (int value : column)
            {
                filled += value != -1 ? 1 : 0;
                ones += value == 1 ? 1 : 0;
            }
        }
        // The reshuffle keeps exactly 4 tiles, two of them of kind 1, in whatever cells it
        // chooses.
        assertEquals(4, filled);
        assertEquals(2, ones);
    }

    @Test
    public void hintBlinksAPairAndLastHintBringsTheStar()
    {
        start(1);
        // The pair is read before the hint is used, so the test can check that the hint blinks
        // these same two tiles.
        Point[] pair = joinablePair();
        tapEntity(activity.hintButton);
        assertEquals(5, activity.hintCount);
        assertEquals("5", activity.hintText.toString());
        idle(0.95);
        // After 0.95 seconds both hinted tiles are at scale 0.8.
        assertEquals(0.8f, activity.tileSprites[pair[0].x][pair[0].y].getScale(), 0.001);
        assertEquals(0.8f, activity.tileSprites[pair[1].x][pair[1].y].getScale(), 0.001);
        // One hint a match.
        tapEntity(activity.hintButton);
        assertEquals(5, activity.hintCount);

        tapTile(pair[0].x, pair[0].y);
        tapTile(pair[1].x, pair[1].y);
        idle(0.6);
        // Forcing hintCount to 1 makes the next hint the last, so the button and count hide and
        // the bonus star is added.
        activity.hintCount = 1;
        tapEntity(activity.hintButton);
        assertEquals(0, activity.hintCount);
        assertFalse(activity.hintButton.isVisible());
        assertFalse(activity.hintText.isVisible());
        assertSame(activity.scene, activity.bonusButton.getParent());
        // Tapping the star gives one hint back, shows the hint button again and removes the star.
        tapEntity(activity.bonusButton);
        assertEquals(1, activity.hintCount);
        assertTrue(activity.hintButton.isVisible());
        assertNull(activity.bonusButton.getParent());
        // A star that nobody taps leaves when its flight ends.
        activity.createBonusButton();
        // 3.7 seconds are enough for the flight to end and for RemoveStarTask to detach the star.
        idle(3.7);
        assertNull(activity.bonusButton.getParent());
    }

    @Test
    public void musicAndSoundSwitch()
    {
        start(1);
        // Music starts off. tap(45, 130) switches it on, and a second tap switches it off again.
        assertFalse(activity.musicOn);
        org.andengine.opengl.c.a_2 musicOff = activity.musicButton.getRegion().a();
        tap(45, 130);
        assertTrue(activity.musicOn);
        // The atlas that a switch replaces is unloaded.
        assertFalse(musicOff.c());
        assertTrue(activity.musicButton.getRegion().a().c());
        assertTrue(activity.backgroundMusic.i());
        tap(45, 130);
        assertFalse(activity.backgroundMusic.i());

        // With sound off, repairBoard plays nothing and the play count is unchanged. With sound
        // back on, one repair adds one play.
        int plays = activity.destroySound.getPlayCount();
        org.andengine.opengl.c.a_2 soundOn = activity.soundButton.getRegion().a();
        tap(45, 240);
        assertFalse(soundOn.c());
        activity.repairBoard();
        idle(0.1);
        assertEquals(plays, activity.destroySound.getPlayCount());
        tap(45, 240);
        activity.repairBoard();
        idle(0.1);
        assertEquals(plays + 1, activity.destroySound.getPlayCount());
    }

    @Test
    public void timeRunsOutStopsTheGameAndReplayDealsAgain()
    {
        start(1);
        // The bar's width before the countdown, kept to check afterwards that it shrank.
        float bar = activity.timeScaleIcon.u();
        // A limit of 2 runs out after two firings within 2.05 seconds.
        activity.timeLimit = 2;
        idle(2.05);
        assertEquals(0, activity.timeLimit);
        assertEquals("00:00", activity.timerText.toString());
        assertTrue(activity.timeScaleIcon.u() < bar);
        assertTrue(activity.scene.u());
        assertTrue(activity.pauseDialog.isShowing());
        // A further second leaves the limit at 0, since the timer handler has left the scene.
        idle(1.0);
        assertEquals(0, activity.timeLimit);

        org.andengine.c.e.e[][] oldTiles = activity.tileSprites;
        // Replay, after 0.2 seconds, closes the dialog, resumes the scene with 595 on the clock
        // and deals a new set of 126 tiles.
        activity.pauseDialog.findViewById(R.id.btnReplay).performClick();
        idle(0.2);
        assertFalse(activity.pauseDialog.isShowing());
        assertFalse(activity.scene.u());
        assertEquals(595, activity.timeLimit);
        assertEquals(126, activity.tilesLeft);
        assertNotSame(oldTiles, activity.tileSprites);
    }
}
