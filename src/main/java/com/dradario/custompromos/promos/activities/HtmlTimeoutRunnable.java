/*
 * Timeout task for HTML loading: logs a debug message tagged with HtmlActivity's simple name, then
 * closes the promo with an error.
 */
package com.dradario.custompromos.promos.activities;

import android.util.Log;

final class HtmlTimeoutRunnable implements Runnable {

    final HtmlActivity activity;

    HtmlTimeoutRunnable(HtmlActivity htmlActivity) {
        activity = htmlActivity;
    }

    @Override
    public final void run() {
        Log.d(HtmlActivity.class.getSimpleName(), "html not loaded due to timeout");
        this.activity.closePromoWithError();
    }
}
