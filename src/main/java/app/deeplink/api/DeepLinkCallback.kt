package app.deeplink.api

interface DeepLinkCallback {
    /**
     * Called with true while an unlock link's premium time has not run out.
     */
    fun onPremiumStateChanged(premium: Boolean)
}
