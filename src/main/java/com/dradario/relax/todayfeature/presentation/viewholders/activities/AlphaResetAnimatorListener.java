/*
 * Animator listener that sets a given view's alpha back to 1, fully opaque, when an animation it
 * listens to ends.
 */
package com.dradario.relax.todayfeature.presentation.viewholders.activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import org.jetbrains.annotations.NotNull;

public final class AlphaResetAnimatorListener extends AnimatorListenerAdapter {

    @NotNull
    final View view;

    AlphaResetAnimatorListener(@NotNull View view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(@NotNull Animator animation) {
        // An Animator calls onAnimationEnd after a cancel as well, so the view returns to opaque
        // whether the animation finishes or is cancelled.
        view.setAlpha(1f);
    }
}
