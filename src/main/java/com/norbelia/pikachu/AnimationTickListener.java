/*
 * Timer callback that makes the two end tiles of the activity's solutionPath pulse: each tick
 * lowers the shared scale by 0.2 and passes it to e on both tiles.
 */
package com.norbelia.pikachu;

class AnimationTickListener implements org.andengine.b.b.b.a
{

    final MainActivity activity;

    AnimationTickListener(MainActivity mainActivity)
    {
        this.activity = mainActivity;
    }

    @Override
    public void a(org.andengine.b.b.b.b pTimerHandler)
    {
        this.activity.scale -= 0.2f;
        this.activity.tileSprites[this.activity.solutionPath[0].x][this.activity.solutionPath[0].y].e(this.activity.scale);
        this.activity.tileSprites[this.activity.solutionPath[this.activity.solutionPath.length - 1].x][this.activity.solutionPath[this.activity.solutionPath.length - 1].y].e(this.activity.scale);
        // At 0.8 or below the scale jumps back to 1.2, so starting from 1.2 the ends get 1.0, then
        // 0.8, then 1.0 again.
        if (this.activity.scale <= 1 - 0.2f) {
            this.activity.scale = 1 + 0.2f;
        }
    }
}
