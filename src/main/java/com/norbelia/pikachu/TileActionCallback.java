/*
 * Timer callback holding a list of line entities and the two tile coordinates of a match. When
 * fired, it passes all of them unchanged to runPathAnimation.
 */
package com.norbelia.pikachu;

import java.util.ArrayList;

class TileActionCallback implements org.andengine.b.b.b.a
{
    final MainActivity activity;
    /**
     * Stored by reference, so any change made to the list before the timer fires is seen by
     * runPathAnimation.
     */
    final ArrayList<org.andengine.c.b.a_2> lines;
    final int x1;
    final int y1;
    final int x2;
    final int y2;

    TileActionCallback(MainActivity mainActivity, ArrayList<org.andengine.c.b.a_2> lines,
                       int x1, int y1, int x2, int y2)
    {
        this.activity = mainActivity;
        this.lines = lines;
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public void a(org.andengine.b.b.b.b pTimerHandler)
    {
        activity.runPathAnimation(lines, x1, y1, x2, y2);
    }
}
