package com.dradario.relax.di2

import android.app.Application
import com.dradario.relax.BillingPreferences
import com.dradario.relax.core.billing.BillingStorage
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Supplies BillingStorage as BillingPreferences; the module field is never used, so only the
 * application provider matters.
 */
internal class BillingFactory(
        private val module: StorageModule,
        private val application: Provider<Application>
) : Factory<BillingStorage> {

    override fun get(): BillingStorage = BillingPreferences(application.get())

}
