/*
 * Carries a promo type and interceptor pair and registers it on the controller it receives;
 * ConfigHelper.addInterceptor applies it to the first controller only.
 */
package com.dradario.custompromos.config

import com.dradario.custompromos.controller.PromoController
import com.dradario.custompromos.promos.interceptor.PromoActionInterceptor
import com.dradario.custompromos.promos.promo.PromoType
import io.reactivex.functions.Consumer

internal class InterceptorRegistrar(
    private val promoType: PromoType,
    private val interceptor: PromoActionInterceptor
) : Consumer<PromoController> {

    override fun accept(promoController: PromoController) {
        promoController.addInterceptor(promoType, interceptor)
    }
}
