/*
 * Declares one shared constant, which implementing classes such as BoardUtils inherit.
 */
package com.norbelia.pikachu;

public interface GameConstants
{
    int CENTER_COLUMN = 8;
}
