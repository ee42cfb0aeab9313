/*
 * Supplies BookApi: get() takes Retrofit from its provider and returns the implementation Retrofit
 * creates for that interface.
 */
package com.dradario.relax.di4

import com.dradario.relax.network.api.BookApi
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import retrofit2.Retrofit

class ProvideSyncServiceFactory(
  private val module: AppModule,
  private val retrofitProvider: Provider<Retrofit>
) : Factory<BookApi> {
  override fun get(): BookApi {
    val retrofit = retrofitProvider.get()
    // A null from create would throw a NullPointerException with this message instead of reaching
    // an injection site.
    return Preconditions.checkNotNull(
        retrofit.create(BookApi::class.java),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
