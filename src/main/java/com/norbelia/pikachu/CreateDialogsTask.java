/*
 * Builds the win and pause dialogs for the given game activity and stores them on MainActivity.
 * When isActivityAlive reports false, neither dialog is created and both fields keep their earlier
 * values.
 */
package com.norbelia.pikachu;

class CreateDialogsTask implements Runnable
{
    final MainActivity activity;
    final org.andengine.e.a.h gameActivity;

    CreateDialogsTask(MainActivity mainActivity, org.andengine.e.a.h activity)
    {
        this.activity = mainActivity;
        this.gameActivity = activity;
    }

    @Override
    public void run()
    {
        if (activity.isActivityAlive(gameActivity))
        {
            activity.winDialog = new WinDialog(gameActivity);
            activity.pauseDialog = new PauseMenuDialog(gameActivity);
        }
    }
}
