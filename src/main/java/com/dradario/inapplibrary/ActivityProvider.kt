package com.dradario.inapplibrary

import android.app.Activity

/** The activity a purchase flow is started from. */
interface ActivityProvider {
    val activity: Activity?
}
