/*
 * Converts a placement config entity into its domain placement. mapPlacement picks the subtype
 * from the entity's type ordinal and casts to the matching entity class. The subtype builder then
 * adds its own fields to a PlacementData produced by the shared base conversion. A type ordinal
 * outside 0 to 1 throws NoWhenBranchMatchedException, and a type that disagrees with the entity's
 * class throws ClassCastException.
 */
package com.dradario.custompromos.mapper

import com.dradario.custompromos.config.entities.data.placement.PlacementEntity
import com.dradario.custompromos.config.entities.data.placement.types.FixedSetPlacementEntity
import com.dradario.custompromos.config.entities.data.placement.types.RepeatedPlacementEntity
import com.dradario.custompromos.config.entities.domain.placement.Placement
import com.dradario.custompromos.config.entities.domain.placement.PlacementData
import com.dradario.custompromos.config.entities.domain.placement.PlacementType
import com.dradario.custompromos.config.entities.domain.placement.types.FixedSetPlacement
import com.dradario.custompromos.config.entities.domain.placement.types.RepeatedPlacement

internal class PlacementMapper {

    /**
     * Common fields shared by both placement subtypes; eventName and eventParams are copied as
     * they are.
     */
    private fun PlacementEntity.toBaseDomain() =
        PlacementData(
            id = id,
            name = name,
            slug = slug,
            type = when (type.ordinal) {
                0 -> PlacementType.FIXED_SET
                1 -> PlacementType.REPEATED
                else -> throw NoWhenBranchMatchedException()
            },
            eventName = eventName,
            eventParams = eventParams
        )

    private fun FixedSetPlacementEntity.toDomain(): FixedSetPlacement =
        FixedSetPlacement(
            data = toBaseDomain(),
            eventNumbers = eventNumbers
        )

    /**
     * The entity's startingFrom and repeatEvery fields are carried over under the domain names
     * startEventsCount and deltaEventsCount, with no conversion of their values.
     */
    private fun RepeatedPlacementEntity.toDomain(): RepeatedPlacement =
        RepeatedPlacement(
            data = toBaseDomain(),
            startEventsCount = startingFrom,
            deltaEventsCount = repeatEvery
        )

    /**
     * The ordinal order here must match the one in toBaseDomain, since both read the same type
     * field.
     */
    fun mapPlacement(dataEntity: PlacementEntity): Placement =
        when (dataEntity.type.ordinal) {
            0 -> (dataEntity as FixedSetPlacementEntity).toDomain()
            1 -> (dataEntity as RepeatedPlacementEntity).toDomain()
            else -> throw NoWhenBranchMatchedException()
        }

}
