/*
 * Turns an observed progress fraction into a rounded percentage for the compact and expanded
 * progress bars. It also refreshes the current and total time texts from the same fraction, and
 * calls the view model's onComplete once the percentage goes past 100.
 */
package com.dradario.relax.musicfeature.presentation.player.mini.controls;

import androidx.lifecycle.Observer;

import kotlin.math.MathKt;

public final class ProgressObserver<T> implements Observer<T> {
    final MiniPlayerView host;

    public ProgressObserver(MiniPlayerView host) {
        this.host = host;
    }

    @Override
    public final void onChanged(T t) {
        float progress = ((Number) t).floatValue();
        // The input is expected as a fraction. For example, 0.504 becomes 50.4 and rounds to 50,
        // while 1.01 becomes 101.
        int percent = MathKt.roundToInt(100.0F * progress);
        MiniPlayerView.getProgressBar(this.host).setProgress(percent);
        MiniPlayerView.getExpandedProgressBar(this.host).setProgress(percent);
        // The time formatter receives the raw fraction, not the rounded percentage.
        MiniPlayerView.getCurrentTimeText(this.host).setText(MiniPlayerView.getTimeFormatter(this.host).formatCurrentTime(progress));
        MiniPlayerView.getTotalTimeText(this.host).setText(MiniPlayerView.getTimeFormatter(this.host).formatTotalTime(progress));
        // A fraction of exactly 1.0 gives 100 and does not call onComplete; only a rounded value
        // of 101 or more does.
        if (percent > 100) {
            MiniPlayerView.getViewModel(this.host).onComplete();
        }

    }
}
