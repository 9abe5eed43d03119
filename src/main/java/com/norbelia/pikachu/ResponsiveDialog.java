/*
 * Base for the game's dialogs. Every instance is untitled and not cancelable, and each subclass
 * supplies a layout id, a compact flag and its view binding, which show applies lazily.
 */
package com.norbelia.pikachu;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public abstract class ResponsiveDialog extends Dialog
{
    /**
     * True only after inflating, binding and sizing have all finished. If any of them throws, it
     * stays false and the next show tries again.
     */
    private boolean bound;

    public ResponsiveDialog(Context context)
    {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Because the dialog is not cancelable, the back key does not close it; the tests call
        // onBackPressed and expect the dialog still showing.
        setCancelable(false);
    }

    protected abstract void bindViews(View root);

    protected abstract boolean isCompact();

    protected abstract int getLayoutId();

    protected View findView(View root, int id)
    {
        return DisplayUtils.findView(root, id);
    }

    /**
     * The first showing inflates the layout and binds its views before the dialog shows, and sizes
     * the window from the display: 60% of its width when compact, 80% otherwise.
     */
    @Override
    public void show()
    {
        if (!bound)
        {
            View root = LayoutInflater.from(getContext()).inflate(getLayoutId(), null);
            setContentView(root);
            bindViews(root);
            DisplayMetrics metrics = DisplayUtils.getDisplayMetrics(getContext());
            // For example, a display 1080 pixels wide gives 648 pixels when compact and 864
            // otherwise. The int cast drops any fraction, and the height follows the content.
            getWindow().setLayout((int) (metrics.widthPixels * (isCompact() ? 0.6f : 0.8f)),
                    WindowManager.LayoutParams.WRAP_CONTENT);
            bound = true;
        }
        super.show();
    }
}
