/*
 * Maps CategoryType to and from its categoryName string for a Room column.
 */
package com.dradario.relax.database.converters

import androidx.room.TypeConverter

import com.dradario.relax.database.entity.base.CategoryType

class CategoryTypeConverter {
    @TypeConverter
    fun toCategoryType(type: String): CategoryType =
        CategoryType.values().firstOrNull { it.categoryName == type }
            ?: throw UnsupportedOperationException()

    @TypeConverter
    fun fromCategoryType(type: CategoryType): String = type.categoryName
}
