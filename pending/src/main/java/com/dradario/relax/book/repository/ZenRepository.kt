/*
 * Keeps zen activity durations, daily power points and moods in local DAO tables and mirrors each
 * write to the CalendarStore. The single writes (recordActivity, savePowerPoint, saveMood) update
 * the local row first and then push a value to the remote store, while the reads map database rows
 * to domain items. Each sync method pulls the remote map, joins it with the local read, and keeps
 * the greater item per date or activity title. It then passes the result to a save method, which
 * clears the local table, replays each item through the single write and pushes the whole map to
 * the remote store.
 */
package com.dradario.relax.book.repository

import com.dradario.relax.common.binding.DateUtils2
import com.dradario.relax.common.entity.CalendarUserMood
import com.dradario.relax.common.recommendation.ZenActivityRepository
import com.dradario.relax.core.domain.entity.ZenActivityType
import com.dradario.relax.core.domain.entity.ZenCommonActivityItem
import com.dradario.relax.core.domain.entity.ZenMoodItem
import com.dradario.relax.core.domain.entity.ZenPowerPointsItem
import com.dradario.relax.database.calendar.CalendarStore
import com.dradario.relax.database.dao.zen.ZenActivityDao
import com.dradario.relax.database.dao.zen.ZenMoodDao
import com.dradario.relax.database.dao.zen.ZenPowersDao
import com.dradario.relax.database.entity.zenactivity.ZenActivityItemDbo
import com.dradario.relax.database.entity.zenactivity.ZenMoodDbo
import com.dradario.relax.database.entity.zenactivity.ZenPowerPointDbo
import java.util.Date

