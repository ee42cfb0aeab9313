/*
 * Logs a SessionDayEvent at most once per calendar day. The filter rejects the event when the
 * stored handle time falls in the current day. handleMatched logs the screen and stores the
 * current time. Days are whole multiples of 86,400,000 ms since the epoch, so the boundary is
 * midnight UTC, not local midnight.
 */
package analytics.sessionday

import android.content.Context
import app.analytics.AnalyticsEvent
import app.analytics.core.FilteredHandler
import app.analytics.logger.AnalyticsSink
import java.util.concurrent.TimeUnit

internal class SessionDayHandler(
    context: Context,
    private val logger: AnalyticsSink
) : FilteredHandler<SessionDayEvent>() {

    private val preferences = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)

    /**
     * The daily check runs here, so a rejected event never reaches handleMatched.
     */
    override val filter: (AnalyticsEvent) -> Boolean = {
        it is SessionDayEvent && !isHandledToday()
    }

    override fun handleMatched(event: SessionDayEvent) {
        logger.logScreen(event.name)
        val handleTime = System.currentTimeMillis()
        // apply() writes to disk in the background, but the in-memory value updates at once, so
        // the next filter call already sees it.
        preferences.edit().putLong(SESSION_DAY_EVENT_HANDLE_TIME_KEY, handleTime).apply()
    }

    private fun isHandledToday(): Boolean {
        val day = TimeUnit.DAYS.toMillis(1)

        // The default of 0 is day 0, so a handler that has never logged passes. Example:
        // 90,000,000 and 170,000,000 both divide to day 1, so they count as the same day.
        return (preferences.getLong(SESSION_DAY_EVENT_HANDLE_TIME_KEY, 0) / day)
            .equals((System.currentTimeMillis() / day))
    }

    companion object {
        private const val SHARED_PREF_NAME = "sessionDay"
        private const val SESSION_DAY_EVENT_HANDLE_TIME_KEY = "sessionDayEventHandleTime"
    }
}
