/*
 * Contract for a purchasable feature: a fallback price string, a promo key and a billing SKU.
 */
package com.dradario.relax.core.billing

import com.dradario.custompromos.KeyProvider

interface PurchaseFeature : KeyProvider {

    val defaultPrice: String

    override fun getKey(): String

    val purchaseSku: String

}
