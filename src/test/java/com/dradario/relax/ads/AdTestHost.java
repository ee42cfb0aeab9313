/*
 * Builds AdvtManager and ad config objects for the ad tests and drives the two entry points of ad
 * start-up. showAdvt runs ShowAdvtUseCase against an in-memory PromoLoader and drains the main
 * looper. showPromo calls MopubAdController.showPromo directly inside runBlocking. From the
 * caller's side both finish before they return, so assertions can follow at once, and callers keep
 * the session array and event list they pass in so they can inspect them later.
 */
package com.dradario.relax.ads;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import analytics.core.Analyst;
import com.dradario.advt.promo.feature.AdConfigFeature;
import com.dradario.advt.promo.feature.BaseAdvtFeatureConfig;
import com.dradario.advt.promo.feature.InterstitialFeatureConfig;
import com.dradario.android.advt.AdvtManager;
import com.dradario.custompromos.KeyProvider;
import com.dradario.relax.consent.ShowAdvtUseCase;
import com.dradario.relax.core.ads.PromoLoader;
import com.dradario.relax.promo.promo.features.AdvtConfigFeature;
import com.dradario.relax.core.promo.MopubInitializeData;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * Builds the ad objects the way the app's factories do and runs the ad start-up on them.
 */
final class AdTestHost {

    private AdTestHost() {
    }

    /** As AdvtSessionManagerFactory builds it: the host's session number and an event logger. */
    static AdvtManager manager(Activity activity, int[] session, List<String> events) {
        // The supplier reads session[0] on every call, so a test can start a new session by
        // changing the array element without rebuilding the manager. The logger keeps only event
        // names and drops their params.
        AdvtManager manager = new AdvtManager(activity, () -> session[0], (name, params) -> events.add(name));
        manager.setDebugMode(false);
        return manager;
    }

    /** The ad config feature as the remote config delivers it. */
    static AdConfigFeature feature(String rewardedId, boolean rewardedEnabled, String interstitialId, int impressionsLimit) {
        AdConfigFeature feature = new AdConfigFeature();
        feature.setAppId("app-1");
        feature.setBannerConfig(unit("banner-1", true));
        InterstitialFeatureConfig interstitial = new InterstitialFeatureConfig();
        interstitial.setId(interstitialId);
        interstitial.setImpressionsLimit(impressionsLimit);
        feature.setInterstitialConfig(interstitial);
        feature.setRewardedVideoConfig(unit(rewardedId, rewardedEnabled));
        // The native banner is disabled with an empty id here; tests vary only the rewarded and
        // interstitial settings.
        feature.setNativeBannerConfig(unit("", false));
        return feature;
    }

    private static BaseAdvtFeatureConfig unit(String id, boolean enabled) {
        BaseAdvtFeatureConfig config = new BaseAdvtFeatureConfig();
        config.setId(id);
        config.setEnabled(enabled);
        return config;
    }

    /** ShowAdvtUseCase over the controller, reading the two features from the remote config. */
    static void showAdvt(MopubAdController controller, boolean adsEnabled, AdConfigFeature feature) throws InterruptedException {
        AdvtConfigFeature flag = new AdvtConfigFeature();
        flag.setEnabled(adsEnabled);
        // Answers the flag's key with the on/off flag and any other key with the ad config
        // feature. It returns the value directly and never suspends.
        PromoLoader remoteConfig = new PromoLoader() {
            @Override
            public <T extends KeyProvider> Object loadPromo(String key, Class<T> cls, Continuation<? super T> continuation) {
                return key.equals(flag.getKey()) ? flag : feature;
            }
        };
        ShowAdvtUseCase useCase = new ShowAdvtUseCase(controller, remoteConfig, new NoAnalyst());
        // the use case switches to the main thread for showPromo: let the main looper run it
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT,
                (scope, continuation) -> useCase.run("splash", (Continuation) continuation));
        // Once idle() returns, nothing queued on the main looper remains, so callers may assert
        // straight away.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What ShowAdvtUseCase does once the remote config has enabled ads. */
    static void showPromo(MopubAdController controller, AdConfigFeature feature, String source) throws InterruptedException {
        // The first id is the value AdStartupTest expects as the Fyber adapter's appID.
        MopubInitializeData data = new MopubInitializeData(new NoAnalyst(), "ID_PLACEHOLDER_1", "ID_PLACEHOLDER_2");
        // runBlocking holds the calling thread until the suspend showPromo has returned.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> controller.showPromo(feature, source, data, continuation));
    }

    /**
     * An Analyst whose every method does nothing, for the use case and initialize data that
     * require one.
     */
    private static final class NoAnalyst implements Analyst {
        @Override public void logEvent(String event, Map<String, String> params) { }
        @Override public void logEvent(String event) { }
        @Override public void setDebug(boolean debug) { }
        @Override public void setTracking(boolean tracking) { }
        @Override public void track(String event, Map<String, String> params) { }
        @Override public void logEventWithParams(String event, Map<String, String> params) { }
        @Override public void logSimpleEvent(String event) { }
    }
}
