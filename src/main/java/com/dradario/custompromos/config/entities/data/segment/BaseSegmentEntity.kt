package com.dradario.custompromos.config.entities.data.segment

import kotlinx.serialization.Serializable

/**
 * The keys every segment object and every link to one share.
 */
@Serializable
abstract class BaseSegmentEntity {
    abstract val id: String
    abstract val name: String
    abstract val slug: String
}
