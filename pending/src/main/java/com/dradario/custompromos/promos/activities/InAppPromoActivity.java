/*
 * Extends GraphicsActivity with a layout that adds a web view and a touch zone. A timer started in
 * onCreate keeps the back key inactive and makes the close button visible after the configured
 * delay. A tap on the touch zone opens EXTRA_URL in the web view, and the close button or back key
 * hides that web view before they finish the activity. The touch zone height and close icon size
 * arrive in dp and are scaled by the system display density.
 */
package com.dradario.custompromos.promos.activities;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.dradario.custompromos.DrawableResources;
import com.dradario.custompromos.IdResources;
import com.dradario.custompromos.LayoutResources;

import java.util.Timer;
import java.util.TimerTask;

public class InAppPromoActivity extends GraphicsActivity {

    public static final String EXTRA_CLOSE_TIME = InAppPromoActivity.class.getCanonicalName() + ".CloseTime",
    EXTRA_TOUCH_AREA = InAppPromoActivity.class.getCanonicalName() + ".TouchArea",
    EXTRA_IS_CLOSE_ICON_FILLED = InAppPromoActivity.class.getCanonicalName() + ".IsCloseIconFilled",
    EXTRA_CLOSE_ICON_SIZE = InAppPromoActivity.class.getCanonicalName() + ".CloseIconSize";

    private CloseTimerTask closeTask;
    private View touchZone;
    private int touchZoneHeight;
    private boolean closeIconFilled = true;
    private int closeIconSize;

    private WebView webView;

    private double closeTimeSeconds;
    private String url;

    @Override
    protected int getLayoutId() {
        return LayoutResources.activity_in_app_promo;
    }

    /**
     * While the web view is shown, close only hides it; a second press finishes with
     * RESULT_CANCELED.
     */
    @Override
    protected void onCloseButtonClicked() {
        if (webView.getVisibility() == View.VISIBLE)
            webView.setVisibility(View.GONE);
        else
            finishWithResult(Activity.RESULT_CANCELED);
    }

    /**
     * Unlike the parent, no link is opened here; the caller only gets result code 4541.
     */
    @Override
    protected void onPromoClicked() {
        finishWithResult(4541);
    }

    @Override
    public void onBackPressed() {
        // Back does nothing until CloseTimerTask has run.
        if (closeTask.waiting) return;

        if (webView.getVisibility() == View.VISIBLE)
            webView.setVisibility(View.GONE);
        else
            finishWithResult(Activity.RESULT_CANCELED);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate has already inflated activity_in_app_promo through the overridden
        // getLayoutId, so the lookups below find views in that layout.
        super.onCreate(savedInstanceState);
        touchZone = findViewById(IdResources.touchZone);
        webView = findViewById(IdResources.webView);
        closeTimeSeconds = getIntent().getDoubleExtra(EXTRA_CLOSE_TIME, 0);
        // Converts dp to pixels: 50 at density 2.0 gives 100 px, and a missing extra gives 0.
        touchZoneHeight = (int) (getIntent().getIntExtra(EXTRA_TOUCH_AREA, 0) * Resources.getSystem().getDisplayMetrics().density);
        closeIconFilled = getIntent().getBooleanExtra(EXTRA_IS_CLOSE_ICON_FILLED, true);
        closeIconSize = (int) (getIntent().getIntExtra(EXTRA_CLOSE_ICON_SIZE, 0) * Resources.getSystem().getDisplayMetrics().density);
        url = getIntent().getStringExtra(EXTRA_URL);

        closeTask = new CloseTimerTask();
        // The cast applies before the multiplication, so 2.5 seconds becomes 2 and the task runs
        // after 2000 ms; a missing extra gives 0 ms.
        new Timer().schedule(closeTask, (long) closeTimeSeconds * 1000);

        ViewGroup.LayoutParams lp = this.touchZone.getLayoutParams();
        lp.height = touchZoneHeight;
        this.touchZone.setLayoutParams(lp);

        ImageView imageView = findViewById(IdResources.buttonClose);
        imageView.setImageResource(closeIconFilled ? DrawableResources.ic_close_promo_filled : DrawableResources.ic_close_promo);

        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // Padding is added so the drawn icon keeps closeIconSize: 24 dp at density 3.0 is 72 px,
        // and with 8 px of padding at top and bottom the height is 88 px.
        params.height = closeIconSize + imageView.getPaddingTop() + imageView.getPaddingBottom();
        params.width = closeIconSize + imageView.getPaddingRight() + imageView.getPaddingLeft();
        imageView.requestLayout();
    }

    public void onTouchZoneClicked(View view) {
        webView.setVisibility(View.VISIBLE);
        webView.loadUrl(url);
    }

    /**
     * Runs once on the timer thread; the view change is posted with runOnUiThread because views
     * must be changed on the UI thread.
     */
    private class CloseTimerTask extends TimerTask {
        private boolean waiting = true;

        @Override
        public void run() {
            waiting = false;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setCloseButtonVisible(true);
                }
            });
        }
    }
}
