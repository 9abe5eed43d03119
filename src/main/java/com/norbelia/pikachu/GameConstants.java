package com.norbelia.pikachu;

public interface GameConstants
{
    /**
     * Math.floor(8) yields 8.0, so the cast gives exactly 8.
     */
    int CENTER_COLUMN = (int) Math.floor(8);
}
