/*
 * Shows a promo page in a WebView with JavaScript enabled. It loads EXTRA_URL when that extra is
 * present and otherwise the EXTRA_HTML string, and it passes this activity to both a
 * PromoWebViewClient and the close listener.
 */
package com.dradario.custompromos.promos.activities;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;

import com.dradario.custompromos.IdResources;
import com.dradario.custompromos.LayoutResources;

public class WebGraphicsActivity extends PromoActivity {

    public static final String EXTRA_URL = WebGraphicsActivity.class.getCanonicalName() + ".Url";
    public static final String EXTRA_HTML = WebGraphicsActivity.class.getCanonicalName() + ".Html";

    private WebView webView;
    private ImageView closeButton;

    /**
     * Finishes with RESULT_OK and an Intent whose extra "param_result" holds "Thanks Thanks".
     */
    static void finishWithThanks(WebGraphicsActivity activity, boolean thanks) {
        Bundle result = new Bundle();
        result.putString("param_result", "Thanks Thanks");
        Intent intent = new Intent();
        intent.putExtras(result);
        activity.setResult(RESULT_OK, intent);
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.activity_web_graphics);
        webView = findViewById(IdResources.webView);
        closeButton = findViewById(IdResources.buttonClose);

        final Bundle params = getIntent().getExtras();

        webView.setWebViewClient(new PromoWebViewClient(this));
        webView.getSettings().setJavaScriptEnabled(true);

        String url = params.getString(EXTRA_URL);

        // A URL takes priority; the HTML is read only when EXTRA_URL is absent, and it is loaded
        // with a null base URL as "text/html" in UTF-8.
        if (url != null) {
            webView.loadUrl(url);
        } else {
            String html = params.getString(EXTRA_HTML);
            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }
        closeButton.setOnClickListener(new CloseClickListener(this));
    }

}
