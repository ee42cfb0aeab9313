/*
 * Subscription purchase settings under the key subscription_feature: a fallback price that starts
 * empty and a product id that defaults to DEFAULT_INAPP.
 */
package com.dradario.relax.common.domain.features

import com.dradario.custompromos.serialization.FieldAlias
import com.dradario.custompromos.serialization.KeepField
import com.dradario.relax.core.billing.PurchaseFeature
import com.dradario.relax.util.extensions.emptyString

class SubscriptionFeature : PurchaseFeature {

    override fun getKey(): String = KEY

    @KeepField
    @FieldAlias(value = "default_price")
    var price: String = String.emptyString()

    @KeepField
    @FieldAlias(value = "inapp_id")
    var inappId: String = DEFAULT_INAPP

    /**
     * Both overrides are computed getters, so they always return the current field values.
     */
    override val defaultPrice: String
        get() = price

    override val purchaseSku: String
        get() = inappId

}

private const val KEY = "subscription_feature"

private const val DEFAULT_INAPP = "premium_annual"
