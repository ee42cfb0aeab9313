/*
 * Base for every promo kind, routing each action through one pipeline: the listener hears it
 * first, then the interceptor may consume it, and only unconsumed actions reach the internal
 * impression handler. show stores the activity weakly and sends an impression; if it is not
 * consumed the handler calls the subclass's present, or reports failure when the activity is gone.
 * Subclasses report outcomes through the protected notify methods, which feed the same pipeline.
 */
package com.dradario.custompromos.promos.promo.tasks

import android.app.Activity
import com.dradario.custompromos.functions.orFalse
import com.dradario.custompromos.promo.model.Promo
import com.dradario.custompromos.promo.trigger.EventTrigger
import com.dradario.custompromos.promos.interceptor.PromoActionInterceptor
import com.dradario.custompromos.promos.promo.PromoAction
import com.dradario.custompromos.promos.promo.PromoLauncher
import com.dradario.custompromos.promos.promo.PromoType
import java.lang.ref.WeakReference

internal sealed class PromoBase<out T : Promo>(
    val config: T,
    protected val relatedCampaignId: String
) {

    private val impressionListener = ImpressionListener()
    private val interceptingListener = InterceptingListener()

    val hasInterceptor get() = interceptor != null

    var listener: PromoLauncher? = null
    var interceptor: PromoActionInterceptor? = null

    protected abstract fun present(activity: Activity)

    protected fun notifyPrecache() {
        interceptingListener.launch(PromoAction.PROMO_PRECACHE, config)
    }

    fun getPriority(): Int = config.priority

    fun getRules(): List<EventTrigger> = config.triggers

    fun getName(): String = config.id

    fun getType(): PromoType = config.type

    fun show(activity: Activity) {
        impressionListener.setActivity(activity)
        interceptingListener.launch(PromoAction.PROMO_IMPRESSION, config)
    }

    protected fun notifyClicked() {
        interceptingListener.launch(PromoAction.PROMO_CLICKED, config)
    }

    protected fun notifyCanceled() {
        interceptingListener.launch(PromoAction.PROMO_CANCELED, config)
    }

    protected fun notifyClosed() {
        interceptingListener.launch(PromoAction.PROMO_CLOSED, config)
    }

    protected fun notifyFailedToShow() {
        interceptingListener.launch(PromoAction.PROMO_FAILED_TO_SHOW, config)
    }

    private inner class InterceptingListener : PromoLauncher() {

        override fun launch(promoAction: PromoAction, promoConfig: Promo) {
            listener?.launch(promoAction, promoConfig)
            // The notifier wraps this listener, so actions an interceptor reports later pass back
            // through the listener and the interceptor again.
            val interceptorResult = interceptor?.intercept(promoAction, promoConfig, PromoActionInterceptor.InterceptorActionNotifier(promoConfig, this))
            // A missing interceptor or a null result counts as not consumed, so without an
            // interceptor every action goes on.
            if (!interceptorResult?.isActionConsumed.orFalse()) {
                impressionListener.launch(promoAction, promoConfig)
            }
        }
    }

    private inner class ImpressionListener : PromoLauncher() {

        private var activityRef: WeakReference<Activity>? = null

        override fun launch(promoAction: PromoAction, promoConfig: Promo) {
            // Only impressions do anything here; clicks, cancels, closes, failures and precache
            // events end after the listener and interceptor.
            when (promoAction) {
                PromoAction.PROMO_IMPRESSION -> {
                    val activity = activityRef?.get()
                    if (activity != null) {
                        present(activity)
                    } else {
                        // Runs when the activity was collected between show and delivery; the
                        // failure event goes through the pipeline and is ignored here.
                        notifyFailedToShow()
                    }
                }
                else -> Unit
            }
        }

        fun setActivity(activity: Activity) {
            activityRef = WeakReference(activity)
        }
    }
}
