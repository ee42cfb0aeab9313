/*
 * Supplies the ClearRepository binding as a FakePurchaseSyncImpl. It is built from four provided
 * dependencies: a CalendarStore, the fake-purchase and reset-fake-purchase use cases, and
 * BillingStorage. get pulls each dependency from its provider in declaration order and hands them
 * to the constructor by position.
 */
package com.dradario.relax.di2

import com.dradario.relax.book.repository.FakePurchaseSyncImpl
import com.dradario.relax.common.domain.usecase.FakePurchaseUseCase
import com.dradario.relax.common.domain.usecase.ResetFakePurchaseUseCase
import com.dradario.relax.common.recommendation.ClearRepository
import com.dradario.relax.core.billing.BillingStorage
import com.dradario.relax.database.calendar.CalendarStore
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class BillingRepositoryFactory(
        private val module: StorageModule,
        private val remoteDatabaseProvider: Provider<CalendarStore>,
        private val fakePurchaseUseCaseProvider: Provider<FakePurchaseUseCase>,
        private val resetFakePurchaseUseCaseProvider: Provider<ResetFakePurchaseUseCase>,
        private val billingPreferencesProvider: Provider<BillingStorage>
) : Factory<ClearRepository> {
    /**
     * A new FakePurchaseSyncImpl is made on every call, even if the providers return shared
     * dependencies. The four values go in as store, fake-purchase use case, reset use case, then
     * billing storage, which is the constructor's order.
     */
    override fun get(): ClearRepository {
        val remoteDatabase = remoteDatabaseProvider.get()
        val fakePurchaseUseCase = fakePurchaseUseCaseProvider.get()
        val resetFakePurchaseUseCase = resetFakePurchaseUseCaseProvider.get()
        val billingPreferences = billingPreferencesProvider.get()
        val fakePurchaseSyncImpl = FakePurchaseSyncImpl(remoteDatabase, fakePurchaseUseCase, resetFakePurchaseUseCase, billingPreferences)
        return Preconditions.checkNotNull(fakePurchaseSyncImpl, "Cannot return null from a non-@Nullable @Provides method")
    }
}
