/*
 * Robolectric test of the web-subscriber check and of the multisubscription rule built on it.
 * SubscriptionStatusLoader queries MultisubscriptionStandIn before and after
 * MultisubscriptionStandIn.subscribe is called for the resolved id and package.
 * IsMultiSubscriptionEnabledUseCase is then run with a canned promo loader and canned preferences
 * for several combinations of feature flag and first launch.
 */
package subscriptions;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.dradario.custompromos.KeyProvider;
import com.dradario.id.android.DradarioIdManager;
import com.dradario.multisubscription.client.MultisubscriptionEnvironment;
import com.dradario.relax.common.mvvm.usecase.None;
import com.dradario.relax.consent.IsMultiSubscriptionEnabledUseCase;
import com.dradario.relax.core.ads.AppPreferences;
import com.dradario.relax.core.ads.PromoLoader;
import com.dradario.relax.promo.promo.features.MultiSubscriptionFeature;
import kotlin.coroutines.Continuation;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.MultisubscriptionStandIn;

/** The web-subscriber check against the local multisubscription stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionStatusLoaderTest {

    private final Application app = RuntimeEnvironment.getApplication();

    {
        // This instance initializer runs before each test, because JUnit creates a new instance
        // per test, and after the app field is set. The ID manager has to be initialized before
        // resolveId is called.
        MultisubscriptionStandIn.start();
        DradarioIdManager.INSTANCE.initialize(RuntimeEnvironment.getApplication());
    }

    @Test
    public void userIsAWebSubscriberOnlyWhenTheServerSaysSo() {
        SubscriptionStatusLoader loader = new SubscriptionStatusLoader(app, MultisubscriptionEnvironment.PROD);

        SubscriptionStatus before = loader.checkSubscription();
        // Computed before subscribing: feature on, not first launch and no subscription gives
        // false.
        boolean enabledBefore = enabled(true, false);
        MultisubscriptionStandIn.subscribe(DradarioIdManager.INSTANCE.resolveId(), app.getPackageName());
        SubscriptionStatus after = loader.checkSubscription();

        // The cast fails the test if the loader returns anything other than Success.
        assertFalse(((SubscriptionStatus.Success) before).isActive());
        assertTrue(((SubscriptionStatus.Success) after).isActive());
        // multisubscription needs the feature and an active web subscription, except on first launch
        assertFalse(enabledBefore);
        // With the subscription active: feature on and not first launch gives true, feature off
        // and not first launch gives false, and feature off on first launch gives true.
        assertTrue(enabled(true, false));
        assertFalse(enabled(false, false));
        assertTrue(enabled(false, true));
    }

    private boolean enabled(boolean featureOn, boolean firstLaunch) {
        // loadPromo is a suspend function seen from Java; returning the feature itself rather than
        // COROUTINE_SUSPENDED completes it at once, for any key and class.
        PromoLoader promos = new PromoLoader() {
            @Override
            public <T extends KeyProvider> Object loadPromo(String key, Class<T> cls, Continuation<? super T> c) {
                MultiSubscriptionFeature feature = new MultiSubscriptionFeature();
                feature.setEnabled(featureOn);
                return feature;
            }
        };
        // A new use case and preferences object for each call, so each combination starts from new
        // objects.
        return new IsMultiSubscriptionEnabledUseCase(promos, app, new Preferences(firstLaunch)).blockingAwait(None.INSTANCE);
    }

    /**
     * Only isFirstLaunch matters here; every other member is a no-op or returns false or zero.
     */
    private static final class Preferences implements AppPreferences {
        private final boolean firstLaunch;

        Preferences(boolean firstLaunch) {
            this.firstLaunch = firstLaunch;
        }

        @Override public boolean isFirstLaunch() { return firstLaunch; }
        @Override public void setNotificationsEnabled(boolean value) { }
        @Override public void setVibrationEnabled(boolean value) { }
        @Override public void setDarkTheme(boolean value) { }
        @Override public boolean isSoundEnabled() { return false; }
        @Override public boolean isRated() { return false; }
        @Override public boolean isOffline() { return false; }
        @Override public void setSessionStart(long time) { }
        @Override public long getSessionDuration() { return 0; }
        @Override public long getLastSyncTime() { return 0; }
        @Override public void setLastSyncTime(long timestamp) { }
    }
}
