package inapp.logging

import com.dradario.id.android.DradarioIdManager
import com.dradario.inapplibrary.IaProduct
import com.dradario.inapplibrary.analytics.PurchaseEventLogger

/**
 * Passes every call straight through except restored subscriptions, which gain an id param.
 */
internal class InappLoggerWrapper(private val baseInappLogger: PurchaseEventLogger) : PurchaseEventLogger {

    override fun logPurchase(iaProduct: IaProduct, source: String, failReason: String, params: Map<String, String>?) {
        baseInappLogger.logPurchase(iaProduct, source, failReason, params)
    }

    override fun logPurchaseStarted(iaProduct: IaProduct, source: String, params: Map<String, String>?) {
        baseInappLogger.logPurchaseStarted(iaProduct, source, params)
    }

    override fun logPurchaseFailed(iaProduct: IaProduct, source: String, params: Map<String, String>?) {
        baseInappLogger.logPurchaseFailed(iaProduct, source, params)
    }

    override fun logPurchaseCancelled(iaProduct: IaProduct, source: String, params: Map<String, String>?) {
        baseInappLogger.logPurchaseCancelled(iaProduct, source, params)
    }

    override fun logPurchaseRestored(iaProduct: IaProduct, source: String, params: Map<String, String>?) {
        // Subscription restores are logged only when the requestId callback runs, so they can
        // arrive later than other events or not at all.
        if (iaProduct.productType == IaProduct.ProductType.SUBSCRIPTION) {
            // Subscription events are logged once the id is available, with the id added to the params
            DradarioIdManager.requestId { dradarioId ->
                val paramsWithId = mapOf("dradario_id" to dradarioId)
                // A "dradario_id" already in params is replaced by the requested id; with null
                // params the map holds only the id.
                baseInappLogger.logPurchaseRestored(iaProduct, source, params?.plus(paramsWithId) ?: paramsWithId)
            }
        } else {
            baseInappLogger.logPurchaseRestored(iaProduct, source, params)
        }
    }

    override fun reset() = baseInappLogger.reset()
}
