/*
 * Calls launcher on each ACTION_DOWN and returns true for every event.
 */
package com.dradario.relax.onboardingwithcheckbox.presentation.onboarding

import android.view.MotionEvent
import android.view.View

internal fun onTouchListener(launcher: () -> Unit) = View.OnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> launcher()
            }
            // Consuming every event keeps an enabled view's own click handling from running.
            return@OnTouchListener true
        }
