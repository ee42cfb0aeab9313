/*
 * Dated mood entry whose natural order follows its id.
 */
package com.dradario.relax.core.domain.entity

import java.util.Date

data class ZenMoodItem(val date: Date, val userMood: String, val id: Int) : Comparable<ZenMoodItem> {
    /**
     * Sorting ignores date and mood, so ids alone fix the order.
     */
    override fun compareTo(other: ZenMoodItem): Int =
        id.compareTo(other.id)
}
