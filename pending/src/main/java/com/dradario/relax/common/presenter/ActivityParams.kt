/*
 * Bundles the name, type, user character, index and day that describe one activity.
 */
package com.dradario.relax.common.presenter

import com.dradario.relax.common.entity.UserCharacter
import com.dradario.relax.common.entity.UserMood
import com.dradario.relax.common.entity.UserType
import com.dradario.relax.core.domain.entity.ZenActivityType
import com.dradario.relax.util.emptyString

data class ActivityParams(val name: String,
                          val type: ZenActivityType,
                          val userParams: UserCharacter,
                          val index: Int,
                          val day: Int) {

    companion object {
        /**
         * Placeholder values: an empty name, UNDEFINED type, UNKNOWN user with BAD mood, index -1
         * and day 0.
         */
        val EMPTY = ActivityParams(String.emptyString, ZenActivityType.UNDEFINED, UserCharacter(UserType.UNKNOWN, UserMood.BAD), -1, 0)
    }
}
