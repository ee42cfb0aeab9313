/*
 * Runs ad start-up end to end: each test builds a fresh activity, an AdvtManager that records
 * event names, and a MopubAdController over them, then feeds an ad config in through AdTestHost.
 * It then checks MoPub's SDK state, the rewarded listener that was registered and whether the
 * manager accepts loads. Tests that use showAdvt also go through the remote on/off flag, while
 * those using showPromo hand the config straight to the controller. When no rewarded unit was
 * registered, the manager rejects loadWithReason with IllegalStateException, which is how the
 * negative tests observe it.
 */
package com.dradario.relax.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dradario.advt.promo.feature.AdConfigFeature;
import com.dradario.android.advt.AdvtManager;
import com.dradario.android.advt.AdvtType;
import com.dradario.mopub.rewarded.MopubRewardedVideo;
import com.dradario.relax.consent.SetConsentUseCase;
import com.dradario.relax.consent.SetConsentUseCaseFactory;
import com.fyber.mediation.mopub.FyberAdapterConfiguration;
import com.mopub.common.MoPub;
import com.mopub.common.privacy.ConsentStatus;
import com.mopub.mobileads.InMobiGDPR;
import com.mopub.mobileads.MoPubRewardedVideos;
import com.mopub.mobileads.VungleRewardedVideo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * Ad start-up driven by the remote config: ShowAdvtUseCase hands the ad config to MopubAdController,
 * which initialises the MoPub SDK with its mediated networks and configures the AdvtManager, which then
 * loads the rewarded unit; the app's privacy consent then reaches the networks.
 */
@RunWith(RobolectricTestRunner.class)
public class AdStartupTest {

    private Activity activity;
    /**
     * Names passed to the manager's event logger, in arrival order; the tests check only
     * membership.
     */
    private final List<String> events = new ArrayList<>();
    private AdvtManager manager;
    private MopubAdController controller;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The session number stays at 1, since nothing here changes the array.
        manager = AdTestHost.manager(activity, new int[]{1}, events);
        controller = new MopubAdController(activity, manager);
    }

    @Test
    public void remoteConfigStartsSdkAndLoadsTheRewardedUnitItNames() throws Exception {
        AdTestHost.showAdvt(controller, true, AdTestHost.feature("rewarded-1", true, "inter-1", 3));

        assertTrue(MoPub.isSdkInitialized());
        // The mediated network list must name the Vungle rewarded adapter by its class name.
        List<String> networks = MoPub.getSdkConfiguration().additionalNetworks;
        assertTrue(networks.contains(VungleRewardedVideo.class.getName()));
        assertEquals("ID_PLACEHOLDER_1",
                MoPub.getSdkConfiguration().networkConfigurations.get(FyberAdapterConfiguration.class.getName()).get("appID"));
        // the load queued before the SDK was up ran once the config arrived, with the remote unit id
        MopubRewardedVideo rewarded = (MopubRewardedVideo) MoPubRewardedVideos.getRewardedVideoListener();
        assertEquals("rewarded-1", rewarded.getId());
        assertTrue(events.contains("ad_request"));
        assertFalse("nothing is loaded until the network answers", manager.isRewardedReady());

        // Simulates the network's answer for the requested unit; only after it does the manager
        // report ready and log the loaded event.
        rewarded.onRewardedVideoLoadSuccess("rewarded-1");
        assertTrue(manager.isRewardedReady());
        assertTrue(events.contains("advt_rewarded_loaded"));
    }

    @Test
    public void adsSwitchedOffInRemoteConfigRegisterNoAd() throws Exception {
        // With the on/off flag false, no rewarded unit is registered, so loading it throws even
        // though the feature itself enables the rewarded unit.
        AdTestHost.showAdvt(controller, false, AdTestHost.feature("rewarded-1", true, "inter-1", 3));

        assertThrows(IllegalStateException.class,
                () -> manager.loadWithReason(AdvtType.REWARDED_VIDEO, "retry", null));
    }

    @Test
    public void privacyConsentReachesTheMediatedNetworks() throws Exception {
        AdTestHost.showPromo(controller, AdTestHost.feature("rewarded-1", true, "inter-1", 3), "splash");
        SetConsentUseCase setConsent = new SetConsentUseCaseFactory().get();

        // runBlocking drives the suspend run to completion on this thread; the lambda passes its
        // continuation on as c.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> setConsent.run(true, c));
        // Granted consent maps to EXPLICIT_YES in MoPub and to gdpr_consent_available true in
        // InMobi's dictionary.
        assertEquals(ConsentStatus.EXPLICIT_YES, MoPub.getPersonalInformationManager().getPersonalInfoConsentStatus());
        assertEquals(true, InMobiGDPR.getGDPRConsentDictionary().get("gdpr_consent_available"));

        // Revoking consent turns the InMobi flag to false; the MoPub status is not checked after
        // this call.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> setConsent.run(false, c));
        assertEquals(false, InMobiGDPR.getGDPRConsentDictionary().get("gdpr_consent_available"));
    }

    @Test
    public void configNotLoadedFallsBackToTheBundledAdUnits() throws Exception {
        // A default-constructed AdConfigFeature plays a config that never loaded, so the rewarded
        // unit id must come from the bundled ad_rewarded_id resource.
        AdTestHost.showPromo(controller, new AdConfigFeature(), "splash");

        MopubRewardedVideo rewarded = (MopubRewardedVideo) MoPubRewardedVideos.getRewardedVideoListener();
        assertEquals(activity.getString(R.string.ad_rewarded_id), rewarded.getId());
    }

    @Test
    public void rewardedDisabledInConfigRegistersNoRewardedUnit() throws Exception {
        // The rewarded unit is disabled while the other units stay on. The SDK still starts, but
        // no rewarded unit is added, so loading that type throws.
        AdTestHost.showPromo(controller, AdTestHost.feature("rewarded-1", false, "inter-1", 3), "splash");

        assertTrue(MoPub.isSdkInitialized());
        assertThrows(IllegalStateException.class,
                () -> manager.loadWithReason(AdvtType.REWARDED_VIDEO, "retry", null));
    }
}
