/*
 * Holds the navigation options for the flower rating screen. Every field has a default, so a
 * caller can set only the values it knows. Without an argument, the activity type and user type
 * are UNDEFINED and UNKNOWN.
 */
package com.dradario.relax.common.navigation

import com.dradario.relax.common.entity.UserMood
import com.dradario.relax.common.entity.UserType
import com.dradario.relax.core.domain.entity.ZenActivityType
import com.dradario.relax.util.extensions.emptyString

data class ZenFlowerRatingParams(
    val activityName: String = String.emptyString(),
    val activityType: ZenActivityType = ZenActivityType.UNDEFINED,
    val activityIndex: Int = -1,
    val userMood: UserMood = UserMood.SLEEP,
    val userType: UserType = UserType.UNKNOWN,
    val numberOfRecommendations: Int = -1
) : Navigator.TransitionOptions
