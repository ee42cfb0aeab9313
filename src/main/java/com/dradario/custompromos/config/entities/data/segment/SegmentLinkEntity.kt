/*
 * Has the same id, name and slug as SegmentEntity, but is a separate serializable
 * BaseSegmentEntity subclass.
 */
package com.dradario.custompromos.config.entities.data.segment

import kotlinx.serialization.Serializable

@Serializable
class SegmentLinkEntity(
    override val id: String,
    override val name: String,
    override val slug: String
) : BaseSegmentEntity()
