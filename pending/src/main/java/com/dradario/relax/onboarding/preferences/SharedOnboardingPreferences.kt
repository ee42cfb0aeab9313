/*
 * Stores the onboarding flags as booleans in a private "onboarding_prefs" SharedPreferences file.
 * Each flag reads through the base class with its own default and writes back under the same key.
 */
package com.dradario.relax.onboarding.preferences

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.dradario.relax.common.preferences.BasePreferences

class SharedOnboardingPreferences(application: Application): BasePreferences(), PreferenceFlags {

    /**
     * MODE_PRIVATE limits the file to this app, and all four flags share this one preferences
     * instance.
     */
    override val preferences: SharedPreferences =
        application.getSharedPreferences("onboarding_prefs", Context.MODE_PRIVATE)

    //region PreferenceFlags
    override var isLaunchFromAdRegistered: Boolean
        get() = getBoolean("launch_from_ad_registered", false)
        set(value) {
            // This flag goes through commitBoolean while the other three use putBoolean, so its
            // write follows a different base-class path.
            commitBoolean("launch_from_ad_registered", value)
        }

    override var wasOnboardingShown: Boolean
        get() = getBoolean("onboarding_was_shown", false)
        set(value) {
            putBoolean("onboarding_was_shown", value)
        }

    override var hasCompletedOnboarding: Boolean
        get() = getBoolean("has_completed_onboarding", false)
        set(value) {
            putBoolean("has_completed_onboarding", value)
        }

    /**
     * Defaults to true, so a fresh install reads true until something stores false.
     */
    override var isFirstLaunch: Boolean
        get() = getBoolean("first_launch", true)
        set(value) {
            putBoolean("first_launch", value)
        }
    //endregion
}
