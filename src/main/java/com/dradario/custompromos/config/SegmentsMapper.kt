/*
 * Switches from a controller to its segment list stream via observeItems; ConfigHelper uses it for
 * segment analytics and for its own observeItems.
 */
package com.dradario.custompromos.config

import com.dradario.custompromos.controller.PromoController
import com.dradario.custompromos.targeting.segment.Segment
import io.reactivex.Observable
import io.reactivex.functions.Function

internal object SegmentsMapper :
    Function<PromoController, Observable<List<Segment>>> {

    override fun apply(promoController: PromoController): Observable<List<Segment>> {
        return promoController.observeItems()
    }
}
