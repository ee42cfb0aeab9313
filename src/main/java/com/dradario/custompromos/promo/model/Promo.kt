/*
 * Base contract of a promo; the model2 interfaces extend it, each adding a few fields of its own.
 */
package com.dradario.custompromos.promo.model

import com.dradario.custompromos.promos.promo.PromoType
import com.dradario.custompromos.limit.PromoPresenter
import com.dradario.custompromos.promo.trigger.EventTrigger


interface Promo {

    val id: String

    val type: PromoType

    val actions: List<PromoPresenter>

    val triggers: List<EventTrigger>

    val metadata: Map<String, String>

    val priority: Int
}
