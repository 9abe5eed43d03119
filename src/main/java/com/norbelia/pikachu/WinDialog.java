/*
 * Level-complete dialog with score and level labels and next-level and retry buttons. It supplies
 * win_dialog as its layout and true for compact mode through its overrides. Callers store the
 * texts with setScore and setLevel before show, which copies them into the labels after the base
 * show. Both buttons act on the static MainActivity.instance, which must be set when either is
 * clicked.
 */
package com.norbelia.pikachu;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norbelia.pikachu.free.R;

public class WinDialog extends ResponsiveDialog implements View.OnClickListener
{
    private static final String TAG = WinDialog.class.getSimpleName();
    private TextView levelView;

    private String scoreText;

    private String levelText;

    private TextView scoreView;

    private ImageView nextLevelButton;

    private ImageView retryButton;

    public WinDialog(Context context)
    {
        super(context);

    }

    @Override
    protected void bindViews(View root)
    {
        scoreView = (TextView) findView(root, R.id.scoreText);
        levelView = (TextView) findView(root, R.id.levelText);
        nextLevelButton = (ImageView) findView(root, R.id.btnNextLevel);
        retryButton = (ImageView) findView(root, R.id.btnRetry);

        // The dialog itself handles both buttons in onClick.
        nextLevelButton.setOnClickListener(this);
        retryButton.setOnClickListener(this);
    }


    public void setScore(String text)
    {
        this.scoreText = text;
    }

    public void setLevel(String text)
    {
        this.levelText = text;
    }

    @Override
    protected boolean isCompact()
    {
        return true;
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.win_dialog;
    }

    /**
     * Next level saves the score and deals the next level, Retry deals this one again; either
     * closes the dialog and play goes on.
     */
    @Override
    public void onClick(View view)
    {
        MainActivity activity = MainActivity.instance;
        // Only the next-level button is matched by identity. Any other clicked view, retry
        // included, takes the replay branch.
        if (view == nextLevelButton)
        {
            activity.nextLevel();
        } else
        {
            activity.replayGame();
        }
        dismiss();
        activity.startGame();
    }

    @Override
    public void show()
    {
        super.show();
        // setText runs after super.show, so scoreView and levelView must already be bound by then.
        // Texts set after show appear only on the next show.
        scoreView.setText(scoreText);
        levelView.setText(levelText);
    }

}
