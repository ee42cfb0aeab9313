/*
 * Applies the system window's top inset to a view, as padding or as top margin, on top of values
 * recorded before any inset arrived. Each listener hands every inset dispatch to its applier with
 * that fixed starting Rect, and InsetsRequestListener asks for a dispatch once the view is
 * attached.
 */
package com.dradario.relax.common.binding

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** Adds the system top inset to the target view's top padding. */
class PaddingInsetsApplier(private val targetView: View, private val consumeInsets: Boolean) {
    fun apply(insets: WindowInsetsCompat, initialPadding: Rect): WindowInsetsCompat {
        // Adds to the recorded padding, not the current one, so repeated dispatches don't stack:
        // top 16 with inset 24 stays 40.
        targetView.setPadding(
            initialPadding.left, initialPadding.top + insets.systemWindowInsetTop,
            initialPadding.right, initialPadding.bottom
        )
        // Consumed insets are not passed further down the view hierarchy.
        return if (consumeInsets) insets.consumeSystemWindowInsets() else insets
    }
}

/** Adds the system top inset to the target view's top margin. */
class TopMarginInsetsApplier(private val targetView: View, private val consumeInsets: Boolean) {
    fun apply(insets: WindowInsetsCompat, initialMargin: Rect): WindowInsetsCompat {
        // Throws ClassCastException if the view's layout params carry no margins.
        val params = targetView.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = initialMargin.top + insets.systemWindowInsetTop
        // Reassigning the params makes the view take the new margin.
        targetView.layoutParams = params
        return if (consumeInsets) insets.consumeSystemWindowInsets() else insets
    }
}

class InitialPaddingInsetsListener(
    private val paddingInsetsApplier: PaddingInsetsApplier,
    private val initialPadding: Rect
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat =
        paddingInsetsApplier.apply(insets, initialPadding)
}

/**
 * Sets the top margin, not the padding, through TopMarginInsetsApplier.
 */
class TopPaddingInsetsListener(
    private val marginInsetsApplier: TopMarginInsetsApplier,
    private val initialMargin: Rect
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat =
        marginInsetsApplier.apply(insets, initialMargin)
}

/** Requests the insets once the view is attached. */
class InsetsRequestListener : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        // Removed first, so insets are requested on the first attach only.
        v.removeOnAttachStateChangeListener(this)
        ViewCompat.requestApplyInsets(v)
    }

    override fun onViewDetachedFromWindow(v: View) = Unit
}
