/*
 * Dagger factory exposing CalendarStore by constructing a FirebaseProfileRepository around the
 * BillingStorage from its provider.
 */
package com.dradario.relax.di2

import com.dradario.relax.core.billing.BillingStorage
import com.dradario.relax.database.calendar.CalendarStore
import com.dradario.relax.database.calendar.FirebaseProfileRepository
import dagger.internal.Factory
import javax.inject.Provider

internal class BillingRepositoryFactory2(
        private val module: StorageModule,
        private val billingPreferencesProvider: Provider<BillingStorage>
) : Factory<CalendarStore> {

    /**
     * The provider is read inside get(), so each call yields a new repository over whatever
     * BillingStorage the provider returns then.
     */
    override fun get(): CalendarStore = FirebaseProfileRepository(billingPreferencesProvider.get())

}
