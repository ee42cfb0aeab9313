/*
 * Sends one cross-promotion impression request on a background thread and acts on the server's
 * answer. execute expects the URL first and the promoted package name second. Redirects are not
 * followed automatically: on a 301 or 302 the Location header is opened as a view intent. If no
 * activity handles that intent, or if the request throws, the package's store page opens instead.
 * The store is tried with the market scheme first, then with the web address.
 */
package com.dradario.promo.crosspromo.tracking

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import com.appsflyer.AFLogger
import com.appsflyer.AppsFlyerLib
import java.lang.ref.WeakReference
import java.net.HttpURLConnection
import java.net.URL

internal class ImpressionRequestTask(context: Context) : AsyncTask<String, Unit, Unit>() {

    private val contextRef: WeakReference<Context> = WeakReference(context)
    /**
     * The flag is read once, when the task is built, so stopping tracking afterwards does not stop
     * a task already created.
     */
    private val trackingStopped = AppsFlyerLib.getInstance().isTrackingStopped

    override fun doInBackground(vararg params: String): Unit? {
        if (!trackingStopped) {
            // At least two parameters are required. Extra ones are ignored.
            val (urlString, packageName) = params
            var connection: HttpURLConnection? = null
            try {
                // Only spaces are escaped here. Every other character is passed to URL as given.
                val urlStr = urlString.replace(" ", "%20")
                connection = URL(urlStr).openConnection() as HttpURLConnection
                connection.connectTimeout = 10000
                connection.instanceFollowRedirects = false
                val responseCode = connection.responseCode
                when {
                    responseCode == 200 -> AFLogger.afInfoLog("Cross promotion impressions success: $urlStr", false)
                    responseCode == 301 || responseCode == 302 -> {
                        AFLogger.afInfoLog("Cross promotion redirection success: $urlStr", false)
                        val redirectUrl = connection.getHeaderField("Location")
                        //redirect to store if cannot open after redirection
                        if (redirectUrl != null) {
                            startViewIntent(redirectUrl) { launchStore(packageName) }
                        }
                    }
                    else -> AFLogger.afInfoLog("call to $urlStr failed: $responseCode")
                }
            } catch (t: Throwable) {
                AFLogger.afErrorLog(t.message, t, true)

                //redirect to store on error
                launchStore(packageName)
            } finally {
                connection?.disconnect()
            }
        }
        return null
    }

    private fun startViewIntent(url: String, onNotFound: (() -> Unit)?) {
        try {
            // When the context has been collected, nothing is opened and onNotFound is not called.
            contextRef.get()?.let { context ->
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(url)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
        } catch (ex: ActivityNotFoundException) {
            onNotFound?.invoke()
        }
    }

    private fun launchStore(packageName: String) {
        startViewIntent("market://details?id=$packageName") {
            startViewIntent("https://play.google.com/store/apps/details?id=$packageName", null)
        }
    }

}
