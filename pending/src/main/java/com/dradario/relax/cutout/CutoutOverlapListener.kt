/*
 * Handles window insets for a ConstraintLayout. On each inset pass it measures where the target
 * view sits on screen and compares that with the first non-empty display cutout rectangle. Only
 * when the two intersect does it copy the layout's constraints into a ConstraintSet, let the
 * callback edit them, and apply them back. The insets are returned unchanged in every case.
 */
package com.dradario.relax.cutout

import android.graphics.Rect
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

internal class CutoutOverlapListener(
    private val layout: ConstraintLayout,
    private val viewId: Int,
    private val visibleRect: Rect,
    private val callback: ConstraintEdgeUpdate
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View?, compat: WindowInsetsCompat?): WindowInsetsCompat? {
        layout.findViewById<View>(viewId).getGlobalVisibleRect(visibleRect)
        val isOverlapping =
            compat?.displayCutout?.let {
                val boundingRects = it.boundingRects
                boundingRects?.firstOrNull { rect -> !rect.isEmpty }
            }?.let { rect -> rect.intersect(visibleRect) == true } == true
        if (!isOverlapping) {
            return compat
        }
        ConstraintSet().run {
            clone(layout)
            callback(this)
            applyTo(layout)
        }
        return compat

    }

}
