/*
 * Shows a fullscreen ad only when the activity is online and the subclass reports isReady.
 * Otherwise it reports NetworkError or NoAdsFoundError through notifyFailedToShow.
 */
package com.dradario.android.advt

import android.app.Activity
import bolts.isOnline

abstract class FullscreenAdvt
constructor(activity: Activity, type: AdvtType, @JvmField val autoClose: Boolean) : Advt(activity, type) {

    abstract val isReady: Boolean

    abstract override fun loadAd(options: Advt.ShowOptions?)

    protected abstract fun showAd()

    final override fun showInActivity(activity: Activity) {
        when {
            !activity.isOnline -> notifyFailedToShow(AdvtError.NetworkError)

            isReady -> showAd()

            else -> notifyFailedToShow(AdvtError.NoAdsFoundError)
        }
    }
}
