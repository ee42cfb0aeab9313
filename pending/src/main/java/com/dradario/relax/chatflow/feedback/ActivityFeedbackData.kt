/*
 * Holds the details of one feedback answer about an activity: its name, its type, the chosen
 * number, the user's type and mood, and a count. The constructor is internal, so only this module
 * can build one, and every field is read-only.
 */
package com.dradario.relax.chatflow.feedback

import com.dradario.relax.common.entity.UserMood
import com.dradario.relax.common.entity.UserType
import com.dradario.relax.core.domain.entity.ZenActivityType

class ActivityFeedbackData internal constructor(val activityName: String,
                                                val activityType: ZenActivityType,
                                                val number: Int,
                                                val userType: UserType,
                                                val userMood: UserMood,
                                                val count: Int)
