/*
 * Hands the stored day value to the controller's setPriority once ConfigHelper's zip delivers a
 * controller.
 */
package com.dradario.custompromos.config

import com.dradario.custompromos.controller.PromoController
import io.reactivex.functions.Consumer

internal class DayEventConsumer(private val day: Int) : Consumer<PromoController> {

    override fun accept(promoController: PromoController) {
        promoController.setPriority(day)
    }
}
