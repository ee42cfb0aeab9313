/*
 * Receives time updates in milliseconds through its single method, onTimeChanged.
 */
package com.dradario.relax.common.vibration;

public interface VibrationService {

    void onTimeChanged(long timeMs);
}
