/*
 * Lists the two promo template kinds, with their lowercase JSON spellings kept as companion
 * constants.
 */
package com.dradario.custompromos.config.entities.data.promotemplate

import kotlinx.serialization.Serializable

@Serializable
enum class PromoTemplateTypeEntity {
    PROMO, NOTIFICATION;

    companion object {
        const val JSON_VALUE_PROMO = "promo"
        const val JSON_VALUE_NOTIFICATION = "notification"
    }
}
