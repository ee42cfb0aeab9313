/*
 * Turns profile-screen interactions into named analytics events sent through the injected Analyst,
 * either bare with logEvent or with a string-to-string parameter map with logEventWithParams.
 * ProfileData carries the screen state for the two richer events, and its numeric fields are
 * converted with toString, so every parameter value is a string. Each method sends exactly one
 * event and keeps no state between calls.
 */
package com.dradario.relax.profilefeature.presentation.analytics

import analytics.core.Analyst
import com.dradario.relax.util.extensions.empty

class ProfileAnalytics constructor(private val analyst: Analyst) {

    /**
     * dayOfWeek, flowerLevel and moodToday have no defaults and must be supplied; omitted fields
     * are reported as an empty source or 0.
     */
    data class ProfileData(val dayOfWeek: String,
                           val source: String = String.empty(),
                           val flowerLevel: Int,
                           val flowerLevelYesterday : Int = 0,
                           val currentStreak: Int = 0,
                           val longestStreak: Int = 0,
                           val week : Int = 0,
                           val moodToday: Int)

    fun trackCurrentStreakTap() {
        analyst.logEvent("profile_current_streak_tap")
    }

    fun trackLongestStreakTap() {
        analyst.logEvent("profile_longest_streak_tap")
    }

    fun trackPremiumBannerTap(source: String) {
        analyst.logEventWithParams("premium_banner_tap", mapOf(Pair("source", source)))
    }

    fun trackActivityTap(activity: String) {
        analyst.logEventWithParams("profile_activity_tap", mapOf(Pair("activity", activity)))
    }


    /**
     * Sends only dayOfWeek, flowerLevel, week and moodToday; mood goes under the key "mood" here
     * but "mood_today" in profile_enter, and week 3 is sent as "3".
     */
    fun trackDaySelected(data: ProfileData) {
        analyst.logEventWithParams(
            "profile_day_selected", mapOf(
                Pair("day_of_week", data.dayOfWeek),
                Pair("flower_level", data.flowerLevel.toString()),
                Pair("week", data.week.toString()),
                Pair("mood", data.moodToday.toString())
            )
        )
    }

    /**
     * Sends every ProfileData field except week, so the source parameter is the empty default when
     * the caller did not set one.
     */
    fun trackProfileEnter(profileData: ProfileData) {
        analyst.logEventWithParams(
            "profile_enter", mapOf(
                Pair("day_of_week", profileData.dayOfWeek),
                Pair("source", profileData.source),
                Pair("flower_level", profileData.flowerLevel.toString()),
                Pair("flower_level_yesterday", profileData.flowerLevelYesterday.toString()),
                Pair("current_streak", profileData.currentStreak.toString()),
                Pair("longest_streak", profileData.longestStreak.toString()),
                Pair("mood_today", profileData.moodToday.toString())
            )
        )
    }

    fun trackProfileExit() {
        analyst.logEvent("profile_exit")
    }

    fun trackFlowerTap(flowerLevel: Int) {
        analyst.logEventWithParams(
            "profile_flower_tap", mapOf(
                Pair("flower_level", flowerLevel.toString())
            )
        )
    }

    fun trackWeekBackTap() {
        analyst.logEvent("profile_week_back_tap")
    }

    fun trackWeekForwardTap() {
        analyst.logEvent("profile_week_forward_tap")
    }
}
