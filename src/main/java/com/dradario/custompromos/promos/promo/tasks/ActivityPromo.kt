/*
 * Runs a promo as a separate activity started for a result and turns that result into click,
 * cancel, close or failure events. present only hooks in when the host activity is an
 * ActivityResultDispatcher: it remembers the host's application and component, attaches the result
 * listener and registers lifecycle callbacks. The callbacks move the listener to a recreated
 * instance of the same component, so a result delivered after a rotation still arrives. The first
 * matching result detaches everything.
 */
package com.dradario.custompromos.promos.promo.tasks

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import com.dradario.custompromos.functions.orFalse
import com.dradario.custompromos.logging.ActivityLifecycleAdapter
import com.dradario.custompromos.logging.ActivityResultDispatcher
import com.dradario.custompromos.promo.model.Promo
import java.lang.ref.WeakReference

internal abstract class ActivityPromo<T : Promo>(
    config: T,
    relatedCampaignId: String
) : PromoBase<T>(config, relatedCampaignId) {

    private val lifecycleCallbacks = ActivityLifecycleCallbacks()
    private val resultListener = ActivityResultListener()
    private var application: Application? = null
    /**
     * Held weakly so tracking the host does not keep a destroyed activity alive; replaced whenever
     * the same component is recreated.
     */
    private var activityRef: WeakReference<ActivityResultDispatcher>? = null
    private var componentName: ComponentName? = null

    protected abstract val requestCode: Int

    /**
     * Inside this extension the unqualified componentName is the activity's own, compared with the
     * one saved in present; before present the saved value is null and the check is false.
     */
    private fun Activity.isSameComponent(): Boolean = this@ActivityPromo.componentName?.equals(componentName).orFalse()

    override fun present(activity: Activity) {
        if (activity is ActivityResultDispatcher) {
            application = activity.application
            componentName = activity.componentName
            activityRef = WeakReference(activity)
            activity.application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
            activity.addResultListener(resultListener)
        }
    }

    private inner class ActivityLifecycleCallbacks : ActivityLifecycleAdapter() {

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            if (activity is ActivityResultDispatcher && activity.isSameComponent()) {
                activityRef = WeakReference(activity)
                activity.addResultListener(resultListener)
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
            if (activity is ActivityResultDispatcher && activity.isSameComponent()) {
                activity.removeResultListener(resultListener)
            }
        }
    }

    private inner class ActivityResultListener : ActivityResultDispatcher.ActivityResultListener {

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
            // Only this promo's request code with non-null data counts; anything else returns
            // false and leaves the listeners in place.
            if (requestCode == this@ActivityPromo.requestCode && data != null) {
                // result codes written by the promo activity: 4541 click, 0 cancel, 5567 error
                when (data.getIntExtra("PromoActivity.Result", -1)) {
                    4541 -> {
                        notifyClicked()
                        notifyClosed()
                    }
                    0 -> {
                        notifyCanceled()
                        notifyClosed()
                    }
                    5567 -> notifyFailedToShow()
                }
                // Runs for every matching result, including an unknown code such as the -1
                // default, so one result ends tracking even when it sends no event.
                activityRef?.get()?.removeResultListener(this)
                application?.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
                return true
            }
            return false
        }
    }
}
