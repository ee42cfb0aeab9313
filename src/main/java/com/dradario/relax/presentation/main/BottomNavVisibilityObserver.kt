/*
 * Slides the main bottom navigation down while the mini player is visible and back up when it is
 * not, animating translationY over 100 ms.
 */
package com.dradario.relax.presentation.main

import android.animation.ObjectAnimator
import android.view.View
import androidx.lifecycle.Observer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.dradario.relax.R

class BottomNavVisibilityObserver<T>(private val activity: MainActivity) : Observer<T> {
    override fun onChanged(t: T) {
        // The observed value must be a non-null Boolean; any other value makes this cast throw.
        val isMiniPlayerVisible = t as Boolean
        val bottomNav: BottomNavigationView = activity.findViewById<BottomNavigationView>(R.id.bnv_navigation_main)!!
        ObjectAnimator.ofFloat(
            bottomNav,
            View.TRANSLATION_Y,
            if (isMiniPlayerVisible) bottomNav.height.toFloat() else 0f
        ).run {
            duration = TRANSLATE_DURATION
            start()
        }
    }

    private companion object {
        const val TRANSLATE_DURATION = 100L
    }
}
