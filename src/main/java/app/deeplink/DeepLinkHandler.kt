/*
 * Resolves Firebase dynamic links from incoming intents and turns each recognized link into either
 * a timed premium grant or a notification to listeners. handleIntent builds a fresh
 * AnalyticsHelper, asks Firebase for the link data and, on success, stores the link in
 * pendingLink. An unlock link writes an expiration time to the ExpirationStore and reports premium
 * state to the single callback. Any other link is logged as unrecognized and passed to the
 * listeners. addListener replays pendingLink to late listeners, and registerCallback reports the
 * stored premium state at once.
 */
package app.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.deeplink.analytics.AnalyticsHelper
import app.analytics.logger.AnalyticsSink
import app.deeplink.api.DeepLinkCallback
import app.deeplink.api.DeepLinkListener
import app.deeplink.api.DeepLinkProvider
import app.deeplink.preferences.ExpirationStore
import app.deeplink.preferences.TimestampStore
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import java.util.concurrent.TimeUnit

class DeepLinkHandler(
    context: Context,
    private val logger: AnalyticsSink
) : DeepLinkProvider {

    /**
     * Assigned only in handleIntent, before the success listener that uses it is attached.
     */
    private lateinit var analyticsHelper: AnalyticsHelper
    private val preferences: ExpirationStore = TimestampStore(context)
    private val listeners = mutableSetOf<DeepLinkListener>()
    private var pendingLink: Uri? = null

    private var callback: DeepLinkCallback? = null

    override fun addListener(listener: DeepLinkListener) {
        listeners += listener
        // A listener added after a link has arrived gets that last link immediately; if no link
        // has arrived yet, nothing is called.
        pendingLink?.let(listener::onDeepLinkReceived)
    }

    override fun handleIntent(intent: Intent) {
        analyticsHelper = AnalyticsHelper(logger)

        Firebase.dynamicLinks
            .getDynamicLink(intent)
            .addOnSuccessListener { data ->
                if (data?.link?.authority != null && data.link?.encodedPath != null) {
                    pendingLink = data?.link

                    // Falls back from the intent's own URI to a link id nested in the Firebase
                    // extensions bundle, then to an empty string, so the analytics params are
                    // never null.
                    val universalLink = intent.data?.toString()
                        ?: data
                            .extensions
                            ?.getBundle("scionData")
                            ?.getBundle("dynamic_link_first_open")
                            ?.getString("dynamic_link_link_id")
                        ?: ""
                    val containedLink = data.link.toString()

                    // Links to /unlockpro with a numeric duration grant temporary premium access
                    val uri = data.link
                    val isUnlockPro = uri?.authority == "links.example"
                            && uri.encodedPath == "/unlockpro"
                            && uri.getQueryParameter("duration")?.toLongOrNull() != null

                    if (isUnlockPro) {
                        val durationSeconds = uri.getQueryParameter("duration")?.toLongOrNull() ?: 0L
                        // For example, duration=3600 sets the expiration to now plus 3,600,000 ms.
                        // A zero or negative duration stores 0 instead, which the check below
                        // always reads as expired.
                        if (durationSeconds > 0) {
                            val expirationTimestamp =
                                System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(durationSeconds)
                            preferences.setExpirationTimestamp(expirationTimestamp)
                            analyticsHelper.logActivation(
                                activated = true,
                                params = AnalyticsHelper.Params(universalLink, containedLink)
                            )
                        } else {
                            preferences.setExpirationTimestamp(0)
                        }
                        // Premium is reported active while the current time is at or before the
                        // stored expiration.
                        callback?.onPremiumStateChanged(System.currentTimeMillis() <= preferences.getExpirationTimestamp())
                    } else {
                        analyticsHelper.logActivation(
                            activated = false,
                            params = AnalyticsHelper.Params(universalLink, containedLink)
                        )
                        listeners.forEach { it.onDeepLinkReceived(pendingLink) }
                    }
                }
            }
    }

    override fun registerCallback(callback: DeepLinkCallback) {
        this.callback = callback
        with(callback) {
            // The callback gets the current state as soon as it registers; with nothing stored,
            // the default 0 gives false.
            onPremiumStateChanged(System.currentTimeMillis() <= preferences.getExpirationTimestamp())
        }
    }
}
