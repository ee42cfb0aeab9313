/*
 * Base for rules that decide whether an event at a given count matches a placement. Subclasses
 * supply the count logic and share the check of event name and parameters.
 */
package com.dradario.custompromos.placement.rule

import com.dradario.custompromos.config.entities.domain.placement.Placement

internal abstract class PlacementRule<PlacementT : Placement>(
    protected val placement: PlacementT
) {

    /**
     * Checks whether the rule would match when [offset] is added
     * to the current [eventsCount].
     */
    abstract fun matchesWithOffset(eventName: String, params: Map<String, String>?, eventsCount: Int, offset: Int): Boolean

    /**
     * Checks the event at its current count with no offset.
     */
    abstract fun matches(eventName: String, params: Map<String, String>?, eventsCount: Int): Boolean

    /**
     * Requires the same event name and every configured key with an equal value, while extra
     * parameters on the event are allowed. Null parameters on either side count as empty, so a
     * placement without parameters matches any parameters.
     */
    protected fun matchesEventName(occurredEventName: String, occurredEventParams: Map<String, String>?): Boolean {
        val occurredParams = occurredEventParams ?: emptyMap()
        val eventName = placement.data.eventName
        val params = placement.data.eventParams ?: emptyMap()

        return occurredEventName == eventName &&
                occurredParams.entries.containsAll(params.entries)
    }

}
