/*
 * Combiner for zip that drops the ready flag and passes the controller through, so zip acts only
 * as a gate.
 */
package com.dradario.custompromos.config

import com.dradario.custompromos.controller.PromoController
import io.reactivex.functions.BiFunction

internal object PromoControllerZipper : BiFunction<Boolean, PromoController, PromoController> {

    override fun apply(ready: Boolean, promoController: PromoController): PromoController {
        return promoController
    }
}
