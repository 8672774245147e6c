/*
 * Counts taps and calls a listener on every fifth tap that comes within CLICK_WINDOW_SECONDS of
 * the tap before it. performClick increments the count and schedules resetTask on a one-thread
 * executor, and each new tap cancels the previous reset, so only a pause of 2 seconds clears the
 * count. When built with a LifecycleOwner, the owner's destruction clears the listener and shuts
 * the executor down.
 */
package com.syrovik.samapp.Misc;

import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/*
This class provides a way to trigger an event after X consecutive clicks on something
 */

public class ActionOnFiveClick {

    private static final String TAG = "ActionOnFiveClick";

    private static final int CLICK_WINDOW_SECONDS = 2;

    private int clickCount = 0;
    private ScheduledThreadPoolExecutor executor;
    private Runnable resetTask;
    private ScheduledFuture<?> pendingReset;

    private FiveClickListener listener;

    public ActionOnFiveClick(LifecycleOwner lco, FiveClickListener listener)
    {
        lco.getLifecycle().addObserver(new MyLifeCycleObsever());
        this.listener = listener;
        init();
    }

    public ActionOnFiveClick()
    {
        init();
    }

    private void init()
    {
        // The rejection handler lets performClick keep working after shutdownNow: the reset is
        // dropped silently instead of schedule throwing.
        executor = new ScheduledThreadPoolExecutor(1, ActionOnFiveClick::ignoreRejected);
        // Kept as a single instance; performClick cancels the pending reset through its
        // scheduled future.
        resetTask = ()-> resetClickCount();
    }

    private static void ignoreRejected(Runnable r, ThreadPoolExecutor e)
    {
        //Catch the tasks that were rejected
    }

    /**
     * Synchronized like performClick, so a reset firing on the executor thread cannot interleave
     * with a count update.
     */
    private synchronized void resetClickCount()
    {
        clickCount = 0;
    }

    private void notifyListener()
    {
        if (listener != null)
        {
            listener.onFiveClick();
        }
    }

    public synchronized void performClick()
    {
        Log.i(TAG, "performClick: " + clickCount);
        if (pendingReset != null)
        {
            // cancel(false) does not interrupt a reset that is already running; that reset simply
            // waits for the lock.
            pendingReset.cancel(false);
        }

        // Four earlier taps leave the count at 4, so this is the fifth tap: the count restarts at
        // 0 and no new reset is scheduled. With the no-argument constructor the listener is null,
        // so nothing is notified.
        if (clickCount == 4)
        {
            clickCount = 0;
            notifyListener();
        }
        else {
            clickCount++;
            pendingReset = executor.schedule(resetTask, CLICK_WINDOW_SECONDS, TimeUnit.SECONDS);
        }
    }


    private class MyLifeCycleObsever implements LifecycleObserver
    {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public void release()
        {
            listener = null;
            executor.shutdownNow();
        }
    }

    public interface FiveClickListener
    {
        void onFiveClick();
    }
}
