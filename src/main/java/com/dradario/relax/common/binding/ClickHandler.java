/*
 * Adapts a Kotlin no-argument function to a View click listener. The clicked view is ignored, and
 * the function's result is discarded.
 */
package com.dradario.relax.common.binding;

import android.view.View;

import kotlin.jvm.functions.Function0;

final class ClickHandler implements View.OnClickListener {
    final Function0 action;

    public final void onClick(View it) {
        this.action.invoke();
    }

    ClickHandler(Function0 action) {
        this.action = action;
    }
}
