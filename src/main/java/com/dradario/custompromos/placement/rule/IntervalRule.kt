/*
 * Matches a repeated placement: the named event matches at the start count and then every
 * deltaEventsCount events after it.
 */
package com.dradario.custompromos.placement.rule

import com.dradario.custompromos.config.entities.domain.placement.types.RepeatedPlacement

internal class IntervalRule(
    placement: RepeatedPlacement
) : PlacementRule<RepeatedPlacement>(placement) {

    private fun matchesInterval(eventName: String, params: Map<String, String>?, eventsCount: Int): Boolean {
        // The zero check runs before the modulo, so a delta of 0 never matches instead of dividing
        // by zero; counts before the start give a negative distance and never match.
        return matchesEventName(eventName, params) && placement.deltaEventsCount != 0
                && eventsCount >= 0 && (eventsCount % placement.deltaEventsCount) == 0
    }

    override fun matchesWithOffset(eventName: String, params: Map<String, String>?, eventsCount: Int, offset: Int): Boolean {
        // With start 3 and delta 5, counts 3, 8 and 13 match; a count of 6 with offset 2 gives 8,
        // which matches.
        val futureCount = eventsCount + offset
        val intervalCount = futureCount - placement.startEventsCount
        return matchesInterval(eventName, params, intervalCount)
    }

    override fun matches(eventName: String, params: Map<String, String>?, eventsCount: Int): Boolean {
        val intervalCount = eventsCount - placement.startEventsCount
        return matchesInterval(eventName, params, intervalCount)
    }

}
