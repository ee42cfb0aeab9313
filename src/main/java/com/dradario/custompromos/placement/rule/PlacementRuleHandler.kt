/*
 * Adapts a placement to the EventTrigger interface by choosing a count rule from the placement
 * type once, at construction. Every match call is then forwarded to that rule.
 */
package com.dradario.custompromos.placement.rule

import com.dradario.custompromos.config.entities.domain.placement.Placement
import com.dradario.custompromos.config.entities.domain.placement.PlacementType
import com.dradario.custompromos.config.entities.domain.placement.types.FixedSetPlacement
import com.dradario.custompromos.config.entities.domain.placement.types.RepeatedPlacement
import com.dradario.custompromos.promo.trigger.EventTrigger

internal class PlacementRuleHandler(
    private val placement: Placement
) : EventTrigger {

    private val eventName: String = placement.data.eventName

    override fun getPlacement(): Placement = placement

    override fun getEventName(): String = eventName

    /**
     * Exhaustive over PlacementType. A placement whose type disagrees with its class fails with
     * ClassCastException when the handler is constructed.
     */
    private val rule: PlacementRule<*> = when (placement.data.type) {
        PlacementType.FIXED_SET -> OccurrenceRule(placement as FixedSetPlacement)
        PlacementType.REPEATED -> IntervalRule(placement as RepeatedPlacement)
    }

    override fun matches(eventName: String, params: Map<String, String>?, eventsCount: Int): Boolean {
        return rule.matches(eventName, params, eventsCount)
    }

    /**
     * The limit's event count is passed as the rule's offset, so the rule checks eventsCount plus
     * limitEventsCount; for example, 4 and 1 check count 5.
     */
    override fun matchesWithLimit(eventName: String, limitEventParams: Map<String, String>?, eventsCount: Int, limitEventsCount: Int): Boolean {
        return rule.matchesWithOffset(eventName, limitEventParams, eventsCount, limitEventsCount)
    }

}
