/*
 * Drives one store connection through a small state machine and routes store callbacks back to
 * whoever asked. connect starts the inventory query; queryProducts and restorePurchases wait for
 * it to end, and addListener starts it while still idle. When the store answers, queued product
 * requests get their skus and the owned flag is written to BillingStorage before listeners hear
 * the premium result. A purchase needs a finished connection and keeps its callbacks in one
 * pending slot until the store reports back.
 */
package com.dradario.relax.billing

import android.app.Application
import app.billing.GoogleBillingService
import com.dradario.inapplibrary.ActivityProvider
import com.dradario.inapplibrary.BillingRepository
import com.dradario.inapplibrary.IaProduct
import com.dradario.inapplibrary.InAppBilling
import com.dradario.inapplibrary.PurchaseListener
import com.dradario.inapplibrary.analytics.PurchaseEventLogger
import com.dradario.relax.core.billing.BillingManager
import com.dradario.relax.core.billing.BillingStorage
import com.dradario.relax.core.billing.ConnectToGooglePlayException
import com.dradario.relax.core.billing.ProductNotFoundException
import com.dradario.relax.core.billing.PurchaseCancelledException
import com.dradario.relax.core.billing.PurchaserIsNotInitException
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.channels.Channel

/**
 * The app's billing manager over the Google Play store: connects once, keeps the premium flag in
 * [BillingStorage] and tells its listeners whether the user owns premium.
 */
