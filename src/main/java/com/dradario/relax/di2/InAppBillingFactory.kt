package com.dradario.relax.di2

import android.app.Application
import com.dradario.inapplibrary.InAppBilling
import com.dradario.relax.R
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Supplies the billing library's InAppBilling with the store key from resources; the app ships none,
 * so no purchase verifies until one is configured.
 */
internal class InAppBillingFactory(
        private val module: StorageModule,
        private val application: Provider<Application>
) : Factory<InAppBilling> {

    override fun get(): InAppBilling = application.get().let { InAppBilling(it, it.getString(R.string.billing_public_key)) }

}
