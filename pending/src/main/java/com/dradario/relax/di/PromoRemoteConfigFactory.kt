/*
 * Provides a PromoManagerImpl built from the ConfigHelper, the event latch holder and a lazily
 * resolved BillingManager, and returns it typed as Any.
 */
package com.dradario.relax.di

import com.dradario.custompromos.config.ConfigHelper
import com.dradario.relax.core.billing.BillingManager
import com.dradario.relax.billing.sync.CompletableHolder
import com.dradario.relax.billing.sync.PromoManagerImpl
import dagger.internal.DoubleCheck
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class PromoRemoteConfigFactory(
        private val module: ManagerModule,
        private val configHelper: Provider<ConfigHelper>,
        private val billingProvider: Provider<BillingManager>,
        private val eventLatch: Provider<CompletableHolder>) : Factory<Any> {

    override fun get(): Any {
        // DoubleCheck.lazy defers creating the BillingManager until PromoManagerImpl first calls
        // get() on it, then reuses that one instance; the other two dependencies are resolved
        // immediately.
        return Preconditions.checkNotNull<Any>(PromoManagerImpl(
                configHelper.get(),
                DoubleCheck.lazy(billingProvider),
                eventLatch.get()
        ), "Cannot return null from a non-@Nullable @Provides method")
    }
}
