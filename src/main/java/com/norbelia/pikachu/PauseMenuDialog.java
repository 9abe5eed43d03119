/*
 * Pause dialog on ResponsiveDialog with the compact width and the pause_dialog layout. Both
 * buttons route to onClick, which reads MainActivity.instance each time rather than a stored
 * reference.
 */
package com.norbelia.pikachu;

import android.content.Context;
import android.view.View;

import com.norbelia.pikachu.free.R;

/**
 * Resume goes on while time is left; Replay deals the level again.
 */
public class PauseMenuDialog extends ResponsiveDialog implements View.OnClickListener
{
    /**
     * Kept so that onClick can tell Resume from Replay by identity. Any other view bound to this
     * listener would fall into the Replay branch.
     */
    private View resumeButton;

    public PauseMenuDialog(Context context)
    {
        super(context);
    }

    @Override
    protected void bindViews(View root)
    {
        resumeButton = findView(root, R.id.btnResume);
        resumeButton.setOnClickListener(this);
        findView(root, R.id.btnReplay).setOnClickListener(this);
    }

    @Override
    protected boolean isCompact()
    {
        return true;
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.pause_dialog;
    }

    @Override
    public void onClick(View view)
    {
        MainActivity activity = MainActivity.instance;
        if (view == resumeButton)
        {
            // With timeLimit at zero or below the click is ignored, so after time runs out only
            // Replay moves the game on.
            if (activity.timeLimit > 0)
            {
                activity.startGame();
            }
        } else
        {
            // replayGame runs before startGame, so play resumes on the newly dealt level; GameTest
            // sees 126 tiles and new sprites afterwards.
            activity.replayGame();
            activity.startGame();
        }
    }
}
