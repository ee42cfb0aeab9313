package com.dradario.android.advt.logger

/**
 * Data of an event to log.
 */
interface AdvtEventData {

    /**
     * @return key associated with event.
     */
    val eventName: String

    /**
     * @return parameters associated with this event.
     */
    val params: Map<String, String>?
}
