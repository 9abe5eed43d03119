/*
 * Timer callback driving the countdown. On every firing it lowers timeLimit by one, redraws the
 * timer text with BoardUtils.formatTime and narrows the time bar by timeScaleWidth / timeBudget,
 * so text and bar move together.
 */
package com.norbelia.pikachu;

class GameTimerCallback implements org.andengine.b.b.b.a
{
    final MainActivity activity;

    GameTimerCallback(MainActivity mainActivity)
    {
        this.activity = mainActivity;
    }

    /**
     * Each second takes one second off timeLimit and timeScaleWidth / timeBudget off the time
     * bar. At 0 the timer leaves the scene and the game pauses.
     */
    @Override
    public void a(org.andengine.b.b.b.b pTimerHandler)
    {
        activity.timeLimit--;
        activity.timerText.a(BoardUtils.formatTime(activity.timeLimit));
        activity.timeBarWidth -= activity.timeScaleWidth / activity.timeBudget;
        activity.timeScaleIcon.h(activity.timeBarWidth);
        // Using <= rather than == also stops the clock when timeLimit was already zero or below
        // before this firing.
        if (activity.timeLimit <= 0)
        {
            activity.scene.b(activity.gameTimer);
            activity.pauseGame();
        }
    }
}
