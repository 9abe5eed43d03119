/*
 * Checks the game's path rules by loading hand-built boards into a started activity and reading
 * the pair its own search finds. It also checks the preference state that a first hard start
 * leaves behind.
 */
package com.norbelia.pikachu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.graphics.Point;

import org.junit.Test;

public class RulesTest extends GameTestBase
{
    /** A full board whose kinds each stand once, but for a pair of kind 0 at the two cells. */
    int[][] boardWithPair(int x1, int y1, int x2, int y2, int[]... emptyCells)
    {
        int[][] board = new int[16][11];
        for (int x = 0; x < 16; x++)
        {
            for (int y = 0; y < 11; y++)
            {
                // Cells outside columns 1–14 and rows 1–9 are -1, the empty border ring. Each
                // inside cell gets 100 + x*11 + y, unique because y stays below 11; for example,
                // (3, 4) gets 137.
                board[x][y] = x >= 1 && x <= 14 && y >= 1 && y <= 9 ? 100 + x * 11 + y : -1;
            }
        }
        for (int[] cell : emptyCells)
        {
            board[cell[0]][cell[1]] = -1;
        }
        // Set after the empty cells, so the pair wins if a listed cell overlaps it.
        board[x1][y1] = board[x2][y2] = 0;
        return board;
    }

    Point[] search(int[][] board)
    {
        activity.board = board;
        activity.ensureMovePossible();
        // The tests read a null here as no joinable pair.
        return activity.solutionPath;
    }

    @Test
    public void pairsJoinThroughEmptyCellsWithAtMostTwoTurns()
    {
        start(1);
        // Up into the border ring, along it and down again.
        assertEquals(4, search(boardWithPair(1, 1, 14, 1)).length);

        int[][] corridor = {{5, 4}, {6, 4}, {7, 4}, {8, 4}, {8, 5}, {8, 6}};
        Point[] path = search(boardWithPair(5, 5, 8, 7, corridor));
        assertEquals(4, path.length);
        // The path starts at (8,7): up to (8,4), left to (5,4), down to (5,5).
        assertEquals(new Point(8, 4), path[1]);
        assertEquals(new Point(5, 4), path[2]);

        int[][] longer = {{5, 4}, {6, 4}, {7, 4}, {8, 4}, {8, 5}, {8, 6}, {8, 7}};
        // Reaching (7,7) needs a fourth leg left from (8,7), which is a third turn, so no path is
        // found.
        assertNull(search(boardWithPair(5, 5, 7, 7, longer)));
        // A tile of another kind stands between.
        assertNull(search(boardWithPair(2, 2, 2, 4)));
    }

    @Test
    public void firstStartResetsItsOwnLevelsAndDealsTheSavedLevel()
    {
        context().getSharedPreferences("HARD_SESSION_LEVEL_KEY", 0).edit().putInt("HARD_CURRENT_LEVEL_KEY", 5).commit();
        start(3);
        SharedPreferences hard = context().getSharedPreferences("HARD_LEVEL_MAP", 0);
        assertEquals(16, hard.getAll().size());
        for (int level = 1; level <= 16; level++)
        {
            assertEquals(0, hard.getInt(Integer.toString(level), -1));
        }
        assertTrue(context().getSharedPreferences("LEVEL_MAP", 0).getAll().isEmpty());
        assertTrue(context().getSharedPreferences("MEDIUM_LEVEL_MAP", 0).getAll().isEmpty());
        assertEquals(5, activity.currentLevel);
        assertEquals(475, activity.timeLimit);
        assertEquals("3", activity.hintText.toString());
    }
}
