/*
 * Dated power-points reading, ordered by the points value rather than by date.
 */
package com.dradario.relax.core.domain.entity

import java.util.Date

data class ZenPowerPointsItem(val date: Date, val powerPointsValue: Int) : Comparable<ZenPowerPointsItem> {
    /**
     * Readings of 5 and 12 sort as 5, 12 whatever their dates.
     */
    override fun compareTo(other: ZenPowerPointsItem): Int =
            powerPointsValue.compareTo(other.powerPointsValue)
}
