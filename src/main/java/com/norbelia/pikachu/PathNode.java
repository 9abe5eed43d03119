/*
 * Holds a cell's x and y together with a steps count.
 */
package com.norbelia.pikachu;

class PathNode
{
    int x;
    int y;
    int steps;

    PathNode(int x, int y, int steps)
    {
        this.x = x;
        this.y = y;
        this.steps = steps;
    }
}
