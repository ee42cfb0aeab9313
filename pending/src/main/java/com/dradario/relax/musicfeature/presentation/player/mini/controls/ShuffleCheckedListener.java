/*
 * Handles changes to the shuffle switch. Turning it on puts the cover overlay into SHUFFLE mode,
 * and every change, on or off, is passed on to the view model's setShuffleEnabled.
 */
package com.dradario.relax.musicfeature.presentation.player.mini.controls;

import android.widget.CompoundButton;

import com.dradario.relax.musicfeature.presentation.player.views.CoverOverlay;
import com.dradario.relax.musicfeature.presentation.player.views.PlayerMode;

final class ShuffleCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final MiniPlayerView host;
    final CoverOverlay overlay;

    ShuffleCheckedListener(MiniPlayerView host, CoverOverlay overlay) {
        this.host = host;
        this.overlay = overlay;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Turning shuffle off leaves the overlay's mode as it was; only the view model hears about
        // it.
        if (isChecked) {
            this.overlay.setMode(PlayerMode.SHUFFLE);
        }

        MiniPlayerView.getViewModel(this.host).setShuffleEnabled(isChecked);
    }
}
