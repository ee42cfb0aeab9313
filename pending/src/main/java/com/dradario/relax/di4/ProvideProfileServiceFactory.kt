/*
 * Supplies the PlaylistApi binding: each get() takes the Retrofit instance from its provider and
 * has it create a PlaylistApi implementation.
 */
package com.dradario.relax.di4

import com.dradario.relax.network.api.PlaylistApi
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import retrofit2.Retrofit

class ProvideProfileServiceFactory(
  private val module: AppModule,
  private val retrofitProvider: Provider<Retrofit>
) : Factory<PlaylistApi> {
  override fun get(): PlaylistApi {
    val retrofit = retrofitProvider.get()
    // If create ever returned null, checkNotNull would throw a NullPointerException with this
    // message, so injection sites never receive a null service.
    return Preconditions.checkNotNull(
        retrofit.create(PlaylistApi::class.java),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
