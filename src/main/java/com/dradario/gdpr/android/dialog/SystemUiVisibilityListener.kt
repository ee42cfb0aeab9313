/*
 * Repeats the window call that CustomConsentDialog makes in fullscreen mode whenever system UI
 * visibility changes.
 */
package com.dradario.gdpr.android.dialog

import android.view.View
import android.view.Window

internal class SystemUiVisibilityListener(private val window: Window) : View.OnSystemUiVisibilityChangeListener {
    override fun onSystemUiVisibilityChange(visibility: Int) {
        bolts.a.q(window)
    }
}
