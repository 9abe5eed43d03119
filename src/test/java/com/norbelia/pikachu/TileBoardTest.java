/*
 * Tests TileBoard's shifts on plain arrays with no activity. The id and tile grids are handed to
 * the board by reference, so its moves show up in the test's own arrays. Each tile is remembered
 * by its id, so after a shift the test can check that every tile object moved along with its id.
 */
package com.norbelia.pikachu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class TileBoardTest
{
    final int[][] ids = new int[16][11];
    final org.andengine.c.e.e[][] tiles = new org.andengine.c.e.e[16][11];
    final Map<Integer, org.andengine.c.e.e> tileOf = new HashMap<>();
    final TileBoard board = new TileBoard();

    public TileBoardTest()
    {
        for (int[] column : ids)
        {
            // -1 marks an empty cell.
            Arrays.fill(column, -1);
        }
        board.setIds(ids);
        board.setTiles(tiles);
    }

    void put(int x, int y, int id)
    {
        ids[x][y] = id;
        tiles[x][y] = new org.andengine.c.e.e(x * 44, y * 44, new org.andengine.opengl.c.c.d(null, 0, 0, 44, 44), null);
        tileOf.put(id, tiles[x][y]);
    }

    void assertTilesInStep()
    {
        for (int x = 0; x < 16; x++)
        {
            for (int y = 0; y < 11; y++)
            {
                if (ids[x][y] != -1)
                {
                    assertSame(tileOf.get(ids[x][y]), tiles[x][y]);
                }
            }
        }
    }

    @Test
    public void columnShiftWithTwoGapsPullsBothRunsUp()
    {
        // Gaps are at rows 3 and 5: 12 moves one cell, to 5, while 10 and 11 pass both gaps and
        // land at 3 and 4; cells from 6 on stay.
        int[] column = {-1, 10, 11, -1, 12, -1, 13, 14, 15, 16, -1};
        for (int y = 0; y < 11; y++)
        {
            if (column[y] != -1)
            {
                put(3, y, column[y]);
            }
        }
        board.animateColumnRemoval(3, 3, 5);
        assertArrayEquals(new int[] {-1, -1, -1, 10, 11, 12, 13, 14, 15, 16, -1}, ids[3]);
        assertTilesInStep();
    }

    @Test
    public void rowShiftWithTwoGapsPullsBothRunsLeft()
    {
        // Gaps are at columns 3 and 6: 20 and 21 stay, 22 and 23 move left one, and 24 to 31 move
        // left two, leaving columns 13 and 14 empty.
        int[] row = {-1, 20, 21, -1, 22, 23, -1, 24, 25, 26, 27, 28, 29, 30, 31, -1};
        for (int x = 0; x < 16; x++)
        {
            if (row[x] != -1)
            {
                put(x, 4, row[x]);
            }
        }
        board.animateColumnRemovalDown(4, 6, 3);
        int[] shifted = new int[16];
        for (int x = 0; x < 16; x++)
        {
            shifted[x] = ids[x][4];
        }
        assertArrayEquals(new int[] {-1, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, -1, -1, -1}, shifted);
        assertTilesInStep();
    }
}
