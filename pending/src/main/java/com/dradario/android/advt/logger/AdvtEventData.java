package com.dradario.android.advt.logger;

import java.util.Map;

/**
 * Data of an event to log.
 */
public interface AdvtEventData {

    /**
     * @return key associated with event.
     */
    String getEventName();

    /**
     * @return parameters associated with this event.
     */
    Map<String, String> getParams();
}
