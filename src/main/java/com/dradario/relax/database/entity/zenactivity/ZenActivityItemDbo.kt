/*
 * A Room table row for one activity session, holding its date, its activity type and its duration.
 */
package com.dradario.relax.database.entity.zenactivity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.dradario.relax.core.domain.entity.ZenActivityType
import com.dradario.relax.database.converters.DateConverter2
import com.dradario.relax.database.converters.ZenActivityTypeConverter

import java.util.Date

@Entity(tableName = "zen_activity_items")
@TypeConverters(value = [DateConverter2::class, ZenActivityTypeConverter::class])
data class ZenActivityItemDbo(
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    @ColumnInfo(name = "date")
    val date: Date,
    @ColumnInfo(name = "activity_type")
    val activityType: ZenActivityType,
    @ColumnInfo(name = "duration")
    var duration: Long
)
