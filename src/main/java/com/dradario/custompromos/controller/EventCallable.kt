/*
 * Returns a new one-item Observable of the stored event on each call, so `Observable.defer` builds
 * the stream only when it is subscribed.
 */
package com.dradario.custompromos.controller

import com.dradario.custompromos.PromoParams
import io.reactivex.Observable
import java.util.concurrent.Callable

internal class EventCallable<V>(private val event: PromoParams) : Callable<Observable<PromoParams>> {
    override fun call(): Observable<PromoParams> {
        return Observable.just(event)
    }
}
