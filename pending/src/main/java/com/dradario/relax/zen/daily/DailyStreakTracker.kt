/*
 * Keeps a daily open streak, made of the current and longest counts plus the last open day, in
 * PlayerSettingsStore and mirrors it to CalendarStore. clearProfile moves the local streak forward
 * by comparing today with the stored last open day, while saveProfile merges the remote snapshot
 * with the local values. Both routes end in persistStreak, which writes the preferences first and
 * the remote record after. lastSyncTime lives only in memory: it starts from the stored last open
 * time and is moved to the start of today on every saveProfile.
 */
package com.dradario.relax.zen.daily

import com.dradario.relax.common.binding.DateUtils2
import com.dradario.relax.core.domain.entity.StreakData
import com.dradario.relax.core.profile.ProfileRepository
import com.dradario.relax.common.presenter.PlayerSettingsStore
import com.dradario.relax.database.calendar.CalendarStore
import java.util.concurrent.TimeUnit

class DailyStreakTracker(private val zenActivityPreferences: PlayerSettingsStore,
                         private val remoteDatabase: CalendarStore) : ProfileRepository {

    private var lastSyncTime: Long = zenActivityPreferences.getLastOpenTime()
    /**
     * A getter that reads the preferences again on every access, so it picks up changes made by
     * setCurrentStreak at once.
     */
    private val dayStreak: Int
        get() = zenActivityPreferences.getCurrentStreak()
    private val maxStreak: Int
        get() = zenActivityPreferences.getLongestStreak()

    override suspend fun fetchProfile(): StreakData =
            StreakData(dayStreak, maxStreak, zenActivityPreferences.getLastOpenTime())

    override suspend fun clearProfile() {
        val todayDate = DateUtils2.getStartOfDayMillis(System.currentTimeMillis())
        val lastOpenDate = DateUtils2.getStartOfDayMillis(zenActivityPreferences.getLastOpenTime())

        // The streak breaks only when the gap is more than one day; for example, last open Monday
        // and today Wednesday gives a two-day gap and resets to 1, while Tuesday is exactly one
        // day and falls through to the increment branches.
        val needResetStreak = (todayDate - lastOpenDate) > DateUtils2.DAY_IN_MILLIS
        val todayEntered = todayDate == lastOpenDate

        when {
            needResetStreak -> {
                zenActivityPreferences.setCurrentStreak(1)
                // dayStreak and maxStreak are read again after the setter, so the new values are
                // the ones persisted.
                persistStreak(dayStreak, maxStreak, todayDate)
            }
            todayEntered -> {
            }
            dayStreak < maxStreak ->                         {
                zenActivityPreferences.setCurrentStreak(dayStreak + 1)
                persistStreak(dayStreak, maxStreak, todayDate)
            }
            else ->{
                // The streak is at or above its maximum, so both counts grow; for example, 4/4
                // becomes 5/5.
                zenActivityPreferences.setCurrentStreak(dayStreak + 1)
                zenActivityPreferences.setLongestStreak(maxStreak + 1)
                persistStreak(dayStreak, maxStreak, todayDate)
            }

        }
    }

    override suspend fun saveProfile() {
        // A missing remote snapshot is treated as StreakData.empty.
        val remoteData: StreakData = remoteDatabase.getSnapshot() ?: StreakData.empty

        val localData = StreakData(dayStreak, maxStreak, zenActivityPreferences.getLastOpenTime())

        val dayTimeStamp = DateUtils2.getStartOfDayMillis(System.currentTimeMillis())


        val isSyncTimeMoreDay = dayTimeStamp - lastSyncTime > DateUtils2.DAY_IN_MILLIS
        val isLocalLastOpenTimeMoreDay = dayTimeStamp - remoteData.lastOpenTimeStamp > DateUtils2.DAY_IN_MILLIS
        val isYesterdayOpen = dayTimeStamp - remoteData.lastOpenTimeStamp == TimeUnit.DAYS.toMillis(1)

        // Pick the streak from local or remote data depending on which of them is outdated
        var streak: Int
        when {
            // If both checks are stale the streak restarts at 1, and if only the remote open time
            // is stale the local streak is kept. If only the sync time is stale, the remote streak
            // is used, plus one when the remote open was exactly one day ago.
            isSyncTimeMoreDay || isLocalLastOpenTimeMoreDay -> streak =
                    if (!isLocalLastOpenTimeMoreDay) {
                        if (isYesterdayOpen) {
                            remoteData.currentStreak + 1
                        } else {
                            remoteData.currentStreak
                        }
                    } else {
                        if (!isSyncTimeMoreDay) {
                            dayStreak
                        } else {
                            1
                        }
                    }
            else -> streak = (dayStreak.coerceAtLeast(remoteData.currentStreak))
        }

        lastSyncTime = dayTimeStamp
        // The longest streak and the last open time are each the larger of the local and remote
        // values.
        val longestStreak = remoteData.longestStreak.coerceAtLeast(localData.longestStreak)
        val lastOpenTimeStamp = remoteData.lastOpenTimeStamp.coerceAtLeast(localData.lastOpenTimeStamp)
        val result = StreakData(streak, longestStreak, lastOpenTimeStamp)

        // The longest streak grows too when the remote streak was at its maximum and went up by one
        val oneIncrement = (result.currentStreak - remoteData.currentStreak) == 1 && remoteData.longestStreak == result.longestStreak && remoteData.currentStreak == remoteData.longestStreak
        // For example, remote 4/4 and a merged result of 5/4 gives 5/5.
        val (currentStreak, longestSteak, lastOpentime) = if (oneIncrement) result.copy(currentStreak = result.currentStreak, longestStreak = result.longestStreak + 1) else result

        persistStreak(currentStreak, longestSteak, lastOpentime)
    }

    private suspend fun persistStreak(streak: Int, longest: Int, timestamp: Long) {
        zenActivityPreferences.setCurrentStreak(streak)
        zenActivityPreferences.setLongestStreak(longest)
        zenActivityPreferences.setLastOpenTime(timestamp)
        // The preferences are written before the remote save, so if the remote save fails the
        // local values have already changed.
        remoteDatabase.saveDayRecord(streak, longest, timestamp)
    }
}
