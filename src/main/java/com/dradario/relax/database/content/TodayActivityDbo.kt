/*
 * Room row for one entry of the activity matrix, which links an activity type, a category id, a
 * user type, a mood and a day number; its equals and hashCode compare the stored fields one by
 * one.
 */
package com.dradario.relax.database.content

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.dradario.relax.database.converters.DatabaseConstants
import com.dradario.relax.database.converters.DatabaseMigration
import com.dradario.relax.database.converters.DatabaseSchema
import com.dradario.relax.database.entity.zenactivity.ActivityCategoryType
import com.dradario.relax.database.entity.zenactivity.UserMoodEntity
import com.dradario.relax.database.entity.zenactivity.UserTypeEntity

/**
 * The id has no default, so callers pass 0 when inserting, and Room then treats the key as unset
 * and generates it.
 */
@Entity(tableName = "today_activity_matrix")
@TypeConverters(DatabaseSchema::class, DatabaseConstants::class, DatabaseMigration::class)
class TodayActivityDbo(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val id: Int,
    @ColumnInfo(name = "activity_type")
    val activityType: ActivityCategoryType,
    @ColumnInfo(name = "category_id")
    val categoryId: String,
    @ColumnInfo(name = "user_type")
    val userType: UserTypeEntity,
    @ColumnInfo(name = "user_mood")
    val mood: UserMoodEntity,
    @ColumnInfo(name = "day")
    val day: Int
) {
    /**
     * Two objects are equal only if all six fields match, including the generated id, so two rows
     * with the same content but different ids are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TodayActivityDbo) return false

        if (id != other.id) return false
        if (activityType != other.activityType) return false
        if (categoryId != other.categoryId) return false
        if (userType != other.userType) return false
        if (mood != other.mood) return false
        return day == other.day
    }

    /**
     * The fields are the same ones that equals checks, which keeps equal objects at equal hashes;
     * each step multiplies the result by 31 and adds the next field, so id 1 becomes 31 before
     * activityType's hash is added, and day is added as a plain Int.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + activityType.hashCode()
        result = 31 * result + categoryId.hashCode()
        result = 31 * result + userType.hashCode()
        result = 31 * result + mood.hashCode()
        result = 31 * result + day
        return result
    }

    /**
     * Lists every field by name, which makes logged rows readable.
     */
    override fun toString(): String {
        return "TodayActivityDbo(id=$id, activityType=$activityType, categoryId=$categoryId, userType=$userType, mood=$mood, day=$day)"
    }
}
