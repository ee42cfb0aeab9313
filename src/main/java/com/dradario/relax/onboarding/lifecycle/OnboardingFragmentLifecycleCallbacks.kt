/*
 * Tracks the onboarding fragment's visibility through FragmentManager callbacks. Constructing it
 * registers the callbacks on the given fragment's parent manager. On start of a matching fragment
 * it clears suppression and marks the notification displayed. On an unsuppressed stop it reports
 * once and unregisters itself.
 */
package com.dradario.relax.onboarding.lifecycle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import notifications.analyst.NotificationDisplayTracker

class OnboardingFragmentLifecycleCallbacks<T : Fragment>(
        fragment: Fragment,
        private val onboardingClass: Class<T>,
        private val onboardingLifecycleListener: NotificationDisplayTracker
) : FragmentManager.FragmentLifecycleCallbacks() {

    /**
     * Cleared on every matching start, so a suppress() call only covers the stop that directly
     * follows it.
     */
    private var suppressed = false

    init {
        // The true flag makes the registration recursive, so fragments nested under that manager
        // are also seen, and the class check below filters them.
        fragment.parentFragmentManager.registerFragmentLifecycleCallbacks(this, true)
    }

    // Skips reporting on the next stop of the onboarding fragment
    fun suppress() {
        suppressed = true
    }

    override fun onFragmentStarted(manager: FragmentManager, fragment: Fragment) {
        super.onFragmentStarted(manager, fragment)
        if (onboardingClass.isInstance(fragment)) {
            suppressed = false
            onboardingLifecycleListener.markDisplayed()
        }
    }

    override fun onFragmentStopped(manager: FragmentManager, fragment: Fragment) {
        super.onFragmentStopped(manager, fragment)
        // A suppressed stop neither reports nor unregisters, so the callbacks stay live and the
        // next start clears the flag.
        if (onboardingClass.isInstance(fragment) && !suppressed) {
            onboardingLifecycleListener.reportIfPending()
            fragment.parentFragmentManager.unregisterFragmentLifecycleCallbacks(this)
        }
    }
}
