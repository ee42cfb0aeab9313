/*
 * Sets up the MoPub SDK wrapper for an activity by registering mediated network configurations and
 * two impression trackers in its init block. The trackers implement MoPubInitializer: one forwards
 * impression JSON to the given event logger, and the other starts AppsFlyer revenue recording for
 * MoPub. Each hooks into MoPub or AppsFlyer only when its initialize is called with the
 * Application.
 */
package com.dradario.mopub.sdk

import android.app.Activity
import com.dradario.android.advt.logger.EventLogger
import com.dradario.inmobi.InMobiNetwork
import com.dradario.mopub.MopubSdk
import com.dradario.mopub.impression.ImpressionLogger
import com.dradario.mopub.impression.AppsFlyerRevenueTracker
import ads.config.GooglePlayRewardedConfig
import app.ads.config.AppLovinRewardedVideoConfig
import app.ads.mopub.MopubConfig
import ads.fyber.FyberMopubConfiguration
import ads.ironsource.IronSourceMopubConfiguration
import ads.mytarget.MyTargetMopubConfiguration
import ads.pangle.PangleMopubConfiguration
import app.ads.tapjoy.TapjoyRewardedAdapter
import app.ads.unity.UnityRewardedAdapter
import app.ads.verizon.VerizonRewardedAdapter
import app.ads.vungle.VungleRewardedAdapter
import app.ads.yandex.YandexRewardedAdapter

class MopubSdkImpl(activity: Activity, advtLogger: EventLogger, fyberAppId: String, pangleAppId: String)
    : MopubSdk(activity) {

    init {
        // Fyber and Pangle are built with the app ids passed to the constructor; the other entries
        // are passed as they are.
        addNetworks(
                GooglePlayRewardedConfig,
                AppLovinRewardedVideoConfig,
                MopubConfig,
                FyberMopubConfiguration(fyberAppId),
                InMobiNetwork,
                IronSourceMopubConfiguration,
                MyTargetMopubConfiguration,
                PangleMopubConfiguration(pangleAppId),
                TapjoyRewardedAdapter,
                VerizonRewardedAdapter,
                VungleRewardedAdapter,
                UnityRewardedAdapter,
                YandexRewardedAdapter
        )

        addTracker(ImpressionLogger(advtLogger))
        addTracker(AppsFlyerRevenueTracker())
    }

}
