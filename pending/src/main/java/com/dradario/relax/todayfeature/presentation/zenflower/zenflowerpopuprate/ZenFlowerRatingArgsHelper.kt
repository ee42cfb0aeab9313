/*
 * Turns the rating popup's argument Bundle into a typed ZenFlowerRatingArgs, substituting a
 * default for each missing or wrongly typed entry so that parse does not throw on an incomplete
 * Bundle.
 */
package com.dradario.relax.todayfeature.presentation.zenflower.zenflowerpopuprate

import android.os.Bundle
import com.dradario.relax.common.entity.UserMood
import com.dradario.relax.common.entity.UserType
import com.dradario.relax.core.domain.entity.ZenActivityType
import com.dradario.relax.util.ext.EMPTY

internal data class ZenFlowerRatingArgsHelper(private val args: Bundle) {

    data class ZenFlowerRatingArgs(
            val activityName: String?,
            val activityType: ZenActivityType,
            val activityIndex: Int,
            val userMood: UserMood?,
            val userType: UserType,
            val numberOfRecommendations: Int
    )

    /**
     * The defaults are as follows: activityName is String.EMPTY through getString's fallback,
     * activityType is UNDEFINED and userType is UNKNOWN through the safe casts, both ints are 0,
     * and userMood is null.
     */
    fun parse(): ZenFlowerRatingArgs {
        return ZenFlowerRatingArgs(
                activityName = args.getString("activity_name", String.EMPTY),
                activityType = args.get("activity_type") as? ZenActivityType ?: ZenActivityType.UNDEFINED,
                activityIndex = args.getInt("activity_index"),
                userMood = ((args.get("user_mood")) as? UserMood),
                userType = ((args.get("user_type")) as? UserType) ?: UserType.UNKNOWN,
                numberOfRecommendations = args.getInt("number_of_recommendations")
        )
    }
}
