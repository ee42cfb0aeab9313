/*
 * Tracks how much of a fixed duration has run across pause and resume, publishing the percent and
 * completion through a StateFlow. Elapsed time grows only inside pause or resume: each call closes
 * the span begun at the last resume, adds it to the total and pushes a new state, so the flow does
 * not tick on its own between calls. A startTime of -1 marks that no span is open; resume opens
 * one and pause closes it.
 */
package com.dradario.relax.playfeature.presentation.inkandsmoke;

import androidx.annotation.IntRange;

import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class InkProgressTimer {
    /**
     * Sum of closed spans in milliseconds; nothing in this class resets it.
     */
    private long elapsedMillis;
    private boolean isRunning;
    private final MutableStateFlow<ProgressState> progressState;
    /**
     * Wall-clock milliseconds of the last resume, or -1 when no span is open.
     */
    private long startTime;
    private final long durationSeconds;

    public InkProgressTimer(@IntRange(from = 0) long durationSeconds) {
        this.durationSeconds = durationSeconds;
        // Mask 3 selects the defaults for both fields, so the first value is 0 percent and not
        // completed.
        this.progressState = StateFlowKt.MutableStateFlow(new ProgressState(0, false, 3));
        this.startTime = -1;
    }

    private final void updateProgress(long startTime, long currentTimeStamp) {
        // Two resumes in a row count the time between them; a second pause adds nothing, because
        // startTime is already -1.
        if (this.isRunning && startTime != -1) {
            this.elapsedMillis += currentTimeStamp - startTime;
        }
        float millis = (float) TimeUnit.SECONDS.toMillis(this.durationSeconds);
        // Example: a 60 s duration gives 60000 ms, and 15000 ms elapsed yields 25 percent, not
        // completed. The percent is not clamped, so an overrun exceeds 100; with a zero duration,
        // completed is true and the float cast gives 0 or Integer.MAX_VALUE.
        this.progressState.setValue(new ProgressState((int) (((float) (this.elapsedMillis / 1)) / millis * 100), millis <= ((float) (this.elapsedMillis / 1))));
    }

    public final StateFlow<ProgressState> getState() {
        return this.progressState;
    }

    public final void pause() {
        updateProgress(this.startTime, System.currentTimeMillis());
        // Clearing startTime after the update keeps a repeated pause from counting the same span
        // twice.
        this.isRunning = false;
        this.startTime = -1;
    }

    public final void resume() {
        this.isRunning = true;
        long currentTimeMillis = System.currentTimeMillis();
        // Must run before startTime is overwritten, so that a span still open from an earlier
        // resume is counted.
        updateProgress(this.startTime, currentTimeMillis);
        this.startTime = currentTimeMillis;
    }

    public static final class ProgressState {
        private final int percent;
        private final boolean completed;

        public ProgressState() {
            this(0, false, 3);
        }

        public ProgressState(int percent, boolean completed) {
            this.percent = percent;
            this.completed = completed;
        }

        // Bits set in the mask replace the matching argument with its default value.
        public ProgressState(int i, boolean z, int i2) {
            // Example: mask 1 resets only percent to 0, mask 2 only completed, and mask 3 both.
            int percent2 = (i2 & 1) != 0 ? 0 : i;
            boolean completed2 = (i2 & 2) != 0 ? false : z;
            this.percent = percent2;
            this.completed = completed2;
        }

        public final boolean isCompleted() {
            return this.completed;
        }

        public final int getPercent() {
            return this.percent;
        }


        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ProgressState)) {
                return false;
            }
            ProgressState progressState = (ProgressState) other;
            return this.percent == progressState.percent && this.completed == progressState.completed;
        }


        @Override
        public int hashCode() {
            int i = this.percent * 31;
            boolean z = this.completed;
            if (z) {
                z = true;
            }
            // Equals percent times 31, plus 1 when completed, covering the same two fields that
            // equals compares.
            return i + (z ? 1 : 0);
        }

        @Override
        public String toString() {
            return "State(percent=" + this.percent + ", completed=" + this.completed + ")";
        }
    }
}
