/*
 * Shows a promo page in a full-screen WebView and passes locale, price and screen-size values into
 * the page's window._banner object by running JavaScript. onCreate builds the WebView, turns on
 * JavaScript, registers a bridge named "Android", attaches a PromoWebViewClient and subscribes to
 * promo events. onDestroy disposes that subscription. webView is lateinit, so loadStartPage must
 * not run before onCreate has assigned it.
 */
package com.dradario.custompromos.promos.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.view.ViewGroup
import android.webkit.WebView
import java.util.Locale
import kotlin.math.ceil

/**
 *  Activity which display promo banner
 */
abstract class BaseHtmlInAppPromoActivity : PromoActivity() {

    private var subscription: h.b.p.b? = null

    protected lateinit var webView: WebView

    companion object {

        @JvmStatic
        fun getBannerName(activity: BaseHtmlInAppPromoActivity): String? {
            return activity.intent.extras?.getString("KEY_BANNER_NAME")
        }

        @JvmStatic
        fun loadStartPage(activity: BaseHtmlInAppPromoActivity) {
            // With no start URL, the promo closes with code 0 instead of showing an empty WebView.
            activity.getStartUrl()?.let { url -> activity.webView.loadUrl(url) } ?: activity.closePromo(0)
        }
    }

    /**
     * The default is null, so a subclass that does not override this closes as soon as
     * loadStartPage runs.
     */
    protected open fun getStartUrl(): String? {
        return null
    }

    protected abstract fun getPrice(): String

    protected open fun getLanguageCode(): String {
        val language = Locale.getDefault().language
        val country = Locale.getDefault().country

        // Chinese in Taiwan or Hong Kong maps to "zh_Hant", while any other locale sends only its
        // language, so zh-CN gives "zh".
        return if (language == Locale.CHINESE.language && (country == "TW" || country == "HK")) {
            "zh_Hant"
        } else {
            Locale.getDefault().language
        }
    }

    protected fun WebView.injectJs(script: String) {
        evaluateJavascript(script, null)
    }

    /**
     * Runs in this order: localization, then params, then sizes. Each step does nothing when view
     * is null.
     */
    protected open fun injectScripts(view: WebView?) {
        injectLocalization(view)
        injectParams(view)
        injectSizes(view)
    }

    protected fun injectLocalization(view: WebView?) {
        view?.let { it.injectJs("window._banner.setLocalization('" + getLanguageCode() + "')") }
    }

    protected open fun injectParams(view: WebView?) {
        // The price goes between single quotes as it is, so "$1.99" produces
        // setParams({price:'$1.99'}).
        val strParams = "window._banner.setParams({price:'" + getPrice()+ "'})"

        view?.let { it.injectJs(strParams) }
    }

    protected open fun injectSizes(view: WebView?) {
        // Very high densities are rounded up before converting pixels to banner units
        val density = if ( resources.displayMetrics.density.toDouble() >= 3.5 )
            // A density of 3.5 becomes 4.0 and 2.75 stays as it is. A 1440-pixel width at density
            // 3.5 therefore gives 360.0.
            ceil(resources.displayMetrics.density) else resources.displayMetrics.density

        val width = resources.displayMetrics.widthPixels / density
        val height = resources.displayMetrics.heightPixels / density

        view?.let {
            val strCall = "window._banner.setSizes(" + width + ", " + height + ")"
            it.injectJs(strCall)
        }
    }

    inner class JsBridge

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        androidx.constraintlayout.motion.widget.a.H(this)
        androidx.constraintlayout.motion.widget.a.G(this)

        val webView = WebView(this)
        webView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Consume long presses so no selection or context menu appears
        webView.setOnLongClickListener { true }
        webView.isHapticFeedbackEnabled = false

        val settings = webView.settings
        settings.javaScriptEnabled = true
        webView.addJavascriptInterface(JsBridge(), "Android")

        webView.webViewClient = PromoWebViewClient(this)
        this.webView = webView
        setContentView(this.webView)

        // The subscription is kept so that onDestroy can release it.
        subscription = observePromoEvents().r(ActivityCallback(this@BaseHtmlInAppPromoActivity))
    }

    override fun onDestroy() {
        // Releases the subscription taken in onCreate before the activity is torn down.
        subscription?.a()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back first steps through the WebView history and returns true without closing. Any other
        // key, or Back with no history, closes the promo with code 0 before the default handling.
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                val webView = webView
                if (webView.canGoBack()) {
                    webView.goBack()
                    return true
                }
            }
        }
        closePromo(0)
        return super.onKeyDown(keyCode, event)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // Repeats the second call made in onCreate each time the window gets focus back.
            androidx.constraintlayout.motion.widget.a.G(this)
        }
    }
}