class BillingManagerImpl(
    application: Application,
    private val purchaseLogger: PurchaseEventLogger,
    activityProvider: ActivityProvider,
    private val preferences: BillingStorage
) : BillingManager, PurchaseListener {

    /**
     * IDLE until the first connect, CONNECTING while the inventory query runs, then READY or
     * FAILED; only IDLE and FAILED let connect start a new query.
     */
    private enum class State { IDLE, CONNECTING, READY, FAILED }

    /**
     * The public key comes from InAppBilling when the provider is one; any other provider gives an
     * empty key.
     */
    private val store: BillingRepository = GoogleBillingService(
        application, (activityProvider as? InAppBilling)?.key.orEmpty(), false, activityProvider
    )
    /**
     * Only grows, so the annual subscription is part of every inventory query and every ownership
     * check; duplicates are kept out by sku in queryProducts, since IaProduct has no equals of its
     * own.
     */
    private val products = linkedSetOf(IaProduct(DEFAULT_SKU, IaProduct.ProductType.SUBSCRIPTION))
    /**
     * Copy-on-write, so a listener that removes itself during notifyListeners, as the one in
     * restorePurchases does, does not disturb the loop.
     */
    private val listeners = CopyOnWriteArrayList<BillingManager.Listener>()
    /**
     * Queries made before the store answered; flushed by onStoreAnswered, or closed with the
     * store's error on failure.
     */
    private val productRequests = mutableListOf<Pair<Set<IaProduct>, Channel<Set<String>>>>()
    private var state = State.IDLE
    /**
     * Single slot: a purchase started before the previous one is answered replaces its callbacks.
     */
    private var pendingPurchase: PendingPurchase? = null

    private class PendingPurchase(
        val source: String,
        val onSuccess: () -> Unit,
        val onFail: (Throwable) -> Unit
    )

    override fun connect() {
        /**
         * Repeated calls while connecting or connected are ignored; after FAILED a call retries.
         */
        if (state == State.CONNECTING || state == State.READY) return
        state = State.CONNECTING
        /**
         * On error the queued channels are closed with the store's error and listeners hear the
         * stored premium value, which is not rewritten.
         */
        store.queryInventory(products.toList(), this, {
            state = State.READY
            onStoreAnswered()
        }, { error ->
            state = State.FAILED
            productRequests.forEach { (_, channel) -> channel.close(error) }
            productRequests.clear()
            notifyListeners(isPremium())
        })
    }

    override fun purchase(id: String, source: String, onSuccess: () -> Unit, onFail: (Throwable) -> Unit) {
        // Unknown ids fail at once; a product becomes known only as the default sku or through
        // queryProducts.
        val product = find(id) ?: return onFail(ProductNotFoundException(id))
        // Before the store has answered, the purchase is not queued: it starts the connection and
        // fails immediately.
        if (state == State.IDLE || state == State.CONNECTING) {
            connect()
            return onFail(PurchaserIsNotInitException)
        }
        // Set before store.purchase so the callbacks it triggers find this source and these
        // callbacks.
        pendingPurchase = PendingPurchase(source, onSuccess, onFail)
        purchaseLogger.logPurchaseStarted(product, source, emptyMap())
        store.purchase(product, this, source, emptyMap())
    }

    override fun queryProducts(requestedProducts: Set<IaProduct>): Channel<Set<String>> {
        // Conflated, so the single answer waits in the channel even if nobody is receiving yet.
        val channel = Channel<Set<String>>(Channel.CONFLATED)
        // With premium_annual known, requesting premium_annual and a monthly sku adds only the
        // monthly one.
        products += requestedProducts.filter { requested -> products.none { it.currency == requested.currency } }
        when (state) {
            State.READY -> sendProducts(requestedProducts, channel)
            State.FAILED -> channel.close(ConnectToGooglePlayException)
            else -> {
                productRequests += requestedProducts to channel
                connect()
            }
        }
        return channel
    }

    override fun restorePurchases(onFinish: (Boolean) -> Unit) {
        if (state == State.READY) {
            onFinish(updatePremium())
        } else {
            // Waits for the next premium result; the listener removes itself so onFinish runs
            // once, and in FAILED addListener answers at once.
            addListener(object : BillingManager.Listener {
                override fun onPurchaseResult(success: Boolean) {
                    removeListener(this)
                    onFinish(success)
                }
            })
        }
    }

    /**
     * A listener added after the store has answered hears the current premium state at once.
     */
    override fun addListener(listener: BillingManager.Listener) {
        listeners += listener
        when (state) {
            State.READY, State.FAILED -> listener.onPurchaseResult(isPremium())
            // The first listener while idle starts the connection; its answer then comes through
            // notifyListeners.
            State.IDLE -> connect()
            State.CONNECTING -> Unit
        }
    }

    override fun removeListener(listener: BillingManager.Listener) {
        listeners -= listener
    }

    /**
     * Matches on currency, which IaProduct fills from its sku.
     */
    override fun find(id: String): IaProduct? = products.firstOrNull { it.currency == id }

    override fun getPrice(id: String): String = store.getCachedPrice(id)

    override fun onPurchased(product: IaProduct) {
        purchaseLogger.logPurchase(product, pendingPurchase?.source.orEmpty(), product.purchaseToken, emptyMap())
        // Ownership is written before onSuccess, so the callback sees the new flag.
        val premium = updatePremium()
        // The slot is cleared before the callback, so a purchase started inside it keeps its own
        // slot.
        pendingPurchase?.let { pendingPurchase = null; it.onSuccess() }
        notifyListeners(premium)
    }

    override fun onPurchaseError(product: IaProduct, t: Throwable) {
        purchaseLogger.logPurchaseFailed(product, pendingPurchase?.source.orEmpty(), emptyMap())
        // Rewrites the stored flag but, unlike onPurchased, tells no listeners.
        updatePremium()
        pendingPurchase?.let { pendingPurchase = null; it.onFail(t) }
    }

    /** The store reports a purchase that is neither legal nor fake here. */
    override fun onCancelled(product: IaProduct) {
        purchaseLogger.logPurchaseCancelled(product, pendingPurchase?.source.orEmpty(), emptyMap())
        pendingPurchase?.let { pendingPurchase = null; it.onFail(PurchaseCancelledException) }
    }

    /** The store reports a purchase flow the user left here. */
    override fun onRestored(product: IaProduct) {
        purchaseLogger.logPurchaseRestored(product, pendingPurchase?.source.orEmpty(), emptyMap())
        pendingPurchase?.let { pendingPurchase = null; it.onFail(PurchaseCancelledException) }
    }

    override fun onConsumed(product: IaProduct) {
        notifyListeners(updatePremium())
    }

    private fun onStoreAnswered() {
        productRequests.forEach { (requested, channel) -> sendProducts(requested, channel) }
        productRequests.clear()
        notifyListeners(updatePremium())
    }

    private fun sendProducts(requested: Set<IaProduct>, channel: Channel<Set<String>>) {
        // Requested a and b, with only a having a cached price, sends {a}; the buffered set can
        // still be received after close.
        channel.trySend(requested.map { it.currency }.filter { store.getCachedPrice(it).isNotEmpty() }.toSet())
        channel.close()
    }

    /** Stores whether a store purchase is owned, and answers it together with the promo purchases. */
    private fun updatePremium(): Boolean {
        // Owning any one known product sets the flag.
        preferences.setPremiumRestored(products.any { store.isPurchased(it) })
        return isPremium()
    }

    private fun isPremium(): Boolean = preferences.isBillingReady() || preferences.hasPendingPurchase()

    private fun notifyListeners(premium: Boolean) {
        listeners.forEach { it.onPurchaseResult(premium) }
    }

    private companion object {
        const val DEFAULT_SKU = "premium_annual"
    }
}
