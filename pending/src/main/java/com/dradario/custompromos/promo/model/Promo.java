/*
 * Common read-only view of a promotion: its id and type, the presenters that show it, the event
 * triggers that fire it, string metadata and an integer priority.
 */
package com.dradario.custompromos.promo.model;

import com.dradario.custompromos.promos.promo.PromoType;
import com.dradario.custompromos.limit.PromoPresenter;
import com.dradario.custompromos.promo.trigger.EventTrigger;

import java.util.List;
import java.util.Map;

public interface Promo {

    String getId();

    PromoType getType();

    List<PromoPresenter> getActions();

    List<EventTrigger> getTriggers();

    Map<String, String> getMetadata();

    int getPriority();
}
