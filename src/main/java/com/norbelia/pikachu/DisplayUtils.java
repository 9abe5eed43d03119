/*
 * Display helpers: reads the screen size in pixels for a context and looks up child views without
 * failing on a null parent.
 */
package com.norbelia.pikachu;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

public final class DisplayUtils
{
    private static final String TAG = DisplayUtils.class.getSimpleName();

    public static DisplayMetrics getDisplayMetrics(Context context)
    {
        DisplayMetrics displayMetrics = new DisplayMetrics();

        // An Activity fills a new DisplayMetrics from its window's default display. Any other
        // context uses the metrics from its resources.
        if (context instanceof Activity)
        {
            ((Activity) context).getWindowManager().getDefaultDisplay()
                    .getMetrics(displayMetrics);
        }
        else
        {
            displayMetrics = context.getResources().getDisplayMetrics();
        }
        // If the width or height is zero, the metrics are filled again from the window service's
        // default display before they are logged and returned.
        if (displayMetrics.widthPixels == 0 || displayMetrics.heightPixels == 0)
        {
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                    .getDefaultDisplay().getMetrics(displayMetrics);
        }

        Log.i(TAG, "Device width = " + displayMetrics.widthPixels
                + " && height = " + displayMetrics.heightPixels);
        return displayMetrics;
    }

    public static final View findView(View view, int id)
    {
        // A null parent gives null rather than throwing.
        return view != null ? view.findViewById(id) : null;
    }
}
