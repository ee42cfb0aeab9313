/*
 * Builds the Retrofit instance from the injected OkHttpClient and Gson, which the API service
 * factories then use to create their interfaces.
 */
package com.dradario.relax.di4

import com.google.gson.Gson
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ProvideRetrofitFactory(
  private val module: AppModule,
  private val clientProvider: Provider<OkHttpClient>,
  private val gsonProvider: Provider<Gson>
) : Factory<Retrofit> {
  override fun get(): Retrofit {
    val client = clientProvider.get()
    val gson = gsonProvider.get()
    return Preconditions.checkNotNull(
        Retrofit.Builder()
            .baseUrl("http://localhost")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build(),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
