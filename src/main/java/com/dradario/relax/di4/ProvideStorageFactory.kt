/*
 * Supplies the KeyValueStore binding by wrapping the injected Application in a LocalStoreImpl.
 */
package com.dradario.relax.di4

import android.app.Application
import com.dradario.relax.network.storage.KeyValueStore
import com.dradario.relax.network.storage.LocalStoreImpl
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ProvideStorageFactory(
  private val module: AppModule,
  private val applicationProvider: Provider<Application>
) : Factory<KeyValueStore> {
  override fun get(): KeyValueStore {
    val application = applicationProvider.get()
    // The factory caches nothing, so each get() yields a new LocalStoreImpl over the same
    // Application; checkNotNull only guards the non-null contract.
    return Preconditions.checkNotNull(
        LocalStoreImpl(application),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
