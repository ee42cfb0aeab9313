/*
 * Shows a promo as an HTML page in a WebView, fetching the page as a source string while a timeout
 * runnable races the fetch. onCreate passes the required keys to bolts.a.w and, on success,
 * configures the WebView, registers JavascriptBridge as "Android" and subscribes to dependencies
 * to load htmlUrl; otherwise it closes with an error. When a page finishes loading,
 * HtmlWebViewClient pushes the device language into the page script. Clicks inside the page come
 * back through clickHandler, which either closes the promo or runs the campaign strategy. The
 * subscription lives until onDestroy.
 */
package com.dradario.custompromos.promos.activities

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dradario.custompromos.LayoutIds
import com.dradario.custompromos.cache.ImageLoader
import com.dradario.custompromos.promos.promo.PromoStrategies
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_html.*
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.text.Charsets

/**
 * Full screen HTML page
 * */

class HtmlActivity : FullscreenOrientatedActivity() {
    companion object {
        private val TAG = HtmlActivity::class.java.simpleName

        /**
         * It is private and nested in the companion, so it reaches the activity only through its
         * constructor argument.
         */
        private class HtmlWebViewClient(private val activity: HtmlActivity) : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // Runs when a page finishes loading, so the loaded page receives the call; it
                // repeats on every finished navigation, including goBack.
                activity.setLocalization(view)
            }
        }
    }

    private fun setLocalization(view: WebView) {
        // Builds window._banner.setLocalization('zh_Hant') for zh-TW or zh-HK and
        // setLocalization('fr') for fr-FR; zh-CN gives plain 'zh'.
        val script = StringBuilder("window._banner.setLocalization('")
            .append(if (Locale.getDefault().language == Locale.CHINESE.language
                    && (Locale.getDefault().country == "TW" || Locale.getDefault().country == "HK")) {
                "zh_Hant"
            } else {
                Locale.getDefault().language
            })
            .append("')")
            .toString()

        // The null callback discards any value the script returns.
        view.evaluateJavascript(script, null)
    }

    private fun performAction() {
        val campaignId = intent.getStringExtra("campaignId")
        // A null campaignId becomes an empty string here, whereas BannerActivity throws through
        // !!.
        PromoStrategies.getStrategy(campaignId.orEmpty()).show(this, ::closePromoWithClickAction)
    }

    /**
     * Subscription to dependencies made in onCreate and disposed in onDestroy.
     */
    private var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val requiredExtras = arrayOf(
            "campaignId",
            "htmlUrl",
            "timeoutSeconds"
        )

        val onExtraMissing: (String) -> Unit = { key ->
            Log.d(TAG, "Can't find parameter with key '$key' in intent. Closing promo.")
        }

        val hasAllExtras = bolts.a.w(intent, requiredExtras, onExtraMissing)

        if (hasAllExtras) {
            setContentView(LayoutIds.activity_html)

            with(webView) {
                // Returning true consumes long presses, so the WebView's default long-press
                // handling does not run.
                setOnLongClickListener { true }
                isHapticFeedbackEnabled = false

                with(settings) {
                    // Needed both by the page script and by the evaluateJavascript call in
                    // setLocalization.
                    javaScriptEnabled = true
                }

                // Page script reaches the bridge as Android.clickHandler(...).
                addJavascriptInterface(JavascriptBridge(), "Android")
                webViewClient = HtmlWebViewClient(this@HtmlActivity)
            }

            val handler = Handler(Looper.getMainLooper())

            val timeoutRunnable = HtmlTimeoutRunnable(this)

            val htmlUrl = intent.getStringExtra("htmlUrl")
            // A default of 0 posts the timeout with no delay; a value of 10 gives 10000 ms.
            val timeoutSeconds = intent.getIntExtra("timeoutSeconds", 0)

            // The BehaviorSubject replays a component provided before this point, and each emitted
            // component starts another load.
            disposable = dependencies.subscribe { component ->
                component.networkState.load(htmlUrl, object : ImageLoader.LoadCallback {
                    override fun onLoaded(htmlSourceString: String) {
                        // Cancels the pending timeout before showing the page.
                        handler.removeCallbacks(timeoutRunnable)
                        progressBar.visibility = View.GONE
                        // The charset in the MIME type and the encoding argument both name UTF-8,
                        // so the string is read with one encoding.
                        webView.loadData(
                            htmlSourceString,
                            "text/html; charset=" + Charsets.UTF_8.name(),
                            Charsets.UTF_8.name()
                        )
                    }

                    override fun onError(error: Throwable) {
                        // A load failure ends the promo with the error result code.
                        closePromoWithError()
                    }
                })
            }

            handler.postDelayed(timeoutRunnable, TimeUnit.SECONDS.toMillis(timeoutSeconds.toLong()))
        } else {
            closePromoWithError()
        }
    }

    override fun onDestroy() {
        disposable?.dispose()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return when {
            // Back with WebView history goes back and consumes the key. In every other case,
            // including back with no history, the promo closes and the superclass then handles the
            // key.
            keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack() -> {
                webView.goBack()
                true
            }
            else -> {
                closePromo()
                super.onKeyDown(keyCode, event)
            }
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // Repeats the bolts.a.p call from FullscreenOrientatedActivity.onCreate whenever focus
            // returns.
            bolts.a.p(this)
        }
    }

    inner class JavascriptBridge {
        @JavascriptInterface
        fun clickHandler(source: String) {
            // 'close' maps to closePromo and 'action' to performAction; any other string maps to a
            // no-op, so unknown sources from the page are ignored.
            val action: () -> Unit = when (source) {
                "close" -> ({ closePromo() })
                "action" -> ({ performAction() })
                else -> ({ /* No Action */ })
            }
            action()
        }
    }
}
