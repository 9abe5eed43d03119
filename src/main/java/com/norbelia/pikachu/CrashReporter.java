/*
 * Installed as the process's uncaught-exception handler, as GameTest checks. Any uncaught
 * throwable is logged under MainActivity.TAG with the thread's name, then the process exits with
 * status 0.
 */
package com.norbelia.pikachu;

import android.util.Log;

class CrashReporter implements Thread.UncaughtExceptionHandler
{
    final MainActivity activity;

    CrashReporter(MainActivity mainActivity)
    {
        this.activity = mainActivity;
    }

    /**
     * Logs the exception and ends the process.
     */
    @Override
    public void uncaughtException(Thread thread, Throwable throwable)
    {
        Log.e(MainActivity.TAG, "Uncaught exception in " + thread.getName(), throwable);
        System.exit(0);
    }
}
