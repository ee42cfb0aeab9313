/*
 * Room type converter that stores a UserMoodEntity as its mood string and rebuilds it through
 * findByMood.
 */
package com.dradario.relax.database.converters

import androidx.room.TypeConverter
import com.dradario.relax.database.entity.zenactivity.UserMoodEntity

class UserMoodConverter {
    @TypeConverter
    fun fromUserMood(value: UserMoodEntity): String = value.mood

    @TypeConverter
    fun toUserMood(value: String): UserMoodEntity = UserMoodEntity.findByMood(value)
}
