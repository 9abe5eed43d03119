/*
 * Finishes a pair removal on MainActivity. It resets the end tiles of solutionPath, removes
 * blinkTimer, adds to the score, passes every item in lines to scene.c and sets hintAvailable.
 * While tiles remain, it applies the current level's board rule to the two given cells and
 * schedules an UnlockCallback. Otherwise it pauses the game.
 */
package com.norbelia.pikachu;

import java.util.ArrayList;

class RemoveAnimationTask implements Runnable
{

    final MainActivity activity;
    /**
     * The list is stored by reference, so the caller's list is empty once run has finished.
     */
    final ArrayList<org.andengine.c.b.a_2> lines;
    /**
     * r1, c1 and r2, c2 are passed unchanged to the level's board method.
     */
    final int r1;
    final int c1;
    final int r2;
    final int c2;

    RemoveAnimationTask(MainActivity mainActivity, ArrayList<org.andengine.c.b.a_2> lines, int r1, int c1, int r2, int c2)
    {
        this.activity = mainActivity;
        this.lines = lines;
        this.r1 = r1;
        this.c1 = c1;
        this.r2 = r2;
        this.c2 = c2;
    }

    @Override
    public void run()
    {
        // If any line here throws, for example when solutionPath is null, the exception is dropped
        // and the later lines in this block are skipped. That can include removing blinkTimer. The
        // rest of run still executes.
        try
        {
            // Passes 1.0 to e on both end tiles, the same calls AnimationTickListener makes with
            // its changing scale.
            this.activity.tileSprites[this.activity.solutionPath[0].x][this.activity.solutionPath[0].y].e(1.0f);
            this.activity.tileSprites[this.activity.solutionPath[this.activity.solutionPath.length - 1].x][this.activity.solutionPath[this.activity.solutionPath.length - 1].y].e(1.0f);
            this.activity.scene.b(this.activity.blinkTimer);
        } catch (Exception e)
        {
        }

        // Integer math, multiplied before dividing: timeLimit 90, maxPairScore 4 and timeBudget
        // 120 give 360 / 120 = 3 points, where dividing first would give 0. A timeBudget of 0
        // throws ArithmeticException.
        this.activity.score += this.activity.timeLimit * this.activity.maxPairScore / this.activity.timeBudget;
        this.activity.scoreText.a(Integer.toString(this.activity.score));
        for (int i = 0; i < lines.size(); i++)
        {
            this.activity.scene.c(lines.get(i));
        }
        // Cleared after detaching so the same lines are not handled again.
        lines.clear();
        // This is set whether or not any tiles remain.
        activity.hintAvailable = true;

        if (activity.tilesLeft > 0)
        {
            // Chooses the board rule by level. Level 1 only calls ensureMovePossible, and levels 2
            // to 13 each call a different compaction method. Levels 14, 15 and 16 reuse the
            // methods of levels 3, 9 and 7. Any other level matches no case and leaves the board
            // as it is.
            switch (activity.currentLevel)
            {
                case 1:
                    activity.ensureMovePossible();
                    break;
                case 2:
                    activity.compactTopSingle(r1, this.c1, r2, c2);
                    break;
                case 3:
                    activity.compactTop(r1, this.c1, r2, c2);
                    break;
                case 4:
                    activity.compactBottomSingle(r1, this.c1, r2, c2);
                    break;
                case 5:
                    activity.compactBottom(r1, this.c1, r2, c2);
                    break;
                case 6:
                    activity.compactLeftSingle(r1, this.c1, r2, c2);
                    break;
                case 7:
                    activity.compactLeft(r1, this.c1, r2, c2);
                    break;
                case 8:
                    activity.compactRightSingle(r1, this.c1, r2, c2);
                    break;
                case 9:
                    activity.compactRight(r1, this.c1, r2, c2);
                    break;
                case 10:
                    activity.compactRightHalf(r1, this.c1, r2, c2);
                    break;
                case 11:
                    activity.compactLeftHalf(r1, this.c1, r2, c2);
                    break;
                case 12:
                    activity.compactRightHalfSingle(r1, this.c1, r2, c2);
                    break;
                case 13:
                    activity.compactLeftHalfSingle(r1, this.c1, r2, c2);
                    break;
                case 14:
                    activity.compactTop(r1, this.c1, r2, c2);
                    break;
                case 15:
                    activity.compactRight(r1, this.c1, r2, c2);
                    break;
                case 16:
                    activity.compactLeft(r1, this.c1, r2, c2);
                    break;
            }

            // Only this branch re-enables input, through a 0.25 timer. When tilesLeft is 0 or less,
            // the game pauses and inputEnabled is left unchanged.
            org.andengine.b.b.b.b unlockTimer = new org.andengine.b.b.b.b(0.25f, new UnlockCallback(this));
            // A new timer and callback are created for each removal and registered through
            // scene.a.
            activity.scene.a(unlockTimer);
        } else if (activity.tilesLeft <= 0)
        {
            activity.pauseGame();
        }
    }

}
