/*
 * Derives app-wide lifecycle events from per-activity callbacks and passes each one to the
 * VisibilityObserver. Counts of created and started activities decide when the app reaches the
 * foreground. When the last started activity stops, a finishing activity reports USER_EXIT at
 * once. Otherwise BACKGROUND is posted after 700 ms and cancelled if an activity starts first.
 */
package com.dradario.session.appstate

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import com.dradario.relax.common.binding.ActivityLifecycleAdapter

class AppStateMonitor(private val appStateEventListener: VisibilityObserver) : ActivityLifecycleAdapter() {

    /**
     * The last reported event, checked so that FOREGROUND is not reported twice in a row.
     */
    private var lastEvent: AppStateEvent? = null

    private var created = false
    private var activityCount = 0
    private var startedCount = 0

    private val handler = Handler()
    private val backgroundTask = BackgroundRunnable()

    private fun setCurrentEvent(event: AppStateEvent) {
        lastEvent = event
        appStateEventListener.onEvent(event)
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        if (!created) {
            created = true
            setCurrentEvent(AppStateEvent.CREATE)
        } else if (lastEvent != AppStateEvent.FOREGROUND && activityCount == 0) {
            setCurrentEvent(AppStateEvent.FOREGROUND)
        }
        activityCount++
    }

    override fun onActivityDestroyed(activity: Activity) {
        activityCount--
    }

    override fun onActivityStarted(activity: Activity) {
        handler.removeCallbacks(backgroundTask)
        if (lastEvent != AppStateEvent.FOREGROUND && startedCount == 0) {
            setCurrentEvent(AppStateEvent.FOREGROUND)
        }
        startedCount++
    }

    override fun onActivityStopped(activity: Activity) {
        startedCount--
        if (startedCount == 0) {
            if (activity.isFinishing) setCurrentEvent(AppStateEvent.USER_EXIT) else {
                // BACKGROUND is reported only if no activity starts within the delay
                handler.postDelayed(backgroundTask, 700)
            }
        }
    }

    private inner class BackgroundRunnable : Runnable {
        override fun run() {
            setCurrentEvent(AppStateEvent.BACKGROUND)
        }
    }
}
