/*
 * The two placement kinds: a fixed set, or repeated.
 */
package com.dradario.custompromos.config.entities.data.placement

enum class PlacementTypeEntity {
    FIXED_SET,
    REPEATED
}
