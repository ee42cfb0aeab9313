/*
 * Buys the product behind a subclass's purchaseFeature and reports owned purchases. purchase()
 * loads the promo for that feature, takes its SKU, and runs the purchase use case tagged with
 * source. The outcome goes to onPurchaseSuccess, or to onPurchaseError and then errorLiveData.
 * restorePurchases only sends the same SKU to analytics. Subclasses must supply source and
 * purchaseFeature, because every call reads them.
 */
package com.dradario.relax.common.purchase

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dradario.analytics.purchase.PurchaseListener
import com.dradario.relax.common.constants.Link
import com.dradario.relax.common.domain.usecase.PurchaseProductUseCase
import com.dradario.relax.common.mvvm.usecase.util.execute
import com.dradario.relax.common.navigation.ScreenType
import com.dradario.relax.common.navigation.UrlParams
import com.dradario.relax.common.ui.BaseViewModel
import com.dradario.relax.core.ads.PromoLoader
import com.dradario.relax.core.billing.PurchaseFeature
import com.dradario.relax.util.navigateWithDefaults
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal abstract class BasePurchaseViewModel(
    private val purchaseAnalyst: PurchaseListener,
    private val purchaseItemUseCase: PurchaseProductUseCase,
    private val featureProvider: PromoLoader
) : BaseViewModel() {

    /**
     * Holds the in-flight purchase. Both callbacks reset it to null, so a later purchase() call
     * can start again.
     */
    private var purchaseJob: Job? = null

    abstract val source: String
    abstract val purchaseFeature: PurchaseFeature

    val errorLiveData = MutableLiveData<Throwable>()
    val messageLiveData = MutableLiveData<String>()

    open fun purchase() {
        // A call made while a purchase is still running does nothing, which drops double taps.
        if (purchaseJob == null || purchaseJob?.isCompleted == true) {
            purchaseJob = viewModelScope.launch {
                // The promo is loaded again on every purchase and is not kept in this class.
                val productPurchase = featureProvider.loadPromo(purchaseFeature.key, purchaseFeature.javaClass)
                val params = PurchaseProductUseCase.PurchaseParams(productPurchase.purchaseSku, source)

                // On failure, the subclass hook runs before the error is published to
                // errorLiveData.
                purchaseItemUseCase.execute(
                    params = params,
                    onError = { throwable ->
                        onPurchaseError(throwable)
                        errorLiveData.value = throwable
                        purchaseJob = null
                    },
                    onSuccess = {
                        onPurchaseSuccess()
                        purchaseJob = null
                    }
                )
            }
        }
    }

    abstract fun onPurchaseSuccess()
    protected open fun onPurchaseError(error: Throwable) {
    }

    /**
     * In this class, restoring only reports the promo SKU to analytics. It does not call the
     * purchase use case.
     */
    open fun restorePurchases() {
        reportOwnedPurchases()
    }

    fun openTerms() = screenNavigator.navigateWithDefaults(ScreenType.BROWSER, UrlParams(Link.TERMS.url))

    fun openPrivacyPolicy() = screenNavigator.navigateWithDefaults(ScreenType.BROWSER, UrlParams(Link.PRIVACY.url))

    protected fun reportOwnedPurchases() {
        viewModelScope.launch {
            val productPurchase = featureProvider.loadPromo(purchaseFeature.key, purchaseFeature.javaClass)

            purchaseAnalyst.trackSkus(
                listOf(productPurchase.purchaseSku),
                source,
                emptyMap()
            )
        }
    }
}