class ZenRepository(
    private val zenActivityDb: ZenActivityDao,
    private val zenPowerPointsDb: ZenPowersDao,
    private val zenMoodDb: ZenMoodDao,
    private val remoteDatabase: CalendarStore
) : ZenActivityRepository {


    override suspend fun recordActivity(type: ZenActivityType, date: Date, duration: Long) {
        val dateStartOfDay = DateUtils2.getStartOfDay(date.time)
        // Looks up the row for this type at the day's start. When none exists, a new row is
        // inserted with the given date and duration, and the run yields null so the next step adds
        // nothing.
        val item = zenActivityDb.findItem(type, dateStartOfDay) ?: run {
            ZenActivityItemDbo(
                date = date,
                activityType = type,
                duration = duration
            ).also { zenActivityDb.insertItem(it) }
            return@run null
        }
        // For an existing row the duration is added and stored, e.g. 300 stored plus 120 gives
        // 420, which is the value the remote store receives; otherwise the remote store gets the
        // new duration alone.
        val finalDuration = item?.run {
            this.duration += duration
            zenActivityDb.updateItem(this)
            this.duration
        } ?: duration

        remoteDatabase.saveTimestamp(type.remoteTitle, finalDuration)
    }

    override suspend fun getPowerPoints(date: Date): ZenPowerPointsItem? = zenPowerPointsDb
        .getPointsByDate(date = DateUtils2.getStartOfDay(date.time))
        ?.let { ZenPowerPointsItem(date = it.date, powerPointsValue = it.zenPowerPoints) }

    override suspend fun getAllPowerPoints(): List<ZenPowerPointsItem> {
        return zenPowerPointsDb.getAllPoints().map { ZenPowerPointsItem(it.date, it.zenPowerPoints ) }
    }

    override suspend fun savePowerPoint(date: Date, points: Int) {
        // Keeps the larger value for the date: stored 5 with points 3 stays 5, and stored 3 with
        // points 5 becomes 5. The if yields Unit rather than null, so the insert runs only when no
        // row exists.
        zenPowerPointsDb.getPointsByDate(date)?.run {
            if (this.zenPowerPoints < points) {
                zenPowerPointsDb.updatePoints(zenPowerPoints = points, date = date)
            }
        }
        ?: run {
            zenPowerPointsDb.insertPoints(ZenPowerPointDbo(0L, date, points))
        }

        // Runs whatever the local outcome, so the remote rating gets the passed points even when
        // the local row kept a larger value.
        remoteDatabase.saveRating(date.time.toString(), value = points)
    }

    override suspend fun getActivities(): List<ZenCommonActivityItem> =
        zenActivityDb.getAggregatedItems().map {
            ZenCommonActivityItem(
                activityType = it.activityType,
                commonDuration = it.commonDuration
            )
        }


    override suspend fun saveMood(date: Date, mood: Int) {
        // Applies the same keep-larger rule as savePowerPoint, here to the mood id.
        zenMoodDb.findMoodByDate(date)?.run {
            if (this.mood < mood) {
                zenMoodDb.updateMood(zenMood = mood, date = date)
            }
        } ?: run {
            zenMoodDb.insertMood(ZenMoodDbo(0L, date, mood))
        }

        // Moods go through the same saveRating call as power points, keyed by the date's
        // millisecond string.
        remoteDatabase.saveRating(date.time.toString(), value = mood)
    }

    override suspend fun getMoods(): List<ZenMoodItem> = zenMoodDb
        .getAllMoods()
        .map { ZenMoodItem(it.date, CalendarUserMood.fromMoodId(it.mood).title, it.mood) }

    override suspend fun getMood(date: Date): ZenMoodItem? = zenMoodDb
        .findMoodByDate(date = DateUtils2.getStartOfDay(date.time))
        ?.let {
            ZenMoodItem(
                date = it.date,
                userMood = CalendarUserMood.fromMoodId(it.mood).title,
                id = it.mood
            )
        }


    override suspend fun syncMoods() {
        // Remote and local items are merged, keeping the greater item per date
        val localItems = remoteDatabase.getUserMoods()?.map { (key, value) ->
            ZenMoodItem(date = Date(key.toLong()), userMood = value.title, id = value.moodId)
        }.orEmpty()
            .plus(getMoods())
            .groupingBy { it.date }
            .reduce { _, max, item -> maxOf(max, item) }
            .values
            .toList()

        // The merged list holds every local date, so clearing the table and replaying the list in
        // saveMoods drops no local date.
        saveMoods(localItems)
    }

    override suspend fun syncPowerPoints() {
        // Remote and local items are merged, keeping the greater item per date
        val localItems = remoteDatabase.getCounts()?.map { (key, value) ->
            ZenPowerPointsItem(date = Date(key.toLong()), powerPointsValue = value)
        }.orEmpty()
            .plus(getAllPowerPoints())
            .groupingBy { it.date }
            .reduce { _, max, item -> maxOf(max, item) }
            .values
            .toList()

        savePowerPoints(localItems)
    }

    override suspend fun syncActivities() {
        // Remote and local items are merged, keeping the greater item per activity title
        val localItems = (remoteDatabase.getTimestamps()?.map { (key, value) ->
            val type: ZenActivityType =
                ZenActivityType.values().firstOrNull { it.remoteTitle == key } ?: ZenActivityType.UNDEFINED
            ZenCommonActivityItem(type, value)
        } ?: emptyList()
        ).plus(getActivities())
            .groupingBy { it.activityType.title }
            .reduce { _, max, item -> maxOf(max, item) }
            .values
            .toList()
        saveActivities(localItems)
    }

    /**
     * Replaces all activity rows with the given totals, each written as one row dated today, so
     * per-day history does not survive. recordActivity also pushes each total to the remote store
     * before the bulk saveTimestamps call; if remote titles repeat, toMap keeps the last one.
     */
    suspend fun saveActivities(list: List<ZenCommonActivityItem>) {
        zenActivityDb.deleteAll()
        val date = DateUtils2.getToday()
        list.forEach {
            recordActivity(it.activityType, date, it.commonDuration)
        }
        val saveTimestamp = list.map { it.activityType.remoteTitle to it.commonDuration }.toMap()
        remoteDatabase.saveTimestamps(saveTimestamp)

    }

    /**
     * The table is emptied first, so each saveMood inserts a row; only dates repeated in the list
     * go through the keep-larger update.
     */
    suspend fun saveMoods(list: List<ZenMoodItem>) {
        zenMoodDb.deleteAll()
        list.forEach {
            saveMood(it.date, it.id)
        }

        // Titles are turned back into CalendarUserMood values for the remote map, which is keyed
        // by the date in milliseconds.
        remoteDatabase.saveUserMoods(
            list.map { it.date.time.toString() to it.userMood }.toMap()
                .mapValues { CalendarUserMood.fromTitle(it.value) }
        )

    }

    /**
     * Uses the same clear-and-replay approach as saveMoods; the remote counts map is keyed by the
     * date's millisecond string.
     */
    suspend fun savePowerPoints(list: List<ZenPowerPointsItem>) {
        zenPowerPointsDb.deleteAllPoints()
        list.forEach {
            savePowerPoint(it.date, it.powerPointsValue)
        }
        val saveMap = list.map { it.date.time.toString() to it.powerPointsValue }.toMap()
        remoteDatabase.saveCounts(saveMap)

    }
}
