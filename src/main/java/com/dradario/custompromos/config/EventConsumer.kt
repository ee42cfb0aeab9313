/*
 * Holds one promo event and posts it with setConfig to whichever controller ConfigHelper's
 * ready-and-controller zip emits.
 */
package com.dradario.custompromos.config

import com.dradario.custompromos.PromoParams
import com.dradario.custompromos.controller.PromoController
import io.reactivex.functions.Consumer

internal class EventConsumer(private val event: PromoParams) : Consumer<PromoController> {

    override fun accept(promoController: PromoController) {
        promoController.setConfig(event)
    }
}
