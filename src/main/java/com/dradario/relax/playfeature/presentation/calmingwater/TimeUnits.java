/*
 * Holds the number of nanoseconds in one second as a float, 1e9, computed once.
 */
package com.dradario.relax.playfeature.presentation.calmingwater;

import java.util.concurrent.TimeUnit;

public final class TimeUnits {
    private static final float nanosPerSecond = ((float) TimeUnit.SECONDS.toNanos(1));

    public static final float getNanosPerSecond() {
        return nanosPerSecond;
    }
}
