/*
 * Wraps a Play Billing client so that products can be bought, checked and then consumed or
 * acknowledged, with results reported back to the caller. startDataSourceConnections must run
 * first, because it creates the lateinit client that every other call uses. A purchase starts in
 * launchPurchaseFlow, which looks up SkuDetails and opens the billing flow. The result comes back
 * in onPurchasesUpdated, which stores signature-checked purchases in inventory and hands them to
 * processPurchases to consume or acknowledge. pendingProduct and purchaseCallback hold the product
 * and listener of the purchase in progress, and each outcome clears or reports on that product.
 */
package app.inapp.billing

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Base64
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.dradario.inapplibrary.BillingInitializeException
import com.dradario.inapplibrary.IaException
import com.dradario.inapplibrary.IaProduct
import com.dradario.inapplibrary.ProductSource
import com.dradario.inapplibrary.PurchaseListener
import com.dradario.inapplibrary.InitCallback
import java.io.IOException
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.SignatureException
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec

private const val TAG = "BillingManager"

class BillingManager
internal constructor(
    private val appContext: Context,
    private val key: String,
    isDebug: Boolean,
    private val inventory: ProductStore,
    private val storeInitListener: InitCallback,
    private val productStorage: ProductSource,
    private val purchaseNotificationCallback: PurchaseListener
) : PurchasesUpdatedListener, BillingClientStateListener {
    // The logger is picked once from isDebug, so debug and error output in the methods below goes
    // nowhere unless debug was on at construction.
    internal val logger: Logger = if (isDebug) DebugLogger() else NoOpLogger()
    private lateinit var playStoreBillingClient: BillingClient
    // Filled only by queryInventory, keyed by the first SKU of each history record; a later record
    // with the same SKU replaces the earlier one.
    private var skuDetailsMap = mutableMapOf<String, PurchaseHistoryRecord>()
    // Null until the first launchPurchaseFlow; after that it takes priority over
    // purchaseNotificationCallback for every notification and is never reset.
    private var purchaseCallback: PurchaseListener? = null
    // Set by launchPurchaseFlow, and cleared after a cancel, an error, or when every consume and
    // acknowledge request from processPurchases has finished.
    var pendingProduct: IaProduct?
        private set

    init {
        pendingProduct = null
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // Only purchases that pass the signature check are stored; processPurchases
                // repeats the check and also filters on purchase state.
                inventory.addPurchases(purchases?.filter { checkValidity(it) })
                // toSet drops duplicate entries, so each purchase gets at most one consume or
                // acknowledge request.
                purchases?.toSet()?.let { processPurchases(it) }
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                // A cancel with no pending product does nothing; otherwise the product goes to
                // onRestored of the active listener and is then cleared.
                pendingProduct?.let {
                    purchaseCallback?.onRestored(it) ?: purchaseNotificationCallback.onRestored(it)
                    pendingProduct = null
                }
            }
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> connectToPlayBillingService()
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                val debugMessage = billingResult.debugMessage
                logger.logDebug(TAG, debugMessage)

                val failedProduct = pendingProduct
                failedProduct?.let {
                    // The product's currency is used as the SKU key into inventory. If the stored
                    // purchase is still unacknowledged, queryPurchases runs it through
                    // processPurchases and pendingProduct stays set; in any other case the owner
                    // gets an error.
                    val purchase = inventory.getPurchase(it.currency)
                    if (purchase != null && !purchase.isAcknowledged) {
                        queryPurchases()
                    } else {
                        val message = billingResult.debugMessage
                        val exception = IaException(message)
                        purchaseCallback?.onPurchaseError(it, exception)
                            ?: purchaseNotificationCallback.onPurchaseError(it, exception)
                        pendingProduct = null
                    }
                }
            }
            else -> {
                // For any other code, such as ERROR, the message reads "Purchase error code : 6.
                // Debug message …" and the pending product is cleared; with no pending product,
                // nothing is reported.
                val failedProduct = pendingProduct
                failedProduct?.let {
                    val message =
                        "Purchase error code : ${billingResult.responseCode}. Debug message ${billingResult.debugMessage}"
                    val exception = IaException(message)
                    purchaseCallback?.onPurchaseError(it, exception)
                        ?: purchaseNotificationCallback.onPurchaseError(it, exception)
                    pendingProduct = null
                }
            }
        }

        // Logged on every path, even when pendingProduct was left set, as in the requery branch.
        logger.logDebug(TAG, "Set handling product to null")
    }

    @SuppressLint("SwitchIntDef")
    override fun onBillingSetupFinished(billingResult: BillingResult) {

        // Only OK and BILLING_UNAVAILABLE reach storeInitListener; with any other code it gets
        // neither onInitialized nor onFailure, and the code is only logged.
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                logger.logDebug(TAG, "onBillingSetupFinished successfully")
                storeInitListener.onInitialized()
            }
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                val message = billingResult.debugMessage
                val exception = BillingInitializeException(billingResult.responseCode, message)
                logger.logError(TAG, message, exception)
                storeInitListener.onFailure(exception)
            }
            else -> {
                val debugMessage = billingResult.debugMessage
                logger.logDebug(TAG, debugMessage)
            }
        }
    }

    override fun onBillingServiceDisconnected() {
        logger.logDebug(TAG, "onBillingServiceDisconnected")
        // Reconnects right away; the new connection reports through onBillingSetupFinished, which
        // calls storeInitListener again.
        connectToPlayBillingService()
    }

    // Returns true when a connection was started and false when the client was already ready; the
    // callers in this class ignore the result.
    private fun connectToPlayBillingService(): Boolean {
        logger.logDebug(TAG, "connectToPlayBillingService")

        if (!playStoreBillingClient.isReady) {
            playStoreBillingClient.startConnection(this)
            return true
        }

        return false
    }

    // Only the first SKU of the purchase is used. If productStorage knows that SKU, its own object
    // is changed in place, so other holders of it see the new valid, price and token. Otherwise a
    // new IaProduct is made. The order id is stored in the price field.
    private fun buildIaProduct(purchase: Purchase, isValid: Boolean): IaProduct {
        val currency = purchase.skus[0]
        val listPrice = purchase.orderId
        val purchaseToken = purchase.purchaseToken

        return productStorage.findProduct(currency)?.also {
            it.valid = isValid
            it.price = listPrice
            it.purchaseToken = purchaseToken
        } ?: IaProduct(currency).also {
            it.valid = isValid
            it.price = listPrice
            it.purchaseToken = purchaseToken
        }
    }

    // The listener from the latest launchPurchaseFlow wins; the constructor's listener is used
    // only when none was given.
    private fun notifyPurchaseFailed(product: IaProduct, e: Throwable) {
        (purchaseCallback ?: purchaseNotificationCallback).onPurchaseError(product, e)
    }

    private fun notifyPurchaseSucceeded(product: IaProduct) {
        (purchaseCallback ?: purchaseNotificationCallback).onCancelled(product)
    }

    // Only PURCHASED purchases with a valid signature go on to be consumed or acknowledged;
    // PENDING ones are only logged, and UNSPECIFIED_STATE ones are dropped.
    private fun processPurchases(purchases: Set<Purchase>) {
        logger.logDebug(TAG, "processPurchases called")

        val validPurchases = HashSet<Purchase>(purchases.size)
        logger.logDebug(TAG, "processPurchases newBatch content $purchases")
        purchases.forEach { purchase ->
            when (purchase.purchaseState) {
                Purchase.PurchaseState.PURCHASED -> {
                    if (checkValidity(purchase)) {
                        validPurchases.add(purchase)
                    }
                }
                Purchase.PurchaseState.PENDING -> logger.logDebug(
                    TAG,
                    "Received a pending purchase of SKU: ${purchase.skus[0]}"
                )
                Purchase.PurchaseState.UNSPECIFIED_STATE -> {
                }
            }
        }

        logger.logDebug(TAG, "processPurchases valid purchases: $validPurchases")

        // Number of consume/acknowledge requests still running; the pending product is cleared when it drops to zero.
        var counter = 0
        // Runs only from the two callbacks below. If no purchase starts a request, the counter
        // stays at zero but this never runs, so pendingProduct stays set. Example: one consumable
        // and one unacknowledged purchase raise the counter to 2, and the second reply brings it
        // to 0 and clears the product.
        val checkLast = {
            if (counter == 0) {
                pendingProduct = null
            }
        }

        // When a product is pending, that same object is filled in and reported for every purchase
        // that succeeds in this batch; otherwise a product is built from the purchase.
        val onVerified: (Purchase) -> Unit = { p: Purchase ->
            inventory.addPurchase(p)
            productStorage.connect()

            val iaProduct = pendingProduct?.let {
                it.valid = true
                it.price = p.orderId
                it.purchaseToken = p.purchaseToken
                it
            } ?: buildIaProduct(p, true)
            notifyPurchaseSucceeded(iaProduct)
            counter--
            checkLast()
        }

        // The message takes the operation name handed to the listener, e.g.
        // "handleConsumablePurchaseAsync failed. Response code: 5. Message: …", and the product is
        // built as not valid.
        val onFailed: (Purchase, String, Int?, String)
        -> Unit = { p: Purchase, name: String, responseCode: Int?, debugMessage: String ->
            notifyPurchaseFailed(buildIaProduct(p, false), IaException("$name failed. Response code: $responseCode. Message: $debugMessage"))
            counter--
            checkLast()
        }

        // Whether a purchase is consumable comes from the productStorage entry, or from a fresh
        // IaProduct's default when the SKU is unknown. Non-consumables that are already
        // acknowledged are skipped and add nothing to the counter.
        validPurchases.forEach { purchase ->
            val isConsumable = buildIaProduct(purchase, false).isConsumable
            if (isConsumable) {
                counter++
                logger.logDebug(TAG, "handleConsumablePurchaseAsync called for: $purchase")
                val params = ConsumeParams.newBuilder().apply { setPurchaseToken(purchase.purchaseToken) }.build()
                playStoreBillingClient.consumeAsync(
                    params,
                    ConsumeListener(
                        this,
                        "handleConsumablePurchaseAsync",
                        purchase,
                        onVerified,
                        onFailed
                    )
                )
            } else if (!purchase.isAcknowledged) {
                counter++
                logger.logDebug(TAG, "acknowledgePurchaseAsync called for: $purchase")
                val iaProduct = buildIaProduct(purchase, false)
                (purchaseCallback ?: purchaseNotificationCallback).onConsumed(iaProduct)
                val params =
                    AcknowledgePurchaseParams.newBuilder().apply { setPurchaseToken(purchase.purchaseToken) }.build()
                playStoreBillingClient.acknowledgePurchase(
                    params,
                    AcknowledgeListener(
                        this,
                        "acknowledgePurchaseAsync",
                        purchase,
                        onVerified,
                        onFailed
                    )
                )
            }
        }
    }

    // Checks the purchase's originalJson against its signature using the RSA public key in key.
    // Empty data, key or signature returns false without any crypto work.
    private fun checkValidity(
        purchase: Purchase
    ): Boolean {
        val signedData = purchase.originalJson
        val signature = purchase.signature

        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(key) ||
            TextUtils.isEmpty(signature)
        ) {
            logger.logError("IABUtil/Security", "Purchase verification failed: missing data.")
            return false
        }

        // This local shadows the key property, so the Base64 text is read through this.key. The
        // public key is rebuilt on every call.
        var key: PublicKey? = null
        try {
            val decodedKey = Base64.decode(this.key, Base64.DEFAULT)
            val keyFactory = KeyFactory.getInstance("RSA")
            key = keyFactory.generatePublic(X509EncodedKeySpec(decodedKey))
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        } catch (e: InvalidKeySpecException) {
            // A key that is not a valid X.509 encoding raises IOException, which escapes to the
            // caller, such as onPurchasesUpdated or queryPurchases.
            var out = "Invalid key specification: $e"
            logger.logError("IABUtil/Security", out)
            throw IOException(out)
        }

        // A signature that is not valid Base64 gives null, so the check below is skipped and the
        // result is false.
        var sigBytes: ByteArray? = try {
            Base64.decode(signature, Base64.DEFAULT)
        } catch (e: IllegalArgumentException) {
            logger.logError("IABUtil/Security", "Base64 decoding failed.")
            null
        }

        var verified = false

        sigBytes?.let {
            try {
                val signature = Signature.getInstance("SHA1withRSA")
                signature.initVerify(key)
                // The signed bytes come from Kotlin's toByteArray, which uses UTF-8.
                signature.update(signedData.toByteArray())

                verified = signature.verify(sigBytes)

                // A match leaves verified true and skips the failure log; a mismatch or a key or
                // signature exception leaves it false.
                if (verified) return@let
                logger.logError("IABUtil/Security", "Signature verification failed.")
            } catch (e: NoSuchAlgorithmException) {
                throw RuntimeException(e)
            } catch (e: InvalidKeyException) {
                logger.logError("IABUtil/Security", "Invalid key specification.")
            } catch (e: SignatureException) {
                logger.logError("IABUtil/Security", "Signature exception.")
            }
        }

        return verified
    }

    // Called once, after every purchase given to consumePurchases has an OK consume result.
    interface ConsumeAllListener {
        fun onConsumeAllFinished(
            purchases: List<Purchase>,
            billingResults: List<BillingResult>
        )
    }

    // Only OK results reach the caller's listener; any other result is logged and the listener is
    // never called for that purchase.
    fun consumePurchase(purchase: Purchase, onConsumeResponseListener: ConsumeResponseListener) {
        val params = ConsumeParams.newBuilder().apply { setPurchaseToken(purchase.purchaseToken) }.build()
        val listener = ConsumeResponseListener { billingResult, purchaseToken ->
            if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                logger.logError(TAG, billingResult.debugMessage)
                return@ConsumeResponseListener
            }
            onConsumeResponseListener.onConsumeResponse(billingResult, purchaseToken)
        }
        playStoreBillingClient.consumeAsync(params, listener)
    }

    // Results are added in the order the replies arrive, so their order need not match purchases.
    // If any consume fails, or the list is empty, the count never matches and the listener is not
    // called.
    fun consumePurchases(purchases: List<Purchase>, listener: ConsumeAllListener) {
        val results = arrayListOf<BillingResult>()
        purchases.forEach { purchase ->
            consumePurchase(purchase) { billingResult, _ ->
                results.add(billingResult)
                if (results.size == purchases.size) {
                    listener.onConsumeAllFinished(purchases, results)
                }
            }
        }
    }

    // The product and listener are stored before the SKU lookup, so onPurchasesUpdated can report
    // on them. The final result comes through onPurchasesUpdated, not from this method.
    fun launchPurchaseFlow(
        activity: Activity,
        product: IaProduct,
        billingType: String,
        purchaseCallback: PurchaseListener
    ) {
        pendingProduct = product
        this.purchaseCallback = purchaseCallback
        val onSkuDetailsResponse: (List<SkuDetails>) -> Unit = { skuDetailsList: List<SkuDetails> ->
            val skuDetails = skuDetailsList.firstOrNull {
                it.sku == product.currency
            }
            if (skuDetails != null) {
                val flowParams = BillingFlowParams
                    .newBuilder().apply { setSkuDetails(skuDetails) }
                    .build()
                playStoreBillingClient.launchBillingFlow(activity, flowParams)
            } else {
                val exception = IaException("Couldn't find SkuDetails for ${product.currency}")
                // A missing SkuDetails, or a failed query below, reports an error but leaves
                // pendingProduct set.
                notifyPurchaseFailed(product, exception)
            }
        }

        val onFailure = { billingResult: BillingResult ->
            val message =
                "Billing response code : ${billingResult.responseCode}. ${billingResult.debugMessage}"
            val exception = IaException(message)
            notifyPurchaseFailed(product, exception)
        }

        querySkuDetailsAsync(
            billingType,
            kotlin.collections.listOf(product.currency),
            onSkuDetailsResponse,
            onFailure
        )
    }

    // onFinished runs whether or not the history query succeeds; only an OK reply with a list
    // updates skuDetailsMap.
    fun queryInventory(skuType: String, onFinished: () -> Unit) {
        val listener = PurchaseHistoryResponseListener { billingResult, skuDetailsList ->
            val responseCode = billingResult.responseCode
            if (responseCode == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                skuDetailsList.forEach { skuDetailsMap[it.skus[0]] = it }
            }
            onFinished()
        }

        playStoreBillingClient.queryPurchaseHistoryAsync(skuType, listener)
    }

    // Uses the client's synchronous queryPurchases, first for INAPP and then for SUBS if the
    // device supports subscriptions.
    fun queryPurchases() {
        logger.logDebug(TAG, "queryPurchases called")
        logger.logDebug(TAG, "getCurrentPurchases called")
        val allPurchases = HashSet<Purchase>()
        val inAppResult = playStoreBillingClient.queryPurchases(BillingClient.SkuType.INAPP)
        val inAppResults = inAppResult.purchasesList
        logger.logDebug(
            TAG,
            "getCurrentPurchases INAPP results: ${inAppResults?.size}"
        )
        inAppResults?.let { allPurchases.addAll(it) }

        var areSubscriptionsSupported = false
        val featureResult =
            playStoreBillingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
        val responseCode = featureResult.responseCode
        when (responseCode) {
            // A disconnected client starts a reconnect, and this pass skips subscriptions and goes
            // on with the INAPP results only.
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED ->
                connectToPlayBillingService()
            BillingClient.BillingResponseCode.OK -> areSubscriptionsSupported = true
            else -> {
                logger.logError(TAG, "isSubscriptionSupported() error: ${featureResult.debugMessage}")
            }
        }

        if (areSubscriptionsSupported) {
            val subscriptionResult = playStoreBillingClient.queryPurchases(BillingClient.SkuType.SUBS)
            val subscriptionResults = subscriptionResult.purchasesList
            subscriptionResults?.let { allPurchases.addAll(it) }

            logger.logDebug(
                TAG,
                "getCurrentPurchases SUBS results: ${subscriptionResults?.size}"
            )
        }
        // Only signature-valid purchases are stored in inventory, but the full set goes to
        // processPurchases, which checks state and signature again itself.
        val verifiedPurchases = allPurchases.filter { checkValidity(it) }
        if (verifiedPurchases.isNotEmpty()) {
            inventory.addPurchases(verifiedPurchases)
        }

        processPurchases(allPurchases)
    }

    fun querySkuDetailsAsync(
        @BillingClient.SkuType skuType: String,
        skuList: List<String>,
        onSuccess: (skuDetailsList: List<SkuDetails>) -> Unit,
        onFailure: (BillingResult: BillingResult) -> Unit
    ) {
        val skuDetailsParams =
            SkuDetailsParams.newBuilder().apply {
                setSkusList(skuList)
                setType(skuType)
            }.build()
        logger.logDebug(TAG, "querySkuDetailsAsync for $skuType")
        // The reply is handled in the client's callback, so onSuccess or onFailure runs later, not
        // before this method returns.
        playStoreBillingClient.querySkuDetailsAsync(
            skuDetailsParams
        ) { billingResult, skuDetailsList ->
            // Process the result
            val responseCode = billingResult.responseCode
            if (responseCode != BillingClient.BillingResponseCode.OK) {
                logger.logDebug(TAG, "querySkuDetailsAsync onFailure for $skuType")
                logger.logWarning(TAG, billingResult.debugMessage, null)
                onFailure(billingResult)
            } else {
                logger.logDebug(TAG, "querySkuDetailsAsync onSuccess for $skuType")
                // A null list from the client becomes an empty one, so onSuccess never sees null.
                onSuccess(skuDetailsList.orEmpty())
            }
        }
    }

    // Must be called before any other method that uses playStoreBillingClient. Calling it again
    // replaces the client and registers this object again as both purchase and connection
    // listener.
    fun startDataSourceConnections() {
        logger.logDebug(TAG, "startDataSourceConnections")
        playStoreBillingClient = BillingClient.newBuilder(appContext)
            .enablePendingPurchases()
            .setListener(this)
            .build()
        connectToPlayBillingService()
    }

}
