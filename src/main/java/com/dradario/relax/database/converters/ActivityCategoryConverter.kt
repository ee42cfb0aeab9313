/*
 * Room type converter that stores an ActivityCategoryType as its categoryName text and turns
 * stored text back through findByCategoryName.
 */
package com.dradario.relax.database.converters

import androidx.room.TypeConverter
import com.dradario.relax.database.entity.zenactivity.ActivityCategoryType

class ActivityCategoryConverter {
    @TypeConverter
    fun fromActivityCategoryType(value: ActivityCategoryType): String = value.categoryName

    @TypeConverter
    fun toActivityCategoryType(value: String): ActivityCategoryType = ActivityCategoryType.findByCategoryName(value)
}
