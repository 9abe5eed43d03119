/*
 * Runnable carrying a pause flag fixed at construction. Pausing shows the dialog only while
 * isActivityAlive holds, whereas resuming dismisses it and calls closeMenu with no such check.
 */
package com.norbelia.pikachu;

class SetPausedTask implements Runnable
{
    final MainActivity activity;
    final boolean paused;

    SetPausedTask(MainActivity mainActivity, boolean paused)
    {
        this.activity = mainActivity;
        this.paused = paused;
    }

    /**
     * Paused, the pause dialog shows; otherwise it closes and the scene runs again.
     */
    @Override
    public void run()
    {
        if (paused)
        {
            if (activity.isActivityAlive(activity))
            {
                activity.pauseDialog.show();
            }
        } else
        {
            activity.pauseDialog.dismiss();
            activity.closeMenu();
        }
    }
}
