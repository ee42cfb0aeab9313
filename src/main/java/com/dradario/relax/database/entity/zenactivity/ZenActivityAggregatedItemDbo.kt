/*
 * A read-only Room view that totals duration for each activity type over zen_activity_items,
 * giving one row per type present.
 */
package com.dradario.relax.database.entity.zenactivity

import androidx.room.DatabaseView
import androidx.room.TypeConverters

import com.dradario.relax.core.domain.entity.ZenActivityType
import com.dradario.relax.database.converters.ZenActivityTypeConverter

/**
 * The aliases must match the field names, and the table columns activity_type and duration are
 * hard-coded here.
 */
@DatabaseView(
    value = "SELECT activity_type as activityType, SUM(duration) as commonDuration FROM zen_activity_items GROUP BY activity_type"
)
@TypeConverters(value = [ZenActivityTypeConverter::class])
data class ZenActivityAggregatedItemDbo(
    val activityType: ZenActivityType,
    val commonDuration: Long
)
