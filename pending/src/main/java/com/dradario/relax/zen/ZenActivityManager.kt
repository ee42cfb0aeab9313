/*
 * Presents one ZenActivityView by handing most ActivityView, PlayerView2 and ZenPlayerState calls
 * to the three injected delegates through Kotlin interface delegation, and overriding the calls
 * that have to coordinate more than one of them. Zen level, completion and the stored activity are
 * read from and written to PlayerSettingsStore, and activity records go through the save use case
 * stamped with today's date. The init block subscribes to the activity watcher, so lock events
 * start shuffling on the reward delegate as soon as the manager is built. The listener list
 * belongs to rewardDelegate, and addListener and removeListener change that shared list in place.
 */
package com.dradario.relax.zen

import com.dradario.relax.common.binding.DateUtils2
import com.dradario.relax.common.entity.UserCharacter
import com.dradario.relax.common.mvvm.usecase.util.execute
import com.dradario.relax.common.presenter.ActivityView
import com.dradario.relax.common.presenter.PlayerSettingsStore
import com.dradario.relax.common.presenter.PlayerView2
import com.dradario.relax.common.presenter.Refreshable
import com.dradario.relax.common.presenter.ZenActivityView
import com.dradario.relax.common.ui.listfragment.list.ListItem
import com.dradario.relax.core.domain.entity.ZenActivityItem
import com.dradario.relax.core.domain.entity.ZenActivityType
import com.dradario.relax.zenactivity.power.ZenPlayerState
import com.dradario.relax.sync.SaveZenActivityUseCase

class ZenActivityManager(
    private val zenActivityPreferences: PlayerSettingsStore,
    private val updateZenActivityItemsListUseCase: SaveZenActivityUseCase,
    private val todayActivityWatcherDelegate: ActivityView,
    private val todayMusicActivityWatcherDelegate: PlayerView2,
    private val rewardDelegate: ZenPlayerState
) : ZenActivityView, ActivityView by todayActivityWatcherDelegate, PlayerView2 by todayMusicActivityWatcherDelegate, ZenPlayerState by rewardDelegate {

    init {
        // The condition reduces to a locked, non-visible activity of any type except MUSIC, so
        // setShuffled is only ever called with true here.
        todayActivityWatcherDelegate.subscribe {
            if (it.type != ZenActivityType.MUSIC && (it.isLocked && it.isVisible).not() && it.isLocked) {
                setShuffled(it.isLocked)
            }
        }
    }

    /**
     * Reads the stored activity and writes the same value straight back, which repeats the store's
     * write path without changing the value.
     */
    override fun refreshZenActivity() =
        zenActivityPreferences.setZenActivity(zenActivityPreferences.getZenActivity())

    override val zenLevel: Int
        get() = zenActivityPreferences.getZenLevel()

    override val isZenComplete: Boolean
        get() = zenActivityPreferences.isZenComplete()

    override fun clearPreferences() =
        zenActivityPreferences.clear()

    override fun play(powerType: ZenActivityType, duration: Long) {
        rewardDelegate.play(powerType, duration)
    }

    override fun finishZenActivity() {
        // Shows the timer on the activity watcher before the reward state is reset.
        todayActivityWatcherDelegate.showTimer()
        rewardDelegate.reset()
    }

    override fun saveActivityRecord(powerType: ZenActivityType, duration: Long) {
        // Each record is stamped with DateUtils2.today at call time, so a session saved after
        // midnight is filed under the new day.
        updateZenActivityItemsListUseCase.execute(ZenActivityItem(DateUtils2.today, powerType, duration))
    }

    override val isActivityCompleted: Boolean
        get() = isPlaying && isLooping

    override val collectedRewards: Int
        get() = rewardDelegate.rewardCount

    // Both watchers declare release(), so it has to be forwarded to each of them explicitly
    override fun release() {
        todayActivityWatcherDelegate.release()
        todayMusicActivityWatcherDelegate.release()
    }

    //Power ups
    override fun showEmpty() {
        // An empty state turns looping on, and usePowerUp lets power-ups through while looping,
        // even during playback.
        rewardDelegate.setLooping(true)
    }

    override fun usePowerUp(powerType: ZenActivityType, duration: Long) {
        // The index is cleared before the early return, so a rejected power-up still leaves
        // currentIndex at -1.
        currentIndex = -1
        // While playing, the power-up is only applied in looping mode
        if (isPlaying && isLooping.not()) return
        play(powerType, duration)
    }

    override var currentIndex: Int
        get() = rewardDelegate.currentIndex
        set(value) {
            rewardDelegate.currentIndex = value
        }

    override val listeners: MutableList<Refreshable>
        get() = rewardDelegate.listeners


    override fun addListener(listener: Refreshable) {
        listeners += listener
    }

    override fun notifyTimeChanged(time: Long) {
        todayActivityWatcherDelegate.startTimer(time)
    }

    override fun removeListener(listener: Refreshable) {
        listeners -= listener
    }

    override fun setLooping(loop: Boolean) = rewardDelegate.setLooping(loop)
    override fun setShuffled(shuffle: Boolean) = rewardDelegate.setShuffled(shuffle)

    override fun showActivityList(ids: ListItem, activityName: String, activityIndex: Int, userCharacter: UserCharacter, activityCount: Int, isTrackSelected: Boolean) {
        // Looping is forced on every time the list is shown, and playing follows whether a track
        // is selected.
        rewardDelegate.setLooping(true)
        rewardDelegate.setPlaying(isTrackSelected)
        todayActivityWatcherDelegate.showActivityList(ids, activityName, activityIndex, userCharacter, activityCount, isTrackSelected)
    }

    override fun setPlaying(isPlaying: Boolean) =
        rewardDelegate.setPlaying(isPlaying)

    override fun disableReward() {
        rewardDelegate.setLooping(false)
    }

    override fun applyLevelUp(newLevel: Int) {
        // The guard writes the index only when it changes.
        if (newLevel != rewardDelegate.currentIndex) rewardDelegate.currentIndex = newLevel
        // The position is read before setPosition runs, so the volume gets the old position; for
        // example, position 3 with totalCount 10 sets position 13 and volume 3.
        val currentPosition = rewardDelegate.position
        rewardDelegate.setPosition(rewardDelegate.totalCount + currentPosition)
        rewardDelegate.setVolume(currentPosition)
    }

}
