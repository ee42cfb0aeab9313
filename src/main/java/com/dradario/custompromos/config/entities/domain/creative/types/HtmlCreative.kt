/*
 * Pairs the shared CreativeData with the URL of HTML content, and implements Creative through its
 * data property.
 */
package com.dradario.custompromos.config.entities.domain.creative.types

import com.dradario.custompromos.config.entities.domain.creative.Creative
import com.dradario.custompromos.config.entities.domain.creative.CreativeData

data class HtmlCreative(
    override val data: CreativeData,
    val htmlUrl: String
) : Creative
