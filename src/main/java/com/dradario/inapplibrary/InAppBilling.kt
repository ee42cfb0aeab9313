package com.dradario.inapplibrary

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * The billing library's hold on the application: follows the resumed activity (purchase flows
 * start from it) and keeps the store's public key that purchases are verified against.
 */
class InAppBilling(application: Application, val key: String) : ActivityProvider,
    Application.ActivityLifecycleCallbacks {

    override var activity: Activity? = null
        private set

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityResumed(activity: Activity) {
        this.activity = activity
    }

    override fun onActivityPaused(activity: Activity) {
        if (this.activity === activity) this.activity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
