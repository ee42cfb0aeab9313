/*
 * Implements player view callbacks to send analytics for the Today activity list. showItem
 * consults a per-index bit mask held in preferences.position: a set bit marks the activity as
 * skipped and nothing is tracked, otherwise the category id is mapped to an activity type and a
 * start or initial-tap event is sent. The activity stays in currentActivity until setDuration or
 * stop finishes it or hideProgress drops it, and hideLoading records its index in the mask. The
 * preferences field must be assigned before any callback runs.
 */
package com.dradario.relax.todayfeature.presentation

import com.dradario.relax.common.entity.UserCharacter
import com.dradario.relax.common.presenter.ActivityParams
import com.dradario.relax.common.presenter.PlayerControls
import com.dradario.relax.common.presenter.PlayerView2
import com.dradario.relax.common.ui.listfragment.list.ListItem
import com.dradario.relax.core.domain.entity.CategoryType
import com.dradario.relax.core.domain.entity.ZenActivityType
import com.dradario.relax.todayfeature.presentation.analytics.ActivityAnalytics
import com.dradario.relax.util.extensions.toBitSet

class TodayActivityTracker(private val analytics: ActivityAnalytics) : PlayerView2 {
    override lateinit var preferences: PlayerControls
    private var currentActivity: ActivityParams = ActivityParams.EMPTY
    private var startTime: Long = 0L
    private var skipped = false

    override fun showItem(
        ids: ListItem,
        name: String,
        index: Int,
        userCharacter: UserCharacter,
        day: Int
    ) {
        // A skipped index leaves currentActivity untouched, so the previous activity, if any, is
        // still the one that later callbacks finish.
        if (preferences.position.toBitSet().get(index)) {
            skipped = true
            return
        } else {
            skipped = false
        }
        val categoryType = ids.categoryTypeId
        // A category id outside the six listed throws IllegalArgumentException, so a new category
        // must be added here before it can be shown.
        val type = when (categoryType) {
            CategoryType.GAME.id -> ZenActivityType.GAME
            CategoryType.BREATH.id -> ZenActivityType.BREATH
            CategoryType.SCENES.id -> ZenActivityType.SCENE
            CategoryType.MEDITATIONS.id -> ZenActivityType.MEDITATION
            CategoryType.PLAYLISTS.id -> ZenActivityType.MUSIC
            CategoryType.BOOK.id -> ZenActivityType.STORY
            else -> throw IllegalArgumentException("Incorrect category type ${CategoryType.fromId(categoryType)}")
        }
        currentActivity = ActivityParams(name, type, userCharacter, index, day)

        if (!preferences.isInitialActivityCompleted) {
            analytics.trackInitialActivityTapped(name)
        } else {
            // Analytics positions are one-based: index 0 is reported as 1.
            analytics.trackActivityStarted(index + 1, currentActivity)
        }
    }

    override fun hideProgress() {
        currentActivity = ActivityParams.EMPTY
    }

    override fun hideLoading() {
        // Sets the bit of the current activity index in the stored mask
        if (currentActivity != ActivityParams.EMPTY && !preferences.position.toBitSet()
                .get(currentActivity.index)
        ) {
            // Only the first long of the bit set is kept and toInt keeps its low 32 bits, so only
            // indices 0 to 31 can be stored; setting index 3 in a mask holding only bit 0 stores
            // 9.
            preferences.speed =
                preferences.position.toBitSet().apply { set(currentActivity.index) }.toLongArray()[0].toInt()
        }
    }

    override fun setDuration(duration: Long) {
        if (currentActivity == ActivityParams.EMPTY) return

        finishActivity(duration)
    }

    override fun setPosition(position: Long) {
        // The stored position is the reference that finishActivity compares the end position
        // against.
        startTime = position
    }

    /**
     * Returns whether the last showItem was skipped, not whether an activity is running.
     */
    override fun isActive(): Boolean = skipped

    /**
     * With no current activity this reports an exit; otherwise it finishes the activity at
     * position 0, which counts as complete only when startTime is 0 or less.
     */
    override fun stop() {
        if (currentActivity == ActivityParams.EMPTY) {
            analytics.trackActivityExit()
        } else {
            finishActivity(0L)
        }
    }

    /**
     * The completion flag is position >= startTime, e.g. startTime 0 and duration 30000 gives
     * true; clearing currentActivity afterwards keeps a later setDuration or stop from finishing
     * the same activity again.
     */
    private fun finishActivity(position: Long) {
        analytics.trackActivityFinished(
            currentActivity.index + 1,
            currentActivity,
            position >= startTime
        )
        currentActivity = ActivityParams.EMPTY
    }
}
