/*
 * Runnable that chooses the end-of-play dialog from tilesLeft. It returns at once, showing
 * nothing, when isActivityAlive is false.
 */
package com.norbelia.pikachu;

class ShowPauseMenuTask implements Runnable
{
    final MainActivity activity;

    ShowPauseMenuTask(MainActivity mainActivity)
    {
        this.activity = mainActivity;
    }

    /**
     * A cleared board shows the win dialog with the score and level; otherwise the time ran out
     * and the pause dialog shows.
     */
    @Override
    public void run()
    {
        if (!activity.isActivityAlive(activity))
        {
            return;
        }
        if (activity.tilesLeft <= 0)
        {
            activity.winDialog.setScore(Integer.toString(activity.score));
            // For example, currentLevel 16 gives the text "Level 16", as DialogTest checks, and
            // the score is shown as its decimal string.
            activity.winDialog.setLevel("Level " + activity.currentLevel);
            activity.winDialog.show();
        } else
        {
            activity.pauseDialog.show();
        }
    }
}
