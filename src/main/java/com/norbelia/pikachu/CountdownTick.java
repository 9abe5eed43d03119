package com.norbelia.pikachu;

class CountdownTick implements Runnable
{
    final MainActivity activity;

    CountdownTick(MainActivity mainActivity)
    {
        this.activity = mainActivity;
    }

    /**
     * Uses one hint and sets the pair blinking. With no hint left the hint button and its count
     * hide, and the bonus star comes.
     */
    @Override
    public void run()
    {
        activity.moveCount--;
        activity.movesText.a(Integer.toString(activity.moveCount));
        activity.scene.a(activity.blinkTimer);
        if (activity.moveCount <= 0)
        {
            activity.solveButton.a(false);
            activity.movesText.a(false);
            activity.createBonusButton();
        }
    }
}
