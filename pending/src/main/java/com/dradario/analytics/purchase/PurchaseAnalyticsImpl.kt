/*
 * Sits in front of a wrapped Analyst and turns purchase callbacks into named events with parameter
 * maps. Each purchase method picks a subscription or in-app event name from product.subscription.
 * It builds the parameters through PurchaseEvent and sends them straight to the wrapped analyst.
 * The public logEvent overloads refuse the reserved purchase names, so those events can only come
 * from the tracking methods. Construction may also log a one-time device event, stored as sent in
 * shared preferences.
 */
package com.dradario.analytics.purchase

import analytics.core.Analyst
import android.content.Context
import android.graphics.Point
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager

@Suppress("PrivatePropertyName", "VariableNaming")
internal open class PurchaseAnalyticsImpl(context: Context, private val wrapped: Analyst) : PurchaseListener {
    // Events that may only be logged through the purchase tracking methods
    private val reservedEvents = arrayOf("subs_purchase_show",
            "subs_purchase_started",
            "subs_purchase_acknowledge_started",
            "subs_purchase_completed",
            "subs_purchase_failed",
            "inapp_purchase_acknowledge_started",
            "inapp_purchase_completed",
            "inapp_purchase_failed",
            "start_trial",
            "subs_activated",
            "in_app_purchase")

    /**
     * The preference flag is set before the event is logged, so a failure while logging does not
     * cause a retry on the next construction.
     */
    init {
        // Device info is sent only once
        val preferences = context.getSharedPreferences("com.dradario.analytics", Context.MODE_PRIVATE)
        if (!preferences.getBoolean("bi_event_sent", false)) {
            preferences.edit().putBoolean("bi_event_sent", true).apply()

            val metrics = DisplayMetrics()
            val wmgr = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = wmgr.defaultDisplay
            val point = Point()
            display.getRealSize(point)
            // Width is the longer side and height the shorter, whatever the orientation. For
            // example, a real size of 1080x2340 gives width 2340 and height 1080.
            val width = point.x.coerceAtLeast(point.y)
            val height = point.x.coerceAtMost(point.y)
            display.getMetrics(metrics)
            val density = metrics.density.toDouble()
            // Thresholds are checked from the highest down. For example, density 2.75 fails the
            // 4.0 and 3.0 checks and matches 2.0, giving "xhdpi".
            val densityText = when {
                density >= 4.0 -> "xxxhdpi"
                density >= 3.0 -> "xxhdpi"
                density >= 2.0 -> "xhdpi"
                density >= 1.5 -> "hdpi"
                density >= 1.0 -> "mdpi"
                else -> "ldpi"
            }
            // The density label is joined to the height with no separator. For example, 2340, 1080
            // and "xhdpi" give "2340x1080xhdpi". This call goes through the overridden logEvent;
            // the name is not reserved, so it passes the check.
            logEvent("dradario_bi_event", mapOf("screen" to "$width" + "x$height" + densityText,
                    "device" to Build.DEVICE, "model" to Build.MODEL))
        }
    }

    private fun checkNotReserved(name: String) {
        if (name in reservedEvents)
            throw IllegalStateException("You are logging $name event manually. Use IPurchaseAnalyst.logPurchaseCompleted() instead")
    }

    /**
     * The transform picks which lazily built map of PurchaseEvent becomes the parameters, either
     * with or without the order id and purchase token.
     */
    private fun logPurchaseEvent(SUBS_EVENT: String, INAPP_EVENT: String, product: PurchaseProduct, source: String, extraParams: Map<String, String>?, transform: PurchaseEvent.() -> Map<String, String>) {
        val purchaseEvent = PurchaseEvent(product, source, extraParams)
        wrapped.logEvent(if (product.subscription) SUBS_EVENT else INAPP_EVENT, purchaseEvent.transform())
    }

    private fun logPurchaseEventDefault(SUBS_EVENT: String, INAPP_EVENT: String, product: PurchaseProduct, source: String, extraParams: Map<String, String>?) {
        logPurchaseEvent(SUBS_EVENT, INAPP_EVENT, product, source, extraParams, PurchaseEvent::paramsWithPayment)
    }

    /**
     * These overloads throw IllegalStateException for any reserved name. Other names are forwarded
     * unchanged.
     */
    override fun logEvent(name: String, params: Map<String, String>) {
        checkNotReserved(name)
        wrapped.logEvent(name, params)
    }

    override fun logEvent(name: String) {
        checkNotReserved(name)
        wrapped.logEvent(name)
    }

    override fun start() {
        wrapped.logEvent("subs_activated")
    }

    override fun trackPurchase(product: PurchaseProduct, source: String, extraParams: Map<String, String>?) {
        logPurchaseEventDefault("subs_purchase_acknowledge_started", "inapp_purchase_acknowledge_started", product, source, extraParams)
    }

    override fun trackRestore(product: PurchaseProduct, source: String, extraParams: Map<String, String>?) {
        logPurchaseEvent("subs_purchase_started", "inapp_purchase_started", product, source, extraParams, PurchaseEvent::paramsWithoutPayment)
    }

    override fun trackFailure(product: PurchaseProduct, source: String, extraParams: Map<String, String>?) {
        // No op.
    }

    override fun trackSubscription(product: PurchaseProduct, source: String, extraParams: Map<String, String>?) {
        // Products marked FAKE produce no events at all. NOT_DETECTED and LEGAL are logged.
        if (product.legalityState == PurchaseEventLegalityState.FAKE) return
        logPurchaseEventDefault("subs_purchase_completed", "inapp_purchase_completed", product, source, extraParams)
        // After the completed event, a subscription with a trial also logs start_trial, and any
        // in-app product logs in_app_purchase. A subscription without a trial logs nothing extra.
        if (product.subscription) {
            if (product.trial)
                wrapped.logEvent("start_trial")
        } else {
            wrapped.logEvent("in_app_purchase")
        }
    }

    override fun trackSkus(skusList: List<String>, source: String, extraParams: Map<String, String>?) {
        val params = mutableMapOf<String, String>()
        params["screen_name"] = source
        // Product ids are numbered from 1. For example, ["a","b"] gives product_id_1=a and
        // product_id_2=b.
        skusList.forEachIndexed { index, item -> params["product_id_${index + 1}"] = item }
        // Extra params are merged last, so they can replace screen_name or any product_id key.
        extraParams?.let { params.putAll(it) }
        wrapped.logEvent("subs_purchase_show", params)
    }

    override fun trackPurchaseWithPrice(product: PurchaseProduct, source: String, failReason: String, extraParams: Map<String, String>?) {
        val showFailureReason = mapOf("fail_reason" to failReason)
        // fail_reason is added after the caller's params, so it wins over an extra key of the same
        // name.
        val params = extraParams?.plus(showFailureReason) ?: showFailureReason
        logPurchaseEventDefault("subs_purchase_failed", "inapp_purchase_failed", product, source, params)
    }

    override fun setDebugLogging(debugLogging: Boolean) = wrapped.setDebugLogging(debugLogging)

    override fun setEnabled(enabled: Boolean) = wrapped.setEnabled(enabled)
}
