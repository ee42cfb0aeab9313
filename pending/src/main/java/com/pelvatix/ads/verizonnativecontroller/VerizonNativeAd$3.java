/*
 * Runnable that has a PEXHandler prepare a post-event experience for the ad's session, then, once
 * preparation completes with or without an error, pairs the result with the original load request
 * and sends it to the ad's l as message 2.
 */
package com.pelvatix.ads.verizonnativecontroller;

import com.pelvatix.ads.AdSession;
import com.pelvatix.ads.ErrorInfo;
import com.pelvatix.ads.PEXHandler;
import com.pelvatix.ads.PostEventExperience;

class VerizonNativeAd$3 implements Runnable {

    final VerizonNativeAd d;
    final PEXHandler a;
    final VerizonNativeAd.LoadResourcesMessage b;
    final PostEventExperience c;

    VerizonNativeAd$3(VerizonNativeAd nativeAd, PEXHandler handler, VerizonNativeAd.LoadResourcesMessage message, PostEventExperience experience) {
        this.d = nativeAd;
        this.a = handler;
        this.b = message;
        this.c = experience;
    }

    @Override
    public void run() {
        AdSession adSession = d.getAdSession();
        // The session is read when run executes, not when this task is built, while the cacheable
        // flag and data come from the experience captured at construction.
        a.prepare(adSession, new PEXHandler.PEXPrepareListener() {
            @Override
            public void onComplete(ErrorInfo errorInfo) {
                // Report the prepared resource back to the ad's handler
                VerizonNativeAd$3.this.d.l.sendMessage(VerizonNativeAd$3.this.d.l.obtainMessage(2, new VerizonNativeAd.ResourceLoadedMessage(VerizonNativeAd$3.this.b, errorInfo)));
            }
        }, c.cacheable, c.data);
    }
}
