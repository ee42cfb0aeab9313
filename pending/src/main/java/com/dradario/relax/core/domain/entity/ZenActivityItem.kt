/*
 * Immutable record of one activity: when, which type, how long.
 */
package com.dradario.relax.core.domain.entity

import java.util.Date

data class ZenActivityItem(
    val date: Date,
    val activityType: ZenActivityType,
    val duration: Long
)
