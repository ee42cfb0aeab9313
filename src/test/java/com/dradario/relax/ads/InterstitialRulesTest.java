/*
 * Checks AdvtManager's interstitial rules with an ad that is always ready. Each test builds a
 * manager, registers the ad and a listener that writes either "opened" or the failure message into
 * results, and configures only the interstitial unit. It then calls show one or more times and
 * compares the recorded sequence. The shared session array lets a test switch sessions partway
 * through.
 */
package com.dradario.relax.ads;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.dradario.android.advt.Advt;
import com.dradario.android.advt.AdvtError;
import com.dradario.android.advt.AdvtListener;
import com.dradario.android.advt.AdvtManager;
import com.dradario.android.advt.AdvtType;
import com.dradario.android.advt.FullscreenAdvt;
import com.dradario.android.advt.config.AdConfig;
import com.dradario.android.advt.config.AdUnitConfig;
import com.dradario.android.advt.config.InterstitialConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * When AdvtManager shows an interstitial on a screen: only when the config enables it, and at most
 * the config's impression limit per host session.
 */
@RunWith(RobolectricTestRunner.class)
public class InterstitialRulesTest {

    private Activity activity;
    /**
     * Read by AdTestHost.manager's supplier at show time; changing element 0 makes the manager
     * count impressions for a new session.
     */
    private final int[] session = {1};
    private final List<String> results = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private AdvtManager managerWith(ReadyInterstitial ad) {
        AdvtManager manager = AdTestHost.manager(activity, session, new ArrayList<>());
        manager.addAdvt(ad);
        manager.addListener(new AdvtListener() {
            @Override
            public void onAdOpened(Advt advt) {
                results.add("opened");
            }

            @Override
            public void onAdFailedToShow(Advt advt, AdvtError error) {
                results.add(error.getMessage());
            }
        });
        return manager;
    }

    private static AdConfig config(InterstitialConfig interstitial) {
        // Every non-interstitial unit shares this one disabled config with an empty id.
        AdUnitConfig off = new AdUnitConfig("", false);
        return new AdConfig("app-1", off, interstitial, off, off);
    }

    @Test
    public void impressionLimitCapsInterstitialsPerSession() {
        AdvtManager manager = managerWith(new ReadyInterstitial(activity));
        // With a limit of 2, the first two shows in session 1 open and the third fails with
        // ImpressionLimitExceededError. The first show in session 2 opens again because the count
        // is kept per session number.
        manager.configure(config(new InterstitialConfig("inter-1", true, 2)));

        manager.show(AdvtType.INTERSTITIAL, activity, "scenes");
        manager.show(AdvtType.INTERSTITIAL, activity, "meditate");
        manager.show(AdvtType.INTERSTITIAL, activity, "listen");
        session[0] = 2; // the next app session starts a new count
        manager.show(AdvtType.INTERSTITIAL, activity, "scenes");

        assertEquals(List.of("opened", "opened", AdvtError.ImpressionLimitExceededError.INSTANCE.getMessage(), "opened"),
                results);
    }

    @Test
    public void interstitialDisabledInConfigIsNeverShown() {
        AdvtManager manager = managerWith(new ReadyInterstitial(activity));
        // With the unit disabled, show reports AdvtNotActiveError even though the ad says it is
        // ready, so the enabled check wins over readiness.
        manager.configure(config(new InterstitialConfig("inter-1", false, -1)));
        manager.show(AdvtType.INTERSTITIAL, activity, "scenes");

        assertEquals(List.of(AdvtError.AdvtNotActiveError.INSTANCE.getMessage()), results);
    }

    /** A loaded interstitial of an ad network: opens when shown. */
    private static final class ReadyInterstitial extends FullscreenAdvt {
        ReadyInterstitial(Activity activity) {
            super(activity, AdvtType.INTERSTITIAL, false);
        }

        @Override
        public String getNetworkName() {
            return "test";
        }

        @Override
        public boolean isReady() {
            // Always ready, so any recorded failure comes from the manager's rules rather than
            // from loading.
            return true;
        }

        /**
         * Both load overloads do nothing, since the ad never needs loading.
         */
        @Override
        protected void loadAd(String id) {
        }

        @Override
        public void loadAd(Advt.ShowOptions options) {
        }

        @Override
        protected void showAd() {
            // notifyOpened reaches the listener's onAdOpened, which records "opened".
            notifyOpened();
        }
    }
}
