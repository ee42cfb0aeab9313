/*
 * Shows a rating dialog in the activity passed at construction, built from a custom promo's title,
 * description and url template parameters. The dialog is non-cancelable and reports to
 * RateAnalytics. Its two listeners are routed to the flow controller's clickAndClose and
 * cancelAndClose. The action is consumed only when the dialog was shown.
 */
package com.dradario.relax.promo.promo.interceptor

import android.app.Activity
import app.lornezo.analytics.RateAnalytics
import analytics.core.Analyst
import com.dradario.custompromos.promo.model.Promo
import com.dradario.custompromos.promo.model2.CustomPromo
import com.dradario.custompromos.promos.interceptor.PromoActionInterceptor
import com.dradario.custompromos.promos.promo.PromoAction
import com.dradario.lornezo.LorneZo
import com.dradario.lornezo.LorneZoConfig
import com.dradario.relax.lib.util.stripQuotes
import java.lang.ref.WeakReference

internal class RateAppPromoInterceptor(
        activity: Activity,
        private val analyst: Analyst
) : PromoActionInterceptor() {

    /**
     * Held weakly so the interceptor does not keep the activity alive; once it is collected,
     * intercept returns ACTION_IGNORED without building a dialog.
     */
    private val activityRef = WeakReference(activity)

    override fun intercept(promoAction: PromoAction, promoConfig: Promo, flowController: InterceptorActionNotifier): InterceptResult {
        @Suppress("UNCHECKED_CAST")
        val templateParams = (promoConfig as CustomPromo).templateParams
        return activityRef.get()?.let { activity ->
            LorneZo(
                    LorneZoConfig(
                            templateParams["title"].stripQuotes(),
                            templateParams["description"].stripQuotes(),
                            templateParams["url"].stripQuotes()
                    )
            )
                    .apply {
                        setCancelable(false)
                        setCallback(RateAnalytics(analyst))
                        setListeners(
                                { _, _ -> flowController.clickAndClose() },
                                { flowController.cancelAndClose() }
                        )
                        show(activity)
                    }
            InterceptResult.ACTION_CONSUMED
        } ?: InterceptResult.ACTION_IGNORED
    }

}
