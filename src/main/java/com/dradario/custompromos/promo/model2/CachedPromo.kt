/*
 * A promo that also carries a cache key and an integer version.
 */
package com.dradario.custompromos.promo.model2

import com.dradario.custompromos.promo.model.Promo

interface CachedPromo : Promo {
    val version: Int
    val cacheKey: String
}
