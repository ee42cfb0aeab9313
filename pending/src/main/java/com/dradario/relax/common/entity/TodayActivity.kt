/*
 * Pairs an activity type with an id and prints both fields.
 */
package com.dradario.relax.common.entity

import com.dradario.relax.core.domain.entity.ZenActivityType

data class TodayActivity(val type: ZenActivityType, val id: Int) {

    override fun toString(): String {
        return "TodayActivity(type=$type, id=$id)"
    }
}
