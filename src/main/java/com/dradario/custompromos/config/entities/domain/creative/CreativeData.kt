package com.dradario.custompromos.config.entities.domain.creative

/**
 * It's common object for each creative.
 *
 * @param id creative's id.
 * @param name creative's name.
 * @param slug creative's slug.
 * @param type type of the creative. See [CreativeType].
 * @param language language of the creative.
 */
data class CreativeData(
    val id: String,
    val name: String,
    val slug: String,
    val type: CreativeType,
    val language: String
)
