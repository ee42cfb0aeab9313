/*
 * Keeps the latest parsed copy of each delivered feature: each feature gets its own subscription
 * to featuresSubject, and each new ServiceLocator is parsed on the io scheduler via FeatureFetcher
 * and stored by FeatureStoreConsumer under that feature's key.
 */
package com.dradario.custompromos.features

import android.util.Log
import com.dradario.custompromos.KeyProvider
import com.dradario.custompromos.logging.lookup.ServiceLocator
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.ConcurrentHashMap

/**
 * @property featuresByKey Latest parsed features by feature key
 */
class FeatureRegistry(private val featuresSubject: BehaviorSubject<ServiceLocator>) :
    FeaturesCallback {

    /**
     * Written from io threads, hence a concurrent map; features that share a key overwrite each
     * other.
     */
    internal val featuresByKey: MutableMap<String, KeyProvider> = ConcurrentHashMap()
    private val disposables = CompositeDisposable()

    override fun <F : KeyProvider> deliver(features: List<F>) {
        for (feature in features) {
            val key = feature.key
            val clazz = feature::class.java

            Log.d("Threading", "calling thread id = " + Thread.currentThread().id)

            val subscription = featuresSubject.flatMap(FeatureFetcher<F>(key, clazz))
                .subscribe(FeatureStoreConsumer(this, feature), FeatureErrorConsumer<F>(feature))

            disposables.add(subscription)
        }
    }
}
