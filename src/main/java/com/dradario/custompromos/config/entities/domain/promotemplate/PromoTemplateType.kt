/*
 * The two values a PromoTemplate's private type field can take.
 */
package com.dradario.custompromos.config.entities.domain.promotemplate

enum class PromoTemplateType {
    PROMO,
    NOTIFICATION
}
