/*
 * Room type converter between UserMoodEntity and its mood text. Despite the method names,
 * toUserMood writes getMood() and fromUserMood looks the entity up through findByMood.
 */
package com.dradario.relax.database.converters;

import androidx.room.TypeConverter;

import com.dradario.relax.database.entity.zenactivity.UserMoodEntity;

/**
 * Stores a user mood by its mood name.
 */
public final class DatabaseMigration {
    @TypeConverter
    public String toUserMood(UserMoodEntity value) {
        return value.getMood();
    }

    @TypeConverter
    public UserMoodEntity fromUserMood(String value) {
        return UserMoodEntity.Companion.findByMood(value);
    }
}
