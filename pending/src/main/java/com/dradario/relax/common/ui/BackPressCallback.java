/*
 * Back-press callback that hands every back press it receives to owner.outer.onBackPressed(), so
 * the owner's outer object decides what happens.
 */
package com.dradario.relax.common.ui;

import androidx.activity.OnBackPressedCallback;

/**
 * @see BackPressHandler
 */
public final class BackPressCallback extends OnBackPressedCallback {
    final BackPressHandler owner;

    /**
     * enabled sets the callback's starting state, and the dispatcher skips a disabled callback
     * until it is enabled.
     */
    BackPressCallback(BackPressHandler owner, boolean enabled) {
        super(enabled);
        this.owner = owner;
    }

    @Override
    public void handleOnBackPressed() {
        owner.outer.onBackPressed();
    }
}
