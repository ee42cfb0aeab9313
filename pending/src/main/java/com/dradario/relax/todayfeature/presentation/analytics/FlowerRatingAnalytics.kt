/*
 * Reports the zen flower rating popup to the Analyst, both when it is shown and when the user taps
 * continue. Each method fills a mutable string map and adds optional keys only when their value is
 * set. An UNDEFINED activity type, a non-positive order or count, and an empty name are therefore
 * left out of the event, not sent as placeholders. The mood is encoded the same way as in
 * ActivityAnalytics when it comes from the calendar.
 */
package com.dradario.relax.todayfeature.presentation.analytics

import analytics.core.Analyst
import com.dradario.relax.common.entity.CalendarUserMood
import com.dradario.relax.common.entity.UserMood
import com.dradario.relax.common.entity.UserType
import com.dradario.relax.core.domain.entity.ZenActivityType
import com.dradario.relax.todayfeature.presentation.zenflower.zenflowerpopuprate.ZenFlowerRatingPopupViewModel
import com.dradario.relax.util.extensions.emptyString

class FlowerRatingAnalytics(private val analyst: Analyst) {

    fun trackFlowerRateShown(flowerPercent: Int, activityName: String, activityType: ZenActivityType) {
        val params = mutableMapOf<String, String>()
        params["activity_name"] = activityName
        params["flower_percent"] = flowerPercent.toString()

        // An UNDEFINED type sends no activity_type key at all.
        if (activityType != ZenActivityType.UNDEFINED) {
            params["activity_type"] = activityType.title
        }
        analyst.logEvent("flower_rate_show", params)
    }

    fun trackFlowerRateContinueTapped(
            smile: ZenFlowerRatingPopupViewModel.Smile,
            activityName: String,
            activityType: ZenActivityType,
            activityTapOrder: Int,
            userType: UserType,
            userMood: UserMood?,
            calendarUserMood: CalendarUserMood?,
            wasFromCalendar: Boolean,
            numberOfRecommendations: Int
    ) {
        val params = mutableMapOf<String, String>()

        // The mood source depends on wasFromCalendar. A calendar mood sends moodId + 1, for
        // example 2 becomes "3", and "0" when none is set. Otherwise the UserMood title is sent,
        // or String.emptyString() when it is null.
        val mood = if (wasFromCalendar) {
            if (calendarUserMood == null) "0" else (calendarUserMood.moodId + 1).toString()
        } else {
            userMood?.title ?: String.emptyString()
        }

        params["smile"] = smile.smileName
        params["user_type"] = userType.title
        params["user_mood"] = mood

        // A position of 0 or below is omitted.
        if (activityTapOrder > 0) {
            params["activity_position"] = activityTapOrder.toString()
        }

        if (activityName.isNotEmpty()) {
            params["activity_name"] = activityName
        }

        if (activityType != ZenActivityType.UNDEFINED) {
            params["activity_type"] = activityType.title
        }

        // A count of 0 or below is omitted.
        if (numberOfRecommendations > 0) {
            params["number_of_recommendations"] = numberOfRecommendations.toString()
        }

        analyst.logEvent("flower_rate_continue_tap", params)
    }

}
