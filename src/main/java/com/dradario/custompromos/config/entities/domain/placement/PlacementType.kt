/*
 * The two placement kinds held in PlacementData's type field.
 */
package com.dradario.custompromos.config.entities.domain.placement

enum class PlacementType {
    FIXED_SET,
    REPEATED
}
