package com.dradario.relax.cutout

import android.graphics.Rect
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat

/**
 * Installs the constraint update.
 *
 * When a display cutout overlaps the view with the given id, the view is attached to the
 * start edge of the layout and its end constraint is cleared.
 */
fun install(layout: ConstraintLayout, viewId: Int) {
    // One Rect is allocated here and reused on every insets pass to avoid allocation per callback.
    val callback = ConstraintEdgeUpdate(viewId)
    val visibleRect = Rect()
    // Replaces any insets listener already set on this layout.
    ViewCompat.setOnApplyWindowInsetsListener(layout, CutoutOverlapListener(layout, viewId, visibleRect, callback))
}
