package com.dradario.custompromos.config.entities.data.placement

import kotlinx.serialization.Serializable

/**
 * The keys every placement object and every link to one share.
 */
@Serializable
abstract class BasePlacementEntity {
    abstract val id: String
    abstract val name: String
    abstract val slug: String
}
