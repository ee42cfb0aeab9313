/*
 * Loads named features and caches them by name. A cached feature is returned at once. Otherwise
 * the coroutine subscribes to ConfigHelper.observeFeature and resumes with the first emitted
 * value. Each emission, including later ones, overwrites the cache. Cancelling the caller disposes
 * the subscription.
 */
package com.dradario.relax.billing.sync

import com.dradario.custompromos.KeyProvider
import com.dradario.custompromos.config.ConfigHelper
import com.dradario.relax.core.ads.PromoLoader
import dagger.Lazy
import io.reactivex.Observable
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class FeatureRepository(
  private val configHelperLazyProvider: Lazy<ConfigHelper>
) : PromoLoader {

  private val features = mutableMapOf<String, KeyProvider>()

  /**
   * The cache is keyed only by name, so asking for a cached name with a different class fails at
   * the caller's use of the result.
   */
  @Suppress("UNCHECKED_CAST")
  override suspend fun <T : KeyProvider> loadPromo(name: String, clazz: Class<T>): T {
    return if (this.features.containsKey(name)) {
      features[name] as T
    } else {
      // An error is replaced by a new instance made from clazz's no-arg constructor, so the caller
      // gets a default feature rather than the error.
      suspendCancellableCoroutine { continuation ->
        val observable = configHelperLazyProvider.get()
            .observeFeature(name, clazz)
            .onErrorResumeNext(Observable.just(clazz.newInstance()))
            .doOnNext { feature ->
              this.features[name] = feature
            }
            .doOnTerminate {
              // If the stream ends without emitting, this cancels the caller. After a resume,
              // cancel has no effect.
              if (!continuation.isCancelled) {
                continuation.cancel()
              }
            }
        val disposable = observable
            .subscribe(
                { feature -> if (continuation.isActive) continuation.resume(feature) },
                { e -> if (continuation.isActive) continuation.resumeWithException(e) }
            )

        // Without this, a cancelled caller would leave the subscription running.
        continuation.invokeOnCancellation {
          if (!disposable.isDisposed) {
            disposable.dispose()
          }
        }
      }
    }
  }

}
