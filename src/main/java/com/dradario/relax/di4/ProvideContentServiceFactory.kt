/*
 * Supplies SceneApi: get() pulls Retrofit from its provider and returns the interface
 * implementation Retrofit creates for SceneApi.
 */
package com.dradario.relax.di4

import com.dradario.relax.network.api.SceneApi
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import retrofit2.Retrofit

class ProvideContentServiceFactory(
  private val module: AppModule,
  private val retrofitProvider: Provider<Retrofit>
) : Factory<SceneApi> {
  override fun get(): SceneApi {
    val retrofit = retrofitProvider.get()
    // A null from create would fail here with a NullPointerException and this message rather than
    // reach a consumer.
    return Preconditions.checkNotNull(
        retrofit.create(SceneApi::class.java),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
