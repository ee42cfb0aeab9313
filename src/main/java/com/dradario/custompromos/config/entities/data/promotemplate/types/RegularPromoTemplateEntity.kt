/*
 * Models a regular promo template with the same fields as the notification one, which
 * kotlinx.serialization fills from the constructor.
 */
package com.dradario.custompromos.config.entities.data.promotemplate.types

import com.dradario.custompromos.config.entities.data.creative.CreativeEntity
import com.dradario.custompromos.config.entities.data.promotemplate.PromoTemplateEntity
import com.dradario.custompromos.config.entities.data.promotemplate.PromoTemplateTypeEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serial name "promo" tells this subclass apart from "notification" in polymorphic data.
 */
@SerialName("promo")
@Serializable
class RegularPromoTemplateEntity(
    override val id: String,
    override val name: String,
    override val slug: String,
    override val creatives: List<CreativeEntity>?
) : PromoTemplateEntity() {

    /**
     * Getter-only, so it is absent from serialized output and always PROMO.
     */
    override val type: PromoTemplateTypeEntity
        get() = PromoTemplateTypeEntity.PROMO
}
