/*
 * Connects promo types to action interceptors and loads the app's configured in-app products.
 * Interceptors are kept in a map and registered with configHelper, so setEnabled can swap every
 * promo type between its stored interceptor and the default one. show completes the shared latch
 * subject once, and isLoaded reports whether that has happened. init runs in the background: it
 * asks the billing manager for the configured products, then forwards each set received from the
 * result channel to a ReplaySubject on the main thread, where SkuLogger logs it.
 */
package com.dradario.relax.billing.sync

import com.dradario.custompromos.config.ConfigHelper
import com.dradario.custompromos.promos.interceptor.PromoActionInterceptor
import com.dradario.custompromos.promos.promo.PromoType
import com.dradario.inapplibrary.IaProduct
import com.dradario.relax.core.ads.PromoManager
import com.dradario.relax.core.billing.BillingManager
import com.dradario.relax.promo.promo.interceptor.IgnoredPromoInterceptor
import com.dradario.relax.util.extensions.appScope
import dagger.Lazy
import io.reactivex.subjects.ReplaySubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PromoManagerImpl(private val configHelper: ConfigHelper,
                       private val purchaser: Lazy<BillingManager>,
                       private val eventLatch: CompletableHolder) : PromoManager {

    /**
     * Stored per promo type so setEnabled can re-apply them later; a second call for the same type
     * replaces the earlier interceptor.
     */
    private val interceptors = mutableMapOf<PromoType, PromoActionInterceptor>()
    private val defaultInterceptor = IgnoredPromoInterceptor()
    /**
     * Guards show so the latch subject is completed at most once per instance.
     */
    private var disposed = false

    override fun setInterceptor(promoType: PromoType, interceptor: PromoActionInterceptor) {
        interceptors[promoType] = interceptor
        configHelper.addInterceptor(promoType, interceptor)
    }

    override fun setEnabled(enabled: Boolean) {
        // Every type is first reset to the default, so a type with no stored interceptor never
        // keeps an old one. The stored interceptors are then applied over it when enabled, or left
        // on the default when disabled.
        PromoType.values().forEach {
            configHelper.addInterceptor(it, defaultInterceptor)
        }
        interceptors.forEach { (k, v) ->
            configHelper.addInterceptor(k, if (enabled) v else defaultInterceptor)
        }
    }

    @ExperimentalCoroutinesApi
    override fun show() {
        if (!disposed) {
            disposed = true
            // Completing the subject is what makes isLoaded return true.
            eventLatch.subject.onComplete()
        }
    }

    override fun isLoaded() = eventLatch.subject.hasComplete()

    @ExperimentalCoroutinesApi
    override fun init() {
        appScope.launch(Dispatchers.Default) {
            val skuDetailsChannel = purchaser.get()
                .queryProducts(
                    configHelper.getInAppProducts()
                        .filter { it.productId.isNotEmpty() }
                        .map {
                            IaProduct(
                                sku = it.productId,
                                type = IaProduct.ProductType.values().find { t -> t.type == it.productType }
                                    ?: IaProduct.ProductType.NON_CONSUMABLE
                            )
                        }.toSet()
                )
            // A ReplaySubject lets SkuLogger still receive every emitted set, even though it
            // subscribes only after the reader coroutine is launched.
            val subject = ReplaySubject.create<Set<String>>()
            var error: Throwable? = null
            // Remember the close cause so it can be reported once the channel is drained
            skuDetailsChannel.invokeOnClose {
                error = it
            }
            appScope.launch(Dispatchers.IO) {
                try {
                    // Reads until the channel closes. A close cause recorded by invokeOnClose is
                    // then sent as onError, while an exception from receive goes to the catch
                    // block instead.
                    while (!skuDetailsChannel.isClosedForReceive) {
                        val skuDetails = skuDetailsChannel.receive()
                        withContext(Dispatchers.Main) {
                            subject.onNext(skuDetails)
                        }
                    }
                    error?.let {
                        withContext(Dispatchers.Main) {
                            subject.onError(it)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    withContext(Dispatchers.Main) {
                        subject.onError(e)
                    }
                }
            }
            subject.subscribe(SkuLogger.instance)
        }

    }

}
