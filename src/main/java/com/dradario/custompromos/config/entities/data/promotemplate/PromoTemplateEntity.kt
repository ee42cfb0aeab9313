/*
 * Abstract base for full promo templates that adds a template type and an optional creatives list
 * to BasePromoTemplateEntity, serialized polymorphically through its subclasses.
 */
package com.dradario.custompromos.config.entities.data.promotemplate

import com.dradario.custompromos.config.entities.data.creative.CreativeEntity
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

/**
 * Basic promo template entity
 */
@Polymorphic
@Serializable
abstract class PromoTemplateEntity: BasePromoTemplateEntity() {

    companion object {
        const val JSON_KEY_CREATIVES = "creatives"
    }

    abstract val type: PromoTemplateTypeEntity

    abstract val creatives: List<CreativeEntity>?

}
