/*
 * Startup runnable that takes MainActivity through its loading steps in a fixed order and writes
 * the created menu into activity.menu. The loading text stays on activity.scene until every
 * earlier step has returned.
 */
package com.norbelia.pikachu;

class DelayedStartTask implements Runnable
{
    final MainActivity activity;

    DelayedStartTask(MainActivity mainActivity)
    {
        this.activity = mainActivity;
    }

    /**
     * Runs on its own thread: loads the game, builds the menu and the HUD, which deals the first
     * level, then takes the loading text away.
     */
    @Override
    public void run()
    {
        activity.initGame();
        activity.menu = activity.createMenuScene();
        activity.attachHud(activity.scene);
        activity.scene.c(activity.loadingText);
    }
}
