/*
 * Room row that records one feedback answer together with the activity it refers to, the user type
 * and mood at the time, and a count of recommendations.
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
 * The id defaults to 0, so a new object can be built without one and Room generates the key on
 * insert; the class does not override equals, so two instances compare by identity, unlike
 * TodayActivityDbo.
 */
@Entity(tableName = "user_feedback")
@TypeConverters(DatabaseSchema::class, DatabaseConstants::class, DatabaseMigration::class)
class UserFeedbackEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val id: Int = 0,
    @ColumnInfo(name = "answer")
    val answer: String,
    @ColumnInfo(name = "activity_name")
    val activityName: String,
    @ColumnInfo(name = "activity_type")
    val activityType: ActivityCategoryType,
    @ColumnInfo(name = "activity_position")
    val activityPosition: Int,
    @ColumnInfo(name = "user_type")
    val userType: UserTypeEntity,
    @ColumnInfo(name = "user_mood")
    val userMood: UserMoodEntity,
    @ColumnInfo(name = "number_of_recommendations")
    val numberOfRecommendations: Int
)
