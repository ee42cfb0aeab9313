package com.dradario.relax.core.timer

import java.util.concurrent.TimeUnit

/**
 * Simple stopwatch logic.
 */
class Stopwatch {

    private var accumulated: Long = 0L
    private var startTime: Long = System.currentTimeMillis()

    /**
     * Gets the current accumulated duration kept by this stopwatch.
     *
     * @param timeUnit the unit to use to return the duration value.
     * @param reset whether to reset the stopwatch to 0 after the call.
     *
     * @return the duration of time that has elapsed since start was called.
     */
    fun elapsed(timeUnit: TimeUnit, reset: Boolean = false): Long {
        // A stopped watch reports 0 until reset() clears the sentinel; accumulate() would
        // otherwise add to -1.
        if (accumulated == STOPPED) return 0L

        val now = System.currentTimeMillis()
        val delta = now - startTime
        // Elapsed time is folded into the total and the start moved, so repeated calls never count
        // the same span twice.
        accumulated += delta

        markStart()

        // Example: 2500 ms accumulated converted to SECONDS gives 2, as TimeUnit.convert
        // truncates.
        val result = timeUnit.convert(accumulated, TimeUnit.MILLISECONDS)

        if (reset) {
            accumulated = 0L
        }
        return result
    }

    /**
     * Records the time passed.
     */
    fun accumulate() {
        val now = System.currentTimeMillis()
        val delta = now - startTime
        accumulated += delta
        markStart()
    }

    /**
     * Moves the start.
     */
    fun restart() {
        markStart()
    }

    /**
     * Resets accumulated time and move the start.
     */
    fun reset() {
        accumulated = 0L
        markStart()
    }

    /**
     * Stops the watch. [elapsed] will require a reset first.
     */
    fun stop() {
        accumulated = STOPPED
    }

    private fun markStart() {
        startTime = System.currentTimeMillis()
    }

    companion object {
        /**
         * Sentinel kept in accumulated; a real total is never negative, so -1 cannot collide with
         * a measured value.
         */
        private const val STOPPED: Long = -1
    }
}
