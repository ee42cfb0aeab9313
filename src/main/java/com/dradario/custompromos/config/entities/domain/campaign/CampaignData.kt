/*
 * Gathers the settings every campaign class in the types package shares, since each of those
 * classes holds one instance as its overriding data property.
 */
package com.dradario.custompromos.config.entities.domain.campaign

import com.dradario.custompromos.config.entities.domain.limit.Limit
import com.dradario.custompromos.config.entities.domain.placement.Placement
import com.dradario.custompromos.targeting.segment.Segment

/**
 * Nothing here checks values, so any of the lists may be empty.
 */
data class CampaignData(
    val id: String,
    val name: String,
    val slug: String,
    val status: CampaignStatus,
    val type: CampaignType,
    val targetUsers: CampaignTargetUsers,
    val cardinality: Int,
    val placements: List<Placement>,
    val segments: List<Segment>,
    val limits: List<Limit>
)
