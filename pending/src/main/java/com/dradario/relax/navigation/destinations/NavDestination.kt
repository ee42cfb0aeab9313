/*
 * Base class for navigation targets. Subclasses supply a direction and may override getExtras, and
 * isHidden passes both to the NavController. When navigation fails with IllegalArgumentException,
 * it logs to Timber and Crashlytics instead of throwing.
 */
package com.dradario.relax.navigation.destinations

import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

abstract class NavDestination(
    private val controller: NavController
) : NavigationTarget {

    // Navigates to the direction; returns false when the controller rejects it
    override fun isHidden(): Boolean {
        return try {
            val extras = getExtras()
            if (extras != null) {
                controller.navigate(direction, extras)
            } else {
                controller.navigate(direction)
            }
            true
        } catch (e: IllegalArgumentException) {
            Timber.e(e)
            FirebaseCrashlytics.getInstance().recordException(e)
            false
        }
    }

    /**
     * The default null makes isHidden use the navigate overload that takes no extras.
     */
    open fun getExtras(): FragmentNavigator.Extras? = null
}
