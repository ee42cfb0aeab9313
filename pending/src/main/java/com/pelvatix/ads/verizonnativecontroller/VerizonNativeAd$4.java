/*
 * Runnable that calls finish on the ad's r, passes null to two static accessors, and then logs
 * that the OMSDK session finished.
 */
package com.pelvatix.ads.verizonnativecontroller;

class VerizonNativeAd$4 implements Runnable {

    final VerizonNativeAd a;

    VerizonNativeAd$4(VerizonNativeAd nativeAd) {
        this.a = nativeAd;
    }

    @Override
    public void run() {
        a.r.finish();
        // Clear the references held for the finished session
        VerizonNativeAd.access$18300(a, null);
        VerizonNativeAd.access$20800(a, null);
        VerizonNativeAd.v.d("Finished OMSDK Ad Session.");
    }
}
