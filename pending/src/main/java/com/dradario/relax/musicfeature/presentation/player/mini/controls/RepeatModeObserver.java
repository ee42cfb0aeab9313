/*
 * One observer class serves two mini player bindings, chosen by type: type 0 sets the shuffle
 * switch's checked state from a Boolean, and type 1 passes a RepeatMode to the repeat button.
 */
package com.dradario.relax.musicfeature.presentation.player.mini.controls;

import androidx.lifecycle.Observer;

import com.dradario.relax.musicfeature.presentation.player.views.repeat.RepeatMode;

public final class RepeatModeObserver<T> implements Observer<T> {
    public final int type;
    public final Object target;

    public RepeatModeObserver(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    // Shared observer; type selects which binding is applied.
    @Override
    public final void onChanged(T t) {
        int i = this.type;
        if (i == 0) {
            // CompoundButton.setChecked notifies an attached OnCheckedChangeListener when the
            // state actually changes, so a listener that forwards to the view model would be
            // called back from here.
            MiniPlayerView.getShuffleSwitch((MiniPlayerView) this.target).setChecked(((Boolean) t).booleanValue());
        } else if (i == 1) {
            MiniPlayerView.getRepeatButton((MiniPlayerView) this.target).setMode((RepeatMode) t);
        } else {
            throw null;
        }
    }
}
