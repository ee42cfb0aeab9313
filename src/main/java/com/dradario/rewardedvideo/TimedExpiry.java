/*
 * Timeout whose duration is given by the caller and passed unchanged to the superclass.
 */
package com.dradario.rewardedvideo;

public final class TimedExpiry extends Timeout {
    public TimedExpiry(long j) {
        super(j);
    }
}
