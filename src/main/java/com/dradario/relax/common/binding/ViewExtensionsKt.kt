/*
 * Provides visibility, window-inset and navigation helpers for views, plus the same bindClick and
 * observeWithViewLifecycle helpers. Each inset helper captures the view's starting padding or
 * margin and installs a listener that applies system insets to a target view. It then makes sure
 * insets are requested whether or not the view is attached yet.
 */
package com.dradario.relax.common.binding

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

fun View.changeVisibility(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

fun View.changeVisibilityWithGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.addSystemTopPadding(targetView: View = this, consumeInsets: Boolean = false) {
    val paddingDelegate = PaddingInsetsApplier(targetView, consumeInsets)
    // The padding is captured once, before any insets arrive, and handed to the listener as the
    // base for each insets pass.
    val initialPadding = Rect(paddingLeft, paddingTop, paddingRight, paddingBottom)
    ViewCompat.setOnApplyWindowInsetsListener(
        this,
        InitialPaddingInsetsListener(
            paddingInsetsApplier = paddingDelegate,
            initialPadding = initialPadding
        )
    )
    // Insets are only dispatched to attached views, so for a view that is not yet attached the
    // request waits for an attach listener.
    if (isAttachedToWindow) {
        ViewCompat.requestApplyInsets(this)
    } else {
        addOnAttachStateChangeListener(InsetsRequestListener())
    }
}

fun View.addSystemTopMargin(targetView: View = this, consumeInsets: Boolean = false) {
    val marginDelegate = TopMarginInsetsApplier(targetView, consumeInsets)
    // Throws ClassCastException if the view's layout params carry no margins.
    val params = layoutParams as ViewGroup.MarginLayoutParams
    val initialMargin = Rect(params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin)
    ViewCompat.setOnApplyWindowInsetsListener(
        this,
        TopPaddingInsetsListener(marginInsetsApplier = marginDelegate, initialMargin = initialMargin)
    )
    if (isAttachedToWindow) {
        ViewCompat.requestApplyInsets(this)
    } else {
        addOnAttachStateChangeListener(InsetsRequestListener())
    }
}

fun Window.hideNavigation() {
    decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
}

// From ViewExtensionsKt.2.kt
fun View.bindClick(lambda: () -> Unit) {
    setOnClickListener(ClickHandler(lambda))
}

fun <T> Fragment.observeWithViewLifecycle(liveData: LiveData<T>, block: (T) -> Unit) {
    liveData.observe(viewLifecycleOwner, FunctionObserver(block))
}
