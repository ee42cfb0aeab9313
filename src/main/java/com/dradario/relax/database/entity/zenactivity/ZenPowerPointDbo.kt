/*
 * A Room table row that holds a zen power points count, for a date converted by DateConverter2.
 */
package com.dradario.relax.database.entity.zenactivity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.dradario.relax.database.converters.DateConverter2

import java.util.Date

@Entity(tableName = "zen_powers_points_table")
@TypeConverters(DateConverter2::class)
data class ZenPowerPointDbo(
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    @ColumnInfo(name = "date")
    val date: Date,
    @ColumnInfo(name = "zen_power_points")
    val zenPowerPoints: Int
)
