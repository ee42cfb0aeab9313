/*
 * Gathers analytics for one meditation session and reports its time to the ZenActivityView.
 * onMeditationStarted stores the item and list position, creates the stopwatch and logs
 * meditation_started. stopTimer reports elapsed seconds, and onPlayingChanged reports stops.
 * trackFinished reads the stopwatch in seconds, fills params and logs meditation_finished, then
 * tracks and saves the time. markCompleted must come before trackFinished for the event to send
 * completion "yes".
 */
package com.dradario.relax.meditatefeature.presentation.meditation

import androidx.collection.ArrayMap
import analytics.core.Analyst
import com.dradario.relax.common.analyst.SourceParams
import com.dradario.relax.common.presenter.ZenActivityView
import com.dradario.relax.common.ui.listfragment.list.ListItem
import com.dradario.relax.core.domain.entity.ZenActivityType
import com.dradario.relax.core.timer.Stopwatch
import com.dradario.relax.meditate.model.MeditationItem
import java.util.concurrent.TimeUnit

internal class MeditationAnalytics(
    private val analytics: Analyst,
    private val zenActivityWatcher: ZenActivityView
) {

    private var timer: Stopwatch? = null
    private var item: MeditationItem? = null
    /**
     * True until the first onMeditationStarted. Later calls only refresh item, itemIds and
     * isUserFree.
     */
    private var firstStart = true
    /**
     * Built up across calls and never cleared here, so keys written by markCompleted or an earlier
     * trackFinished carry into the next finish event.
     */
    private var params = ArrayMap<String, String>()
    private var itemIds = ListItem()
    private var isUserFree = true

    fun trackFinished() {
        // With no stopwatch yet the time is 0. Completion falls back to "no" only when
        // markCompleted hasn't set it.
        val time = timer?.elapsed((TimeUnit.SECONDS), false) ?: 0L
        if (!params.containsKey("completion")) params["completion"] = "no"
        params["time"] = time.toString()
        // Nothing is logged or saved before onMeditationStarted has set item.
        item?.apply {
            params["name"] = title
            params["lock_status"] = status.statusName
            params["is_user_free"] = if (isUserFree) "1" else "0"
            params["content_id"] = itemIds.itemId.toString()
            params["category_id"] = itemIds.categoryId.toString()

            analytics.logEvent("meditation_finished", params)
            zenActivityWatcher.trackActivityTime(ZenActivityType.MEDITATION, time)
            zenActivityWatcher.saveActivityTime(ZenActivityType.MEDITATION, time)

        }
    }

    fun stopTimer() {
        zenActivityWatcher.updateActivityTime(timer?.elapsed(TimeUnit.SECONDS, false) ?: 0L)
        timer?.accumulate()
    }

    fun markCompleted() {
        params["completion"] = "yes"
    }

    fun onMeditationStarted(
        item: MeditationItem,
        itemIds: ListItem,
        isUserFree: Boolean,
        sourceScreen: String
    ) {
        this.item = item
        this.itemIds = itemIds
        this.isUserFree = isUserFree
        if (!firstStart) return
        // Reuse a timer that already counted time, otherwise start a new one
        if ((timer?.elapsed(TimeUnit.SECONDS, false) ?: 0L) != 0L) {
            timer?.reset()
        } else {
            timer = Stopwatch()
        }
        firstStart = false
        zenActivityWatcher.onActivityStarted()
        val isTodayScreen = sourceScreen == SourceParams.TODAY_DAILY_WIDGET.title
        // Positions from the today daily widget are reported as 0. For example, positionX 3 from
        // that source is sent as "0", and from any other source as "3".
        val positionX = itemIds.positionX.takeIf { !isTodayScreen } ?: 0
        val positionY = itemIds.positionY.takeIf { !isTodayScreen } ?: 0
        val params = mapOf(
            "name" to item.title,
            "lock_status" to item.status.toString(),
            "content_id" to itemIds.itemId.toString(),
            "category_id" to itemIds.categoryId.toString(),
            "is_user_free" to if (isUserFree) "1" else "0",
            "position_x" to positionX.toString(),
            "position_y" to positionY.toString(),
            "source" to sourceScreen
        )

        analytics.logEvent("meditation_started", params)
    }

    fun onPlayingChanged(playing: Boolean) {
        if (!playing) {
            zenActivityWatcher.onActivityStopped()
        }
    }
}
