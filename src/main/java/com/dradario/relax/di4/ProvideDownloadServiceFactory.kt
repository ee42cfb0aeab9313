/*
 * Supplies DownloadApi through Retrofit: each get() fetches the Retrofit instance from its
 * provider and creates a DownloadApi implementation from it.
 */
package com.dradario.relax.di4

import com.dradario.relax.network.api.DownloadApi
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import retrofit2.Retrofit

class ProvideDownloadServiceFactory(
  private val module: AppModule,
  private val retrofitProvider: Provider<Retrofit>
) : Factory<DownloadApi> {
  override fun get(): DownloadApi {
    val retrofit = retrofitProvider.get()
    // checkNotNull guarantees the binding is non-null by throwing a NullPointerException with this
    // message otherwise.
    return Preconditions.checkNotNull(
        retrofit.create(DownloadApi::class.java),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
