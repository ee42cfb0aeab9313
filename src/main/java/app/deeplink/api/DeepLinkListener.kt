/*
 * Callback for a received deep link, which may be null.
 */
package app.deeplink.api

import android.net.Uri

interface DeepLinkListener {
    fun onDeepLinkReceived(link: Uri?)
}
