/*
 * Models a notification promo template, which kotlinx.serialization builds from an id, name, slug
 * and a nullable creatives list.
 */
package com.dradario.custompromos.config.entities.data.promotemplate.types

import com.dradario.custompromos.config.entities.data.creative.CreativeEntity
import com.dradario.custompromos.config.entities.data.promotemplate.PromoTemplateEntity
import com.dradario.custompromos.config.entities.data.promotemplate.PromoTemplateTypeEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serial name that identifies this subclass when it is encoded or decoded polymorphically.
 */
@SerialName("notification")
@Serializable
class NotificationPromoTemplateEntity(
    override val id: String,
    override val name: String,
    override val slug: String,
    override val creatives: List<CreativeEntity>?
) : PromoTemplateEntity() {

    /**
     * Computed with no backing field, so it is never serialized and is always NOTIFICATION.
     */
    override val type: PromoTemplateTypeEntity
        get() = PromoTemplateTypeEntity.NOTIFICATION
}
