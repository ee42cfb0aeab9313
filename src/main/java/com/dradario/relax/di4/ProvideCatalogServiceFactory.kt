/*
 * Supplies MeditationApi by asking the injected Retrofit instance to create an implementation of
 * that interface on every get() call.
 */
package com.dradario.relax.di4

import com.dradario.relax.network.api.MeditationApi
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import retrofit2.Retrofit

class ProvideCatalogServiceFactory(
  private val module: AppModule,
  private val retrofitProvider: Provider<Retrofit>
) : Factory<MeditationApi> {
  override fun get(): MeditationApi {
    val retrofit = retrofitProvider.get()
    // checkNotNull turns a null result into a NullPointerException carrying this message instead
    // of handing null to callers.
    return Preconditions.checkNotNull(
        retrofit.create(MeditationApi::class.java),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
