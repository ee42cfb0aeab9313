/*
 * Activity type paired with a total duration, ordered by that duration alone.
 */
package com.dradario.relax.core.domain.entity

data class ZenCommonActivityItem(val activityType: ZenActivityType, val commonDuration: Long) :
    Comparable<ZenCommonActivityItem> {
    /**
     * Equal durations compare as 0 even when the activity types differ, although equals still
     * tells the items apart.
     */
    override fun compareTo(other: ZenCommonActivityItem): Int =
        commonDuration.compareTo(other.commonDuration)
}
