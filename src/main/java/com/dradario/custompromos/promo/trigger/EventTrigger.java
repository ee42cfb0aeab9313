/*
 * Decides whether an event, given its name, parameters and occurrence count, should fire a
 * promotion, optionally under a trigger limit, and names its placement.
 */
package com.dradario.custompromos.promo.trigger;

import com.dradario.custompromos.config.entities.domain.placement.Placement;

import java.util.Map;

public interface EventTrigger {

    boolean matches(String eventName, Map<String, String> params, int eventCount);
    boolean matchesWithLimit(String eventName, Map<String, String> params, int eventCount, int triggerLimit);
    Placement getPlacement();
    String getEventName();

}
