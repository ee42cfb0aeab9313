/*
 * Describes a typed limit with an Int value and a reset rule.
 */
package com.dradario.custompromos.config.entities.data.limit

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The reset flag is read from the key reset_on_update.
 */
@Serializable
class LimitEntity(
    override val id: String,
    override val name: String,
    override val slug: String,
    val type: LimitTypeEntity,
    val value: Int,
    @SerialName("reset_on_update") val resetOnAppUpdate: Boolean
) : BaseLimitEntity()
