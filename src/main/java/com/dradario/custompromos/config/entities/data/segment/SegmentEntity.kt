/*
 * Holds a segment's id, name and slug as a kotlinx-serializable subclass that overrides
 * BaseSegmentEntity's properties.
 */
package com.dradario.custompromos.config.entities.data.segment

import kotlinx.serialization.Serializable

@Serializable
class SegmentEntity(
    override val id: String,
    override val name: String,
    override val slug: String
) : BaseSegmentEntity()
