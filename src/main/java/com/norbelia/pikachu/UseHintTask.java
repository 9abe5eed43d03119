/*
 * Runnable for one use of a hint. It decrements hintCount, shows the new count and passes
 * blinkTimer to scene.a.
 */
package com.norbelia.pikachu;

class UseHintTask implements Runnable
{
    final MainActivity activity;

    UseHintTask(MainActivity mainActivity)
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
        activity.hintCount--;
        activity.hintText.a(Integer.toString(activity.hintCount));
        activity.scene.a(activity.blinkTimer);
        // Example: a hintCount of 1 becomes 0 here, so the button and count hide and
        // createBonusButton runs, as GameTest checks.
        if (activity.hintCount <= 0)
        {
            activity.hintButton.a(false);
            activity.hintText.a(false);
            activity.createBonusButton();
        }
    }
}
