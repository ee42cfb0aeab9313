/*
 * A Placement that pairs its PlacementData with a list of event numbers.
 */
package com.dradario.custompromos.config.entities.domain.placement.types

import com.dradario.custompromos.config.entities.domain.placement.Placement
import com.dradario.custompromos.config.entities.domain.placement.PlacementData

data class FixedSetPlacement(
    override val data: PlacementData,
    val eventNumbers: List<Int>
) : Placement
