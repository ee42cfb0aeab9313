/*
 * Keeps a power score in PlayerSettingsStore and serves it through the ZenPlayerState members:
 * reading currentIndex applies an hourly decay, while seekTo, setShuffled and play add points.
 * Every change goes through validatePower, which clamps the value, stores it with the previous
 * value and a new update time, saves a progress item for gains, keeps the flower-full report flag
 * and refreshes the listeners. Reading currentIndex therefore writes to the store once at least
 * one hour has passed. totalCount, isLooping, volume and isPlaying only hold in-memory fields.
 */
package com.dradario.relax.zenactivity.power

import com.dradario.relax.common.binding.DateUtils2
import com.dradario.relax.common.mvvm.usecase.util.execute
import com.dradario.relax.common.presenter.PlayerSettingsStore
import com.dradario.relax.common.presenter.Refreshable
import com.dradario.relax.core.domain.entity.ZenActivityType
import com.dradario.relax.core.domain.entity.ZenPowerPointsItem
import com.dradario.relax.zenactivity.analytics.FlowerEventTracker
import com.dradario.relax.sync.SaveZenActivityProgressUseCase
import java.util.concurrent.TimeUnit

/**
 * Keeps the zen power points (20..100), adding them for activities and taking them away over idle time.
 */
class ZenActivityPowerManager(
    private val zenActivityPreferences: PlayerSettingsStore,
    private val zenActivityAnalytics: FlowerEventTracker,
    private val updateZenPowerPointsUseCase: SaveZenActivityProgressUseCase
) : ZenPlayerState {

    private var duration = -1
    private var position = 0
    private var playing = false
    private var noLimits = false
    override val listeners: MutableList<Refreshable> = mutableListOf()

    /**
     * Returns the clamped value; the store, the report flag and the listeners are touched only
     * when newValue differs from oldValue before clamping. Example: old 98 and new 113 give 100,
     * stored as current with 98 as previous.
     */
    private fun validatePower(oldValue: Int, newValue: Int): Int {
        var power = newValue

        if (power > 100) power = 100
        if (power < 20) power = 20

        if (oldValue != newValue) {
            // Only gains create a progress item; the hourly decay is stored but not saved as
            // progress.
            if (newValue >= oldValue) {
                updateZenPowerPointsUseCase.execute(ZenPowerPointsItem(DateUtils2.now(), power))
            }
            zenActivityPreferences.setPower(power)
            zenActivityPreferences.setPreviousPower(oldValue)
            // A fresh update time restarts the hourly decay, so hours already charged in
            // currentIndex are not charged again.
            zenActivityPreferences.setLastUpdateTime(System.currentTimeMillis())
            val curValue = zenActivityPreferences.getPower()
            val prevValue = zenActivityPreferences.getPreviousPower()

            // The flag lets the 100 event be reported once per climb; it is cleared when power
            // falls from 100, so a later climb reports again.
            if (curValue == 100 && prevValue != 100 && !zenActivityPreferences.isFlowerFullReported()) {
                zenActivityAnalytics.reportFlower100()
                zenActivityPreferences.setFlowerFullReported(true)
            } else if (prevValue == 100 && curValue < prevValue) {
                zenActivityPreferences.setFlowerFullReported(false)
            }

            listeners.forEach { it.refresh() }
        }

        return power
    }

    override val currentIndex: Int
        get() {
            // Power drops by 4 points for every full hour since the last update
            var power = zenActivityPreferences.getPower()
            var oldTimestamp = zenActivityPreferences.getLastUpdateTime()
            // Example: power 60 and a last update 2 h 30 min ago: toHours gives 2, so 8 points
            // come off and 52 is stored with a new update time.
            var delta = System.currentTimeMillis() - oldTimestamp
            var minutesSpent = TimeUnit.MILLISECONDS.toHours(delta)
            var powerBonus = 0

            if (minutesSpent > 0) {
                powerBonus = (minutesSpent * 4).toInt()
            }

            val newPower = power - powerBonus

            return validatePower(power, newPower)
        }

    override var totalCount: Int
        get() = position
        set(value) {
            position = value
        }

    override var isLooping: Boolean
        get() = noLimits
        set(value) {
            noLimits = value
        }

    override var volume: Int
        get() = duration
        set(value) {
            // Setting volume also resets totalCount to 0, which makes currentPosition return 5.
            position = 0
            duration = value
        }

    override var isPlaying: Boolean
        get() = playing
        set(value) {
            playing = value
        }

    override fun setShuffled(value: Boolean) {
        seekTo(if (value) 30 else 0)
    }

    override fun updateLastActivityTime() {
        zenActivityPreferences.setLastUpdateTime(System.currentTimeMillis())
    }

    override val currentPosition: Int
        get() = if (position < 30) 5 else 0

    override fun seekTo(newPosition: Int) {
        if (newPosition > 0) {
            val power = zenActivityPreferences.getPower()
            // A stored power of 0 counts as 20, so power 0 plus 15 points gives 35.
            val newValue = if (power == 0) newPosition + 20 else newPosition + power
            validatePower(power, newValue)
        }
    }

    override fun play(powerType: ZenActivityType, duration: Long) {
        // Both ranges contain 20, but the first match wins, so 10 to 20 gives 10 points and
        // anything over 20 gives 15. Shorter durations and other types give 0, which seekTo
        // ignores.
        val points = when (duration) {
            in 10L..20L -> when (powerType) {
                ZenActivityType.ActivityDance -> 10
                ZenActivityType.ActivityMeditate -> 10
                ZenActivityType.ActivityMovement -> 10
                ZenActivityType.ActivityEnergetics -> 10
                ZenActivityType.ActivityRelaxation -> 10
                else -> 0
            }
            in 20L..Long.MAX_VALUE -> when (powerType) {
                ZenActivityType.ActivityDance -> 15
                ZenActivityType.ActivityMeditate -> 15
                ZenActivityType.ActivityMovement -> 15
                ZenActivityType.ActivityEnergetics -> 15
                ZenActivityType.ActivityRelaxation -> 15
                else -> 0
            }
            else -> 0
        }
        seekTo(points)
    }
}
