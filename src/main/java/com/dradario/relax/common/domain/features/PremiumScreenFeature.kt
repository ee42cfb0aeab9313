/*
 * Purchase settings for the premium screen: a product id and a fallback price, both empty until
 * assigned. PurchaseFeature reads them through purchaseSku and defaultPrice.
 */
package com.dradario.relax.common.domain.features

import com.dradario.custompromos.serialization.FieldAlias
import com.dradario.custompromos.serialization.KeepField
import com.dradario.relax.core.billing.PurchaseFeature
import com.dradario.relax.util.extensions.emptyString

class PremiumScreenFeature : PurchaseFeature {

    override fun getKey(): String = KEY

    @KeepField
    @FieldAlias(value = "inapp_id")
    var inappId: String = String.emptyString()

    @KeepField
    @FieldAlias(value = "default_price")
    var price: String = String.emptyString()

    override val defaultPrice: String
        get() = price

    /**
     * Getter reads inappId each time, so later changes to the field show here.
     */
    override val purchaseSku: String
        get() = inappId
}

private const val KEY = "premium_screen_promo_feature"
