/*
 * Logs a milestone event when a fullscreen ad opens and the count read from the injected
 * SessionNumberReader equals one of the fixed thresholds.
 */
package com.dradario.android.advt.logger

import com.dradario.android.advt.Advt
import com.dradario.android.advt.AdvtListener
import com.dradario.android.advt.session.SessionNumberReader

internal class ImpressionMilestoneLogger(
    private val advtLogger: EventLogger,
    private val fullScreenAdImpressionCountProvider: SessionNumberReader
) : AdvtListener() {

    // Impression counts at which a milestone event is logged
    private val milestones = intArrayOf(5, 10, 20, 30, 50, 100)

    override fun onAdOpened(advt: Advt) {
        if (advt.type.isFullscreenAd()) {
            val value = fullScreenAdImpressionCountProvider.getSessionNumber()
            // A count of 10 logs an event named by EventNames.adPerformedInterName(10); a count of
            // 11 logs nothing.
            if (value in milestones) {
                UnifiedAdEvent.ImpressionEvent(advt, value)
                    .let { advtLogger.logEvent(it.eventName, it.params) }
            }
        }
    }
}
