package com.dradario.custompromos.config.entities.domain.limit

/**
 * @param id limit's id.
 * @param name limit's name.
 * @param slug limit's slug.
 * @param value limit's value.
 * @param type limit's type, see [LimitType].
 * @param resetOnAppUpdate true if current limit must be reset on updating app.
 */
data class Limit(
    val id: String,
    val name: String,
    val slug: String,
    val type: LimitType,
    val value: Int,
    val resetOnAppUpdate: Boolean
)
