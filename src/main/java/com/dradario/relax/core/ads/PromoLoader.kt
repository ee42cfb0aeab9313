package com.dradario.relax.core.ads

import com.dradario.custompromos.KeyProvider

/**
 * Parses a promo from JSON into the requested KeyProvider subtype.
 */
interface PromoLoader {
    suspend fun <T : KeyProvider> loadPromo(promoJson: String, cls: Class<T>): T
}
