/*
 * Room type converters turn a UserTypeEntity into its type string for storage and look it up again
 * by that string.
 */
package com.dradario.relax.database.converters;

import androidx.room.TypeConverter;

import com.dradario.relax.database.entity.zenactivity.UserTypeEntity;

/**
 * Stores a user type by its type name.
 */
public final class DatabaseConstants {
    @TypeConverter
    public String toUserType(UserTypeEntity value) {
        // A null entity throws NullPointerException here, because getType is called on it
        // directly.
        return value.getType();
    }

    @TypeConverter
    public UserTypeEntity fromUserType(String value) {
        return UserTypeEntity.Companion.findByType(value);
    }
}
