/*
 * Passes the PromoManagerImpl from its provider through unchanged, typed as Any; it builds nothing
 * itself, so whether the instance is shared depends entirely on how that provider is scoped.
 */
package com.dradario.relax.di

import com.dradario.relax.billing.sync.PromoManagerImpl
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class RemoteConfigProviderFactory(private val module: ManagerModule,
                                  private val remoteConfig: Provider<PromoManagerImpl>) : Factory<Any> {

    override fun get(): Any {
        val config = remoteConfig.get()
        return Preconditions.checkNotNull<Any>(config, "Cannot return null from a non-@Nullable @Provides method")
    }
}
