/*
 * Adapts a BillingManager to the ProductSource interface, keeping sku details and purchases in one
 * ProductStore that the manager and this class both fill. queryInventory must run first: it
 * records the products and builds the manager, whose init callback starts queryProducts2. That
 * method queries sku details per product type and the existing purchases, and it reports success
 * only after all three have finished, tracked by three volatile flags. Later calls for purchase,
 * purchase state, cached values and consuming read or change that store, and purchase events reach
 * callers through PurchaseCallbackWrapper.
 */
package app.billing

import android.app.Activity
import android.app.Application
import android.os.Handler
import android.os.Looper
import app.inapp.billing.BillingManager
import app.inapp.billing.ProductStore
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.dradario.inapplibrary.ActivityProvider
import com.dradario.inapplibrary.CompletionCallback
import com.dradario.inapplibrary.ContextMissedException
import com.dradario.inapplibrary.IaException
import com.dradario.inapplibrary.IaNotInitializeException
import com.dradario.inapplibrary.IaProduct
import com.dradario.inapplibrary.ProductSource
import com.dradario.inapplibrary.PurchaseListener
import com.dradario.inapplibrary.ResultCallback
import com.dradario.inapplibrary.InitCallback
import kotlin.concurrent.thread

internal class GoogleBillingService(
    private val application: Application,
    private val key: String,
    private val sandbox: Boolean,
    activityProvider: ActivityProvider,
) : PurchaseLegalityChecker(activityProvider), ProductSource {

    /**
     * Each flag is set by a different callback or thread, so the fields are volatile so that the
     * combined check sees the latest writes.
     */
    @Volatile private var inAppDone: Boolean = false
    @Volatile private var subsDone: Boolean = false
    @Volatile private var ready: Boolean = false

    /**
     * Assigned only in queryInventory; any method that touches it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var billingManager: BillingManager
    /**
     * Shared cache that the BillingManager receives in queryInventory and that the sku detail
     * callbacks also fill; every cached getter reads from it.
     */
    private val productCache: ProductStore = ProductStore()
    /**
     * Used to move the end of the background purchase query back onto the main looper.
     */
    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Init stage run after the billing connection is ready: success needs in-app details,
     * subscription details and the purchase query all done, and it then runs BillingSyncTracker,
     * which calls onInited after both inventory queries finish.
     */
    private fun queryProducts2(onInited: () -> Unit, onInitError: (Throwable) -> Unit) {
        val callback: ResultCallback = object : ResultCallback {
            override fun onSuccess() = BillingSyncTracker(billingManager).sync(onInited)
            override fun onError(error: Throwable) = onInitError(error)
        }

        // Consumable and non-consumable products both go to the in-app query; each product's
        // currency value serves as its sku id in the queries below.
        val inAppProducts: List<IaProduct> = products.filter { product -> product.productType == IaProduct.ProductType.CONSUMABLE || product.productType == IaProduct.ProductType.NON_CONSUMABLE }
        val subsProducts: List<IaProduct> = products.filter { product -> product.productType == IaProduct.ProductType.SUBSCRIPTION }
        val hasInApp: Boolean = inAppProducts.isNotEmpty()
        val hasSubs: Boolean = subsProducts.isNotEmpty()

        // a product type without products counts as already loaded
        inAppDone = !hasInApp
        // Example: with only subscription products, inAppDone starts true and subsDone false, so
        // success waits for the subs query and the purchase query.
        subsDone = !hasSubs
        // Cleared so that no sku callback can report success before the purchase query below has
        // finished.
        ready = false

        if (hasInApp) {
            billingManager.querySkuDetailsAsync(BillingClient.SkuType.INAPP,
                inAppProducts.map { it.currency },
                { skuDetails ->
                    productCache.addSkuDetails(skuDetails)
                    inAppDone = true
                    // The callback fires here only if the purchase query and the other sku query
                    // have already finished; otherwise the last one to finish calls onSuccess.
                    if (inAppDone && subsDone && ready) {
                        callback.onSuccess()
                    }
                },
                { billingResult: BillingResult -> callback.onError(IaNotInitializeException("can't get sku details, response = ${billingResult.responseCode}, ${billingResult.debugMessage}")) }
            )
        }

        if (hasSubs) {
            billingManager.querySkuDetailsAsync(BillingClient.SkuType.SUBS,
                subsProducts.map { it.currency },
                { skuDetails ->
                    productCache.addSkuDetails(skuDetails)
                    subsDone = true
                    if (inAppDone && subsDone && ready) {
                        callback.onSuccess()
                    }
                },
                { billingResult: BillingResult -> callback.onError(IaNotInitializeException("can't get sku details, response = ${billingResult.responseCode}, ${billingResult.debugMessage}")) }
            )
        }

        // Both flags can already be true here only when neither product type has products, because
        // the query callbacks set them later.
        if (inAppDone && subsDone) {
            callback.onSuccess()
        }

        // queries existing purchases in the background, then marks the service ready on the main thread
        thread {
            // Runs on a worker thread started by thread(), so the caller of queryProducts2 does
            // not wait for the purchase query.
            billingManager.queryPurchases()
            mainHandler.post {
                // Set on the main looper, then checked against the two sku flags in the same step.
                ready = true
                if (inAppDone && subsDone && ready) {
                    callback.onSuccess()
                }
            }
        }
    }

    /**
     * Returns the cached purchase data for the sku, or an empty string when none is cached.
     */
    override fun getStringPref(sku: String): String = productCache.getPurchaseData(sku) ?: ""

    /**
     * True whenever the store holds a purchase under the product's currency value, whatever state
     * that purchase is in.
     */
    override fun isPurchased(product: IaProduct): Boolean = productCache.getPurchase(product.currency) != null
    /**
     * Consumes every cached purchase in one batch and reports the outcome to the listener.
     */
    override fun addCallback(listener: CompletionCallback) = billingManager.consumePurchases(
        productCache.getPurchases(),
        object : BillingManager.ConsumeAllListener {

            override fun onConsumeAllFinished(purchases: List<Purchase>, billingResults: List<BillingResult>) {
                val resultCodes: List<Int> = billingResults.map { it.responseCode }
                // Response code 0 counts as success; each other code yields one onError, e.g.
                // codes [0, 7] give one error and no onComplete.
                val errorCodes: List<Int> = resultCodes.filter { code -> code != 0 }
                errorCodes.forEachIndexed { index: Int, resultCode: Int ->
                    val sku: String = purchases[index].skus[0]
                    listener.onError(IaException("Sku $sku resultCode: $resultCode"))
                }

                // onComplete runs only when every consume returned 0, so the listener gets either
                // errors or one completion.
                if (errorCodes.isEmpty()) listener.onComplete()
            }

        })

    /**
     * Consumes valid consumable products that still have a cached purchase, then calls onCleared.
     */
    override fun queryProducts(onCleared: () -> Unit, onError: (Throwable) -> Unit) {
        // valid consumables that have a cached purchase
        val preConsume: List<Purchase> = products
            .filter { product -> product.productType == IaProduct.ProductType.CONSUMABLE && product.isValid }
            .mapNotNull { product -> productCache.getPurchase(product.currency) }
        // With nothing to consume, onCleared runs at once without a billing call.
        if (preConsume.isEmpty()) {
            onCleared()
        } else {
            billingManager.consumePurchases(
                preConsume,
                object : BillingManager.ConsumeAllListener {

                    override fun onConsumeAllFinished(purchases: List<Purchase>, billingResults: List<BillingResult>) {
                        val resultCodes: List<Int> = billingResults.map { it.responseCode }
                        val errorCodes: List<Int> = resultCodes.filter { code -> code != 0 }
                        errorCodes.forEachIndexed { index: Int, resultCode: Int ->
                            val sku: String = purchases[index].skus[0]
                            onError(IaException("Sku $sku resultCode: $resultCode"))
                        }

                        // As in addCallback, any non-zero code blocks onCleared, and only onError
                        // calls are made.
                        if (errorCodes.isEmpty()) onCleared()
                    }

                })
        }
    }

    /**
     * Starts the billing purchase flow for the product on the current activity.
     */
    override fun purchase(product: IaProduct, purchaseCallback: PurchaseListener, source: String, map: Map<String, String>?) {
        // A blank currency value throws IllegalArgumentException before any callback runs.
        require(product.currency.isNotBlank())
        val currentActivity: Activity? = activity
        // Without an activity the flow cannot start, so the failure is reported through the
        // listener as ContextMissedException.
        if (currentActivity == null) {
            purchaseCallback.onPurchaseError(product, ContextMissedException())
        } else {
            // Consumable and non-consumable products map to INAPP and subscriptions to SUBS; the
            // when has no else branch.
            val skuType = when (product.productType) {
                IaProduct.ProductType.CONSUMABLE,
                IaProduct.ProductType.NON_CONSUMABLE -> BillingClient.SkuType.INAPP
                IaProduct.ProductType.SUBSCRIPTION -> BillingClient.SkuType.SUBS
            }

            // The wrapper lets cancellation events be acknowledged before they reach the caller's
            // listener.
            billingManager.launchPurchaseFlow(currentActivity, product, skuType, PurchaseCallbackWrapper(purchaseCallback))
        }
    }

    /**
     * Entry point of initialization: records the products, builds the billing manager and opens
     * its connection, with the result reported later through onInited or onError.
     */
    override fun queryInventory(
        productsList: List<IaProduct>,
        purchaseNotificationCallback: PurchaseListener,
        onInited: () -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        // An empty list throws IllegalArgumentException with the message "sku list is empty".
        require(productsList.isNotEmpty()) { "sku list is empty" }
        // Added before the manager is built, so queryProducts2 sees these products once the
        // connection is ready.
        products.addAll(productsList)
        // Each call builds a new manager that replaces the previous one.
        billingManager = BillingManager(
            application,
            key,
            sandbox,
            productCache,
            object : InitCallback {
                // A successful connection continues into the sku detail and purchase queries;
                // onInited is called only from there.
                override fun onInitialized() = queryProducts2(onInited, onError)
                override fun onFailure(error: Throwable) = onError(error)
            },
            this@GoogleBillingService,
            PurchaseCallbackWrapper(purchaseNotificationCallback)
        )

        // Only starts the connection; the rest of initialization runs from the InitCallback above.
        billingManager.startDataSourceConnections()
    }

    /**
     * Returns the cached purchase token for the sku, or an empty string when none is cached.
     */
    override fun getCachedSku(sku: String): String = productCache.getPurchaseToken(sku) ?: ""
    override fun getCachedToken(sku: String): String = productCache.getProductType(sku) ?: ""
    override fun getCachedTime(sku: String): Long = productCache.getTrialPeriodMillis(sku)
    override fun getCachedPrice(sku: String): String = productCache.getPrice(sku) ?: ""
    /**
     * The price in micros becomes a Float, e.g. 990000 gives 990000.0, and -1 stands for no cached
     * value.
     */
    override fun getCachedDiscount(sku: String): Float = productCache.getPriceAmountMicros(sku)?.toFloat() ?: -1f
    override fun getCachedTitle(sku: String): String = productCache.getDescription(sku) ?: ""

    // Consumes the cached purchase of the product, if there is one.
    override fun purchaseAsync(
        product: IaProduct,
        onSuccess: ((IaProduct) -> Unit)?,
        onError: ((IaProduct, Throwable) -> Unit)?,
    ) {
        // With no cached purchase the method returns at once and calls neither onSuccess nor
        // onError.
        val purchase = productCache.getPurchase(product.currency) ?: return
        billingManager.consumePurchase(
            purchase,
            object : ConsumeResponseListener {
                override fun onConsumeResponse(billingResult: BillingResult, token: String) {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        // The cached purchase is removed only after a successful consume, so a
                        // failed consume leaves it in place for another try.
                        productCache.removePurchase(product.currency)
                        onSuccess?.invoke(product)
                    } else {
                        onError?.invoke(product, IaException("Consume response code: $billingResult"))
                    }
                }
            }
        )
    }

    // Forwards purchase events to the delegate; onCancelled acknowledges the product first.
    private inner class PurchaseCallbackWrapper(
        private val delegate: PurchaseListener
    ) : PurchaseListener {
        override fun onPurchaseError(product: IaProduct, error: Throwable) = delegate.onPurchaseError(product, error)
        override fun onPurchased(product: IaProduct) = delegate.onPurchased(product)
        override fun onConsumed(product: IaProduct) = delegate.onConsumed(product)
        override fun onRestored(product: IaProduct) = delegate.onRestored(product)
        override fun onCancelled(product: IaProduct) {
            acknowledge(product)

            // Only a legality state with ordinal 2 is passed on as a cancellation; every other
            // state is reported to the delegate as a purchase.
            if (product.legalityState.ordinal == 2) {
                delegate.onCancelled(product)
            } else {
                delegate.onPurchased(product)
            }
        }
    }
}
