/*
 * Timeout task for a banner image load: logs the URL and the timeout in seconds through the
 * activity, then closes the promo with an error. The timeout value is only reported here and is
 * not enforced by this class.
 */
package com.dradario.custompromos.promos.activities;

final class ImageTimeoutRunnable implements Runnable {

    final BannerActivity activity;
    final String url;
    final int timeoutSeconds;

    ImageTimeoutRunnable(BannerActivity activity, String url, int timeoutSeconds) {
        this.activity = activity;
        this.url = url;
        this.timeoutSeconds = timeoutSeconds;
    }

    @Override
    public final void run() {
        activity.logError("Can't load image due to timeout. Url: " + url + ". Timeout seconds: " + timeoutSeconds);
        activity.closePromoWithError();
    }
}
