/*
 * Forwards each activity lifecycle event, except saving instance state, to the matching MoPub
 * call. Two third-party activity classes are skipped. InitializationListener registers this on the
 * Application only after the SDK is initialized, so activities created earlier never had onCreate
 * forwarded.
 */
package com.dradario.mopub

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.mopub.common.MoPub

class LifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (!isIgnoredActivity(activity)) MoPub.onCreate(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        if (!isIgnoredActivity(activity)) MoPub.onStart(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        if (!isIgnoredActivity(activity)) MoPub.onStop(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        if (!isIgnoredActivity(activity)) MoPub.onResume(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // no-op
    }

    override fun onActivityPaused(activity: Activity) {
        if (!isIgnoredActivity(activity)) MoPub.onPause(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (!isIgnoredActivity(activity)) MoPub.onDestroy(activity)
    }

    /**
     * Matches exact class names only, so subclasses of these activities are still forwarded.
     */
    private fun isIgnoredActivity(activity: Activity): Boolean {
        return activity.javaClass.name == "com.ironsource.sdk.controller.InterstitialActivity"
                || activity.javaClass.name == "com.ironsource.sdk.controller.ControllerActivity"
    }
}
