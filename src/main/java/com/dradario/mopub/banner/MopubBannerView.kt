/*
 * Extends the MoPub banner view so that a listener implementing AdShownListener also receives this
 * view when an ad is shown, on top of the normal banner callbacks.
 */
package com.dradario.mopub.banner

import android.content.Context
import android.util.AttributeSet
import com.mopub.mobileads.MoPubView

class MopubBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : MoPubView(context, attrs) {

    interface AdShownListener : BannerAdListener {

        fun onAdShown(view: MoPubView)

    }

    private var adShownListener: AdShownListener? = null

    override fun onAdShown() {
        super.onAdShown()
        adShownListener?.onAdShown(this)
    }

    override fun setBannerAdListener(listener: BannerAdListener) {
        super.setBannerAdListener(listener)
        // Only AdShownListener instances are kept; setting a plain listener leaves any earlier
        // AdShownListener in place.
        if (listener is AdShownListener) {
            this.adShownListener = listener
        }
    }

}
