package com.dradario.custompromos.config.entities.data.creative

import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

/**
 * A creative of a promo template; the "type" discriminator picks the subclass registered in
 * PromoJsonFactory.
 */
@Polymorphic
@Serializable
abstract class CreativeEntity {
    abstract val id: String
    abstract val name: String
    abstract val slug: String
    abstract val language: String
    abstract val type: CreativeTypeEntity
}
