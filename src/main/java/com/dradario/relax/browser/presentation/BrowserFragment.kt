/*
 * Shows a web page in a WebView hosted by a fragment. onCreate obtains the BrowserScreen ViewModel
 * and onCreateView inflates the layout. onViewCreated then enables JavaScript and cookies and
 * loads the url argument when the WebView has no back history. Back presses walk the WebView
 * history first and reach the base fragment's navigation only when that history is empty.
 */
package com.dradario.relax.browser.presentation

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import com.dradario.relax.browser.R
import com.dradario.relax.common.binding.addSystemTopMargin
import com.dradario.relax.common.ui.BaseFragment
import com.dradario.relax.core.utils.empty
import kotlinx.android.synthetic.main.fragment_browser.*

class BrowserFragment : BaseFragment<BrowserScreen>() {

    // if nested webview can go back, then call webkit navigation, else call fragment`s navigation
    override fun navigateBack() {
        // requireView throws an IllegalStateException while the fragment has no view, so this must
        // run only between onViewCreated and onDestroyView.
        if (requireView().findViewById<WebView>(R.id.web_view).canGoBack()) {
            requireView().findViewById<WebView>(R.id.web_view).goBack()
        } else {
            super.navigateBack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A ViewModelProvider scoped to this fragment returns the same BrowserScreen across
        // configuration changes, built by the inherited viewModelFactory.
        val viewModel = ViewModelProvider(this, viewModelFactory)[BrowserScreen::class.java]

        this.viewModel = viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_browser, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        web_view.addSystemTopMargin()

        with(requireView().findViewById<WebView>(R.id.web_view)) {
            settings.apply {
                javaScriptEnabled = true
            }

            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // URLs to another app.
            webViewClient = WebViewClient()
            CookieManager.getInstance().setAcceptCookie(true)
            CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)
        }

        if (!requireView().findViewById<WebView>(R.id.web_view).canGoBack()) {
            // A missing url argument falls back to String.empty().
            requireView().findViewById<WebView>(R.id.web_view)
                .loadUrl(arguments?.getString("url") ?: String.empty())
        }
    }
}
