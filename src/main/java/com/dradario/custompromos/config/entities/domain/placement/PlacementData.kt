/*
 * Shared placement data: slug, type, and an event name with optional params.
 */
package com.dradario.custompromos.config.entities.domain.placement

data class PlacementData(
    private val id: String,
    private val name: String,
    val slug: String,
    val type: PlacementType,
    val eventName: String,
    val eventParams: Map<String, String>?
)
