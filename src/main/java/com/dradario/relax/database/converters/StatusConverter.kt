/*
 * Stores BaseItemDbo.Status as its statusName string, and reading back relies on
 * Status.fromStatusName to decide how unknown names are handled.
 */
package com.dradario.relax.database.converters

import androidx.room.TypeConverter

import com.dradario.relax.database.entity.base.BaseItemDbo

class StatusConverter {
    @TypeConverter
    fun toStatus(status: String): BaseItemDbo.Status {
        return BaseItemDbo.Status.fromStatusName(status)
    }

    @TypeConverter
    fun fromStatus(status: BaseItemDbo.Status): String {
        return status.statusName
    }
}
