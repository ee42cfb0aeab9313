/*
 * Runs the actual resolve for one FeatureFetcher request on the thread it is subscribed on,
 * logging that thread id, and wraps the result, cast to F, in a one-item observable.
 */
package com.dradario.custompromos.features

import android.util.Log
import com.dradario.custompromos.KeyProvider
import com.dradario.custompromos.logging.lookup.ServiceLocator
import io.reactivex.Observable
import java.util.concurrent.Callable

internal class ParseTask<F : KeyProvider>(
    private val request: FeatureFetcher<F>,
    private val provider: ServiceLocator
) : Callable<Observable<F>> {

    override fun call(): Observable<F> {
        Log.d("Threading", "parsing thread id = " + Thread.currentThread().id)
        val parsed = provider.resolve(request.key, request.featureClass)
        return Observable.just(parsed as F)
    }
}
