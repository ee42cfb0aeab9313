/*
 * Runs runnables after a delay in seconds on a java.util.Timer. The timer is created lazily and
 * dropped on cancel. Example: t = 1.5 becomes 1500 ms.
 */
package com.dradario.rewardedvideo;

import java.util.Timer;
import java.util.TimerTask;

public class TaskScheduler {
    private Timer timer;

    public void cancel() {
        // Cancelling drops every task still queued on this timer. Setting the field to null lets a
        // later schedule() create a fresh Timer.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void schedule(final Runnable runnable, float t) {
        if (timer == null) {
            timer = new Timer();
        }
        // The task runs on the Timer's own background thread, not the caller's thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runnable.run();
            }
        }, (long) (t * 1000.0f));
    }
}
