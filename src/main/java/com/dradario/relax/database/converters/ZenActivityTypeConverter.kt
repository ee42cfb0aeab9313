/*
 * Stores ZenActivityType as its Int typeId and restores it by scanning the enum values.
 */
package com.dradario.relax.database.converters

import androidx.room.TypeConverter

import com.dradario.relax.core.domain.entity.ZenActivityType

class ZenActivityTypeConverter {
    @TypeConverter
    fun fromZenActivityType(type: ZenActivityType) = type.typeId

    @TypeConverter
    fun toZenActivityType(typeId: Int) = ZenActivityType.values().firstOrNull { it.typeId == typeId }
        ?: throw UnsupportedOperationException()
}
