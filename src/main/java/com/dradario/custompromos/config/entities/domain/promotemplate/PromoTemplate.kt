/*
 * A promo template whose only public field is its list of creatives; id, name, slug and type stay
 * private.
 */
package com.dradario.custompromos.config.entities.domain.promotemplate

import com.dradario.custompromos.config.entities.domain.creative.Creative

data class PromoTemplate(
    private val id: String,
    private val name: String,
    private val slug: String,
    private val type: PromoTemplateType,
    val creatives: List<Creative>
)
