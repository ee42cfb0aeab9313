/*
 * Vibrates the device for the given number of milliseconds through the system Vibrator, choosing
 * the call by platform level.
 */
package com.dradario.relax.common.vibration

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

class AndroidHapticPlayer(context: Context) : VibrationService {

    private val vibrator: Vibrator =
        context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

    override fun vibrate(millis: Long) {
        try {
            // API 26 and later use a one-shot effect at default amplitude. Any exception is
            // printed, not thrown.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(millis, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                vibrator.vibrate(millis)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
