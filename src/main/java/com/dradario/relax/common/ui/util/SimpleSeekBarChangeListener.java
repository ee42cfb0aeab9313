package com.dradario.relax.common.ui.util;

import android.widget.SeekBar;

/**
 * Seek-bar listener base with empty touch callbacks, so subclasses implement only
 * onProgressChanged.
 */
public abstract class SimpleSeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
