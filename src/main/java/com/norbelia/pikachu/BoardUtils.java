/*
 * Static helpers for the tile board: a minutes and seconds formatter, an in-place shuffle, and a
 * generator that fills a grid with 63 random pairs of tile numbers. Boards are indexed [row][col]
 * and have a ring of -1 cells around the playable area, so play cells start at index 1. The
 * shuffle keeps every -1 cell where it is and moves only tile values.
 */
package com.norbelia.pikachu;

import java.util.Random;

public class BoardUtils implements GameConstants
{
    /**
     * Splits seconds into whole minutes and a remainder and zero-pads both to two digits, so 75
     * gives 01:15 and 605 gives 10:05. Minutes are not capped, so 6000 gives 100:00.
     */
    public static String formatTime(int seconds)
    {
        int mins = seconds / 60;
        int secs = seconds - (mins * 60);
        String timeStr = Integer.toString(mins) + ":";
        if (secs < 10)
        {
            timeStr += "0" + Integer.toString(secs);
        } else
        {
            timeStr += Integer.toString(secs);
        }
        if (mins < 10)
        {
            timeStr = "0" + timeStr;
        }
        return timeStr;
    }

    /**
     * Walks the fixed area of rows 1 to 14 and columns 1 to 9, so the board needs at least 15 rows
     * and 10 columns. A -1 cell is never on either side of a swap.
     */
    public static void shuffleBoard(int[][] board)
    {
        // simple shuffle algorithm: each square swaps with a square in random later index
        Random rand = new Random();
        int r;
        int c;
        int rr;
        int cc;

        for (int row = 1; row <= 14; row++)
        {
            for (int col = 1; col <= 9; col++)
            {
                if (board[row][col] != -1)
                {
                    // rr falls in row to 14 and cc in col to 9. The loop ends because (row, col)
                    // is itself a candidate and is not -1.
                    do
                    {
                        rr = rand.nextInt(15 - row) + row;
                        cc = rand.nextInt(10 - col) + col;
                    } while (board[rr][cc] == -1);
                    // swap squares (row, col) and (rr, cc)
                    r = board[row][col];
                    board[row][col] = board[rr][cc];
                    board[rr][cc] = r;
                }
            }
        }
    }

    /**
     * Builds a (row+2) by (col+2) grid of -1 and fills 126 random empty interior cells. row*col
     * must be at least 126 or placement never finishes, and the 14 by 9 call fills every cell.
     */
    public static int[][] generateBoard(final int tries, final int currentLevel,
                                        final int row, final int col, final int difficulty)
    {
        int MAX_FREQUENCY_VIEW_ONE_CARD = 0;
        // Difficulty 1, 2 and 3 allow 4, 3 and 2 pairs of each tile number; any other value leaves
        // 0.
        switch (difficulty)
        {
            case 1:
                MAX_FREQUENCY_VIEW_ONE_CARD = 4;
                break;
            case 2:
                MAX_FREQUENCY_VIEW_ONE_CARD = 3;
                break;
            case 3:
                MAX_FREQUENCY_VIEW_ONE_CARD = 2;
                break;
            default:
                break;
        }
        // Any currentLevel of -12 or more goes past 36, so the pool is 36 tile numbers, 0 to 35.
        int numberOfTile = currentLevel + 48;
        if (numberOfTile > 36)
        {
            numberOfTile = 36;
        }
        try
        {
            // Tests whether the pool can supply 126 cells; for difficulty 3 that is 36 times 2
            // times 2 = 144. A failure is only printed, and generation carries on.
            if (numberOfTile * MAX_FREQUENCY_VIEW_ONE_CARD * 2 < 126)
            {
                throw new Exception(
                        "not valid param MAX_FREQUENCY_VIEW_ONE_CARD_EASY or size game");
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        int[][] board = new int[row + 2][col + 2];
        for (int c = 0; c <= row + 1; c++)
        {
            for (int d = 0; d <= col + 1; d++)
            {
                board[c][d] = -1;
            }
        }

        int[] listTileNow = new int[numberOfTile];
        for (int i = 0; i < listTileNow.length; i++)
        {
            listTileNow[i] = MAX_FREQUENCY_VIEW_ONE_CARD;
        }
        int temp = 0;
        // Each pass places one pair, so 63 passes fill 126 cells.
        for (int placed = 0; placed < 126; placed += 2)
        {
            do
            {
                // get next tile from random position in deposit
                temp = (int) (Math.random() * numberOfTile);
            } while (listTileNow[temp] <= 0);
            // The count is per pair, so a tile number can fill at most twice its limit in cells.
            listTileNow[temp]--;
            Random rand = new Random();
            int r = 0;
            int c = 0;
            do
            {
                r = rand.nextInt(row) + 1;
                c = rand.nextInt(col) + 1;
            } while (board[r][c] != -1);
            board[r][c] = temp;
            do
            {
                r = rand.nextInt(row) + 1;
                c = rand.nextInt(col) + 1;
            } while (board[r][c] != -1);
            board[r][c] = temp;
            temp++;
        }
        return board;
    }
}
