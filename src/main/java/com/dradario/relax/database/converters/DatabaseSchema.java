/*
 * Room type converters turn an ActivityCategoryType into its category name for storage and look it
 * up again through findByCategoryName.
 */
package com.dradario.relax.database.converters;

import androidx.room.TypeConverter;

import com.dradario.relax.database.entity.zenactivity.ActivityCategoryType;

/**
 * Stores an activity category type by its category name.
 */
public final class DatabaseSchema {
    @TypeConverter
    public String toActivityType(ActivityCategoryType value) {
        return value.getCategoryName();
    }

    @TypeConverter
    public ActivityCategoryType fromActivityType(String value) {
        // Reading a row back yields the stored type only if findByCategoryName matches the exact
        // name that getCategoryName wrote.
        return ActivityCategoryType.Companion.findByCategoryName(value);
    }
}
