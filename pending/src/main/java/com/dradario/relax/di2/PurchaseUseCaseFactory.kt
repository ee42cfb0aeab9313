/*
 * Supplies NavigateToListUseCase from a Navigator and a BillingManager, both resolved from their
 * providers before the AudioModule2 null guard. Each call creates a new use case around those two
 * instances; nothing is cached in this factory.
 */
package com.dradario.relax.di2

import com.dradario.relax.common.domain.usecase.NavigateToListUseCase
import com.dradario.relax.common.navigation.Navigator
import com.dradario.relax.core.billing.BillingManager
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class PurchaseUseCaseFactory(
    private val module: AudioModule2?,
    private val screenNavigatorProvider: Provider<Navigator>,
    private val purchaserProvider: Provider<BillingManager>
) : Factory<NavigateToListUseCase> {

    override fun get(): NavigateToListUseCase {
        val screenNavigator = screenNavigatorProvider.get()
        val purchaser = purchaserProvider.get()
        if (module == null) {
            throw NullPointerException()
        }
        // The arguments keep the read order: navigator first, billing manager second.
        return Preconditions.checkNotNull(
            NavigateToListUseCase(screenNavigator, purchaser),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
