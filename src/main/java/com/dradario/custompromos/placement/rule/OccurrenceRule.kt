/*
 * Matches a fixed-set placement: the named event matches only at the exact event counts listed in
 * the placement.
 */
package com.dradario.custompromos.placement.rule

import com.dradario.custompromos.config.entities.domain.placement.types.FixedSetPlacement

internal class OccurrenceRule(
    placement: FixedSetPlacement
) : PlacementRule<FixedSetPlacement>(placement) {

    private fun matchesAt(eventName: String, params: Map<String, String>?, eventsCount: Int): Boolean {
        return matchesEventName(eventName, params)
                && placement.eventNumbers.contains(eventsCount)
    }

    override fun matchesWithOffset(eventName: String, params: Map<String, String>?, eventsCount: Int, offset: Int): Boolean {
        // With eventNumbers {1, 5}, a count of 4 with offset 1 checks 5 and matches, while a count
        // of 4 alone does not.
        val futureCount = eventsCount + offset
        return matchesAt(eventName, params, futureCount)
    }

    override fun matches(eventName: String, params: Map<String, String>?, eventsCount: Int): Boolean {
        return matchesAt(eventName, params, eventsCount)
    }

}
