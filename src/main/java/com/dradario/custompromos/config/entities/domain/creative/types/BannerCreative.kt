/*
 * Pairs the shared CreativeData with one image URL, and implements Creative by overriding its data
 * property.
 */
package com.dradario.custompromos.config.entities.domain.creative.types

import com.dradario.custompromos.config.entities.domain.creative.Creative
import com.dradario.custompromos.config.entities.domain.creative.CreativeData

data class BannerCreative(
    override val data: CreativeData,
    val bannerImageUrl: String
) : Creative
