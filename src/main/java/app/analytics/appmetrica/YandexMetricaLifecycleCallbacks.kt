package app.analytics.appmetrica

import android.app.Activity
import analytics.core.QueuedAnalyst
import com.dradario.relax.common.binding.ActivityLifecycleAdapter

/**
 * Sends the queued events while an activity is in front, and queues them again while none is.
 */
internal class YandexMetricaLifecycleCallbacks(private val analyst: QueuedAnalyst) : ActivityLifecycleAdapter() {
    override fun onActivityResumed(activity: Activity) {
        analyst.enable()
    }

    override fun onActivityPaused(activity: Activity) {
        analyst.disable()
    }
}
