/*
 * Resolves one feature by name and class from each ServiceLocator emitted by featuresSubject,
 * giving a single-item observable, or an IllegalStateException error naming the feature when
 * resolve returns null.
 */
package com.dradario.custompromos.config

import com.dradario.custompromos.logging.lookup.ServiceLocator
import io.reactivex.Observable
import io.reactivex.functions.Function

internal class FeatureLookup<T>(
    private val name: String,
    private val clazz: Class<T>
) : Function<ServiceLocator, Observable<T>> {

    override fun apply(featuresProvider: ServiceLocator): Observable<T> {
        val instance = featuresProvider.resolve(name, clazz)

        return if (instance != null) {
            Observable.just(instance)
        } else {
            Observable.error(IllegalStateException("Failed to parse feature with name '$name'"))
        }
    }
}
