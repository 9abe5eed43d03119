/*
 * Timer callback that sets inputEnabled to true on the activity of the RemoveAnimationTask that
 * created it.
 */
package com.norbelia.pikachu;

class UnlockCallback implements org.andengine.b.b.b.a {

        final RemoveAnimationTask task;

    UnlockCallback(RemoveAnimationTask removeAnimationTask) {
        task = removeAnimationTask;
    }

    public void a(org.andengine.b.b.b.b pTimerHandler) {
        task.activity.inputEnabled = true;
    }
}
