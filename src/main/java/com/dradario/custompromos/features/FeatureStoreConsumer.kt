/*
 * Stores each freshly parsed value under the key of the feature passed at creation, replacing the
 * previous value for that key.
 */
package com.dradario.custompromos.features

import com.dradario.custompromos.KeyProvider
import io.reactivex.functions.Consumer

internal class FeatureStoreConsumer(
    private val registry: FeatureRegistry,
    private val feature: KeyProvider
) : Consumer<KeyProvider> {

    override fun accept(loaded: KeyProvider) {
        //update feature value in map
        registry.featuresByKey[feature.key] = loaded
    }
}
