/*
 * Callback that receives a RepeatMode through onRepeatModeChanged.
 */
package com.dradario.relax.musicfeature.presentation.player.views.repeat;

public interface RepeatModeListener {
    void onRepeatModeChanged(RepeatMode mode);
}
