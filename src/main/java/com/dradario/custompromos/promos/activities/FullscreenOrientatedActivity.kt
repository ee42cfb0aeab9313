/*
 * Base for promo screens that sets fullscreen mode and orientation in onCreate, before subclasses
 * call setContentView. Fullscreen flags are applied only when bolts.a.r returns false, and the
 * orientation extra selects sensor portrait or sensor landscape.
 */
package com.dradario.custompromos.promos.activities

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Window
import android.view.WindowManager

abstract class FullscreenOrientatedActivity : PromoActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val isFullscreenSpecified = bolts.a.r(this)

        if (!isFullscreenSpecified) {
            // requestWindowFeature must run before content is set, which holds because subclasses
            // set their layout after super.onCreate.
            requestWindowFeature(Window.FEATURE_NO_TITLE)

            window?.apply {
                setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
                clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
            }
        }

        bolts.a.p(this)

        // Only the value 1 means portrait; a missing extra (-1) or a value such as 2 falls through
        // to sensor landscape.
        val isPortraitRequested = intent.getIntExtra("orientation", -1) == 1

        requestedOrientation = if (isPortraitRequested) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        } else {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }
    }

    companion object
}
