/*
 * Sends the flower_100 event name to the given Analyst whenever reportFlower100 is called.
 */
package com.dradario.relax.zenactivity.analytics

import analytics.core.Analyst

class FlowerEventTracker(private val analyst: Analyst) {

    fun reportFlower100() {
        analyst.logEvent(EVENT_FLOWER_100)
    }

    companion object {
        const val EVENT_FLOWER_100 = "flower_100"
    }
}
