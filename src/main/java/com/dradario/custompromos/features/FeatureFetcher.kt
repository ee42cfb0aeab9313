/*
 * Turns each ServiceLocator into a stream of one parsed feature; defer postpones the parse until
 * subscription, and subscribeOn runs it on the io scheduler, off the thread emitting the locator.
 */
package com.dradario.custompromos.features

import com.dradario.custompromos.KeyProvider
import com.dradario.custompromos.logging.lookup.ServiceLocator
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

internal class FeatureFetcher<F : KeyProvider>(
    val key: String,
    val featureClass: Class<out F>
) : Function<ServiceLocator, Observable<F>> {

    override fun apply(provider: ServiceLocator): Observable<F> {
        //deferred part of parsing
        return Observable.defer(ParseTask(this, provider))
            .subscribeOn(Schedulers.io())
    }
}
