package com.dradario.custompromos.config.entities.data.promotemplate

import kotlinx.serialization.Serializable

/**
 * The keys every promo template object and every link to one share.
 */
@Serializable
abstract class BasePromoTemplateEntity {
    abstract val id: String
    abstract val name: String
    abstract val slug: String
}
