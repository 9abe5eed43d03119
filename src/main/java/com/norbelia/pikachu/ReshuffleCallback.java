/*
 * Timer callback whose only job is to call repairBoard on MainActivity each time its handler
 * fires.
 */
package com.norbelia.pikachu;

class ReshuffleCallback implements org.andengine.b.b.b.a
{
    final MainActivity activity;

    ReshuffleCallback(MainActivity mainActivity)
    {
        this.activity = mainActivity;
    }

    /**
     * No pair could be joined: the board is reshuffled.
     */
    @Override
    public void a(org.andengine.b.b.b.b pTimerHandler)
    {
        activity.repairBoard();
    }
}
