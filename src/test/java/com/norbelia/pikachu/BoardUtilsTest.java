/*
 * Unit tests for BoardUtils covering time formatting, dealing a bordered board of paired kinds,
 * and shuffling that keeps both the kinds and the empty cells.
 */
package com.norbelia.pikachu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BoardUtilsTest
{
    /**
     * Counts cells per value, shifted by one so the empty value -1 lands in counts[0]. Values must
     * lie between -1 and 35, or the index is out of range for the 37 slots.
     */
    int[] kindCounts(int[][] board)
    {
        int[] counts = new int[37];
        for (int[] column : board)
        {
            for (int value : column)
            {
                counts[value + 1]++;
            }
        }
        return counts;
    }

    @Test
    public void formatTimePadsAndDoesNotCapMinutes()
    {
        // 65 seconds is 1 minute 5 seconds, giving 01:05. 6000 seconds is exactly 100 minutes,
        // giving 100:00.
        assertEquals("01:05", BoardUtils.formatTime(65));
        assertEquals("100:00", BoardUtils.formatTime(6000));
    }

    @Test
    public void generateBoardDeals63PairsInsideABorder()
    {
        // These arguments yield a 16 by 11 array whose cells 1..14 by 1..9 are filled: 14 * 9 =
        // 126 tiles, or 63 pairs, surrounded by a ring of -1.
        int[][] board = BoardUtils.generateBoard(20, 1, 14, 9, 3);
        assertEquals(16, board.length);
        for (int x = 0; x < 16; x++)
        {
            assertEquals(11, board[x].length);
            for (int y = 0; y < 11; y++)
            {
                assertEquals(x >= 1 && x <= 14 && y >= 1 && y <= 9, board[x][y] != -1);
            }
        }
        int[] counts = kindCounts(board);
        // Starting at 1 skips counts[0], which holds the empty cells.
        for (int kind = 1; kind < counts.length; kind++)
        {
            assertEquals(0, counts[kind] % 2);
            // Difficulty 3 allows each kind twice, two tiles each time.
            assertTrue(counts[kind] <= 4);
        }
    }

    @Test
    public void shuffleBoardKeepsKindsAndEmptyCells()
    {
        int[][] board = BoardUtils.generateBoard(20, 1, 14, 9, 1);
        // Three cells are emptied by hand so the test can check that the shuffle leaves -1 exactly
        // where it was.
        board[3][4] = board[7][7] = board[14][9] = -1;
        int[] counts = kindCounts(board);
        BoardUtils.shuffleBoard(board);
        assertArrayEquals(counts, kindCounts(board));
        assertEquals(-1, board[3][4]);
        assertEquals(-1, board[7][7]);
        assertEquals(-1, board[14][9]);
    }
}
