/*
 * Builds a BillingManager on request by taking the application, purchase listener, activity
 * provider and billing storage from their providers and passing them to a new BillingManagerImpl.
 * The purchase listener is wrapped in PurchaseAnalystInappLogger and then InappLoggerWrapper, so
 * the manager gets it as a logger.
 */
package com.dradario.relax.billing.injection

import android.app.Application
import com.dradario.analytics.purchase.PurchaseListener
import com.dradario.inapplibrary.ActivityProvider
import com.dradario.relax.billing.BillingManagerImpl
import com.dradario.relax.core.billing.BillingManager
import com.dradario.relax.core.billing.BillingStorage
import com.dradario.analytics.purchase.inapp.PurchaseAnalystInappLogger
import inapp.logging.InappLoggerWrapper
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class BillingFactory(
    private val module: ListenModule,
    private val applicationProvider: Provider<Application>,
    private val purchaseAnalystProvider: Provider<PurchaseListener>,
    private val activityProviderProvider: Provider<ActivityProvider>,
    private val preferencesProvider: Provider<BillingStorage>
) : Factory<BillingManager> {

    /**
     * Each call reads all four providers again and builds a new BillingManagerImpl; any sharing of
     * dependencies between calls depends on those providers.
     */
    override fun get(): BillingManager {
        val application = applicationProvider.get()
        val purchaseAnalyst = purchaseAnalystProvider.get()
        val activityProvider = activityProviderProvider.get()
        val preferences = preferencesProvider.get()
        // checkNotNull returns the built manager unchanged, or throws NullPointerException with
        // this message if it is null.
        return Preconditions.checkNotNull(
            BillingManagerImpl(application, InappLoggerWrapper(PurchaseAnalystInappLogger(purchaseAnalyst)), activityProvider, preferences),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
