package com.dradario.custompromos.config.entities.data.limit

import kotlinx.serialization.Serializable

/**
 * The keys every limit object and every link to one share.
 */
@Serializable
abstract class BaseLimitEntity {
    abstract val id: String
    abstract val name: String
    abstract val slug: String
}
