/*
 * Converts a SegmentEntity into a Segment by copying its id, name and slug in that order.
 */
package com.dradario.custompromos.mapper

import com.dradario.custompromos.config.entities.data.segment.SegmentEntity
import com.dradario.custompromos.targeting.segment.Segment

class SegmentMapper {

    fun map(dataEntity: SegmentEntity): Segment {
        return Segment(dataEntity.id, dataEntity.name, dataEntity.slug)
    }
}
