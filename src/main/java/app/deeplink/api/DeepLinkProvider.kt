package app.deeplink.api

import android.content.Intent

/**
 * Reads the dynamic link an intent carries and tells its listeners and the premium callback.
 */
interface DeepLinkProvider {
    fun addListener(listener: DeepLinkListener)

    fun handleIntent(intent: Intent)

    fun registerCallback(callback: DeepLinkCallback)
}
