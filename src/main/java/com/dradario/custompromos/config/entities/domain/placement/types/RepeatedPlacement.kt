/*
 * A Placement that pairs its PlacementData with two event counts, a start count and a delta count.
 */
package com.dradario.custompromos.config.entities.domain.placement.types

import com.dradario.custompromos.config.entities.domain.placement.Placement
import com.dradario.custompromos.config.entities.domain.placement.PlacementData

data class RepeatedPlacement(
    override val data: PlacementData,
    val startEventsCount: Int,
    val deltaEventsCount: Int
) : Placement
