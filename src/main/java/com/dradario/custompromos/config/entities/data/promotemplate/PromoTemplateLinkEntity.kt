/*
 * A serializable reference to a template that carries only its id, name and slug.
 */
package com.dradario.custompromos.config.entities.data.promotemplate

import kotlinx.serialization.Serializable

@Serializable
class PromoTemplateLinkEntity(
    override val id: String,
    override val name: String,
    override val slug: String
) : BasePromoTemplateEntity()
