/*
 * Builds the OkHttpClient from a UrlProvider and an AppHelper. get() fetches both from their
 * providers and assembles a client with fixed timeouts and two application interceptors.
 */
package com.dradario.relax.di4

import com.dradario.relax.network.url.AppHelper
import com.dradario.relax.network.url.UrlProvider
import com.dradario.relax.network.url.UrlRewriteInterceptor
import dagger.internal.Factory
import dagger.internal.Preconditions
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import okhttp3.OkHttpClient

class ProvideOkHttpClientFactory(
  private val module: AppModule,
  private val urlProvider: Provider<UrlProvider>,
  private val downloadInterceptorProvider: Provider<AppHelper>
) : Factory<OkHttpClient> {
  override fun get(): OkHttpClient {
    val urlProvider = urlProvider.get()
    val downloadInterceptor = downloadInterceptorProvider.get()
    // Interceptors run in the order added, so the URL rewrite happens before the AppHelper
    // interceptor sees a request; connect and read each give up after 5 seconds.
    return Preconditions.checkNotNull(
        OkHttpClient.Builder()
            .connectTimeout(5L, TimeUnit.SECONDS)
            .readTimeout(5L, TimeUnit.SECONDS)
            .addInterceptor(UrlRewriteInterceptor(urlProvider))
            .addInterceptor(downloadInterceptor)
            .build(),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
