/*
 * Click listener that plays a virtual-key haptic effect on the clicked view, then invokes a Kotlin
 * no-argument function.
 */
package com.dradario.relax.common.binding;

import android.view.HapticFeedbackConstants;
import android.view.View;

import kotlin.jvm.functions.Function0;

final class HapticClickHandler implements View.OnClickListener {
    final Function0 action;

    public final void onClick(View it) {
        // With a null view the haptic step is skipped, but the action still runs.
        if(it != null) {
            it.setHapticFeedbackEnabled(true);
            it.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        }
        this.action.invoke();
    }

    HapticClickHandler(Function0 action) {
        this.action = action;
    }
}
