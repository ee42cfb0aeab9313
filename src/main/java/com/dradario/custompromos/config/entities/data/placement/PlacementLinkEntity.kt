/*
 * A placement reference holding only id, name and slug, with no event or type.
 */
package com.dradario.custompromos.config.entities.data.placement

import kotlinx.serialization.Serializable

@Serializable
class PlacementLinkEntity(
    override val id: String,
    override val name: String,
    override val slug: String
) : BasePlacementEntity()
