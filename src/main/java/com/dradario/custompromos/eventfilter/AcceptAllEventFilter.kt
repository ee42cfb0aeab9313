/*
 * Event filter whose accepts always returns true, so no event name is ever rejected.
 */
package com.dradario.custompromos.eventfilter

class AcceptAllEventFilter : PromoFilter {
    override fun accepts(eventName: String): Boolean = true
}
