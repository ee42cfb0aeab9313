/*
 * Contract for reading and setting shuffle and repeat state, with the repeat mode held as a plain
 * int.
 */
package com.dradario.relax.musicfeature.presentation.player.repeat;

public interface RepeatController {
    void setShuffleEnabled(boolean enabled);

    boolean isShuffleEnabled();

    int getRepeatMode();

    void setRepeatMode(int mode);
}
