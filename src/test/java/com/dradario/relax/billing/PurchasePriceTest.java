/*
 * Checks that GetPurchasePriceUseCase, built from a PromoLoader and a connected
 * BillingManagerImpl, returns the premium screen feature's default price when the manager supplies
 * none, and throws for a key with no feature. The anonymous loader returns the same
 * PremiumScreenFeature for every key and class. SilentLogger discards every purchase event, so the
 * manager can be built without analytics.
 */
package com.dradario.relax.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import com.dradario.custompromos.KeyProvider;
import com.dradario.inapplibrary.IaProduct;
import com.dradario.inapplibrary.InAppBilling;
import com.dradario.inapplibrary.analytics.PurchaseEventLogger;
import com.dradario.relax.BillingPreferences;
import com.dradario.relax.common.domain.features.PremiumScreenFeature;
import com.dradario.relax.common.domain.usecase.GetPurchasePriceUseCase;
import com.dradario.relax.core.ads.PromoLoader;
import java.util.Map;
import java.util.NoSuchElementException;
import kotlin.coroutines.Continuation;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The price the subscription screen shows: the store's price, else the promo feature's default. */
@RunWith(RobolectricTestRunner.class)
public class PurchasePriceTest {

    /**
     * The Robolectric application, shared by the billing manager, its InAppBilling and its
     * preferences.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The promo config answers the premium screen feature with its default price. */
    private final PromoLoader promos = new PromoLoader() {
        // Returning the feature itself, rather than suspending through the continuation, completes
        // the suspend call at once; key and cls are ignored.
        @Override
        public <T extends KeyProvider> Object loadPromo(String key, Class<T> cls, Continuation<? super T> continuation) {
            PremiumScreenFeature feature = new PremiumScreenFeature();
            feature.setInappId("premium_annual");
            feature.setPrice("$29.99");
            return feature;
        }
    };

    @Test
    public void priceFallsBackToTheFeatureDefaultWhenTheStoreHasNone() {
        // The manager is connected before the use case is built on it; the test expects no store
        // price from it, so any price returned must be the feature's.
        BillingManagerImpl manager = new BillingManagerImpl(app, new SilentLogger(),
                new InAppBilling(app, ""), new BillingPreferences(app));
        manager.connect();
        GetPurchasePriceUseCase useCase = new GetPurchasePriceUseCase(promos, manager);

        // blockingAwait runs the use case to its end on the test thread; "$29.99" can only come
        // from the feature set in the loader above.
        assertEquals("$29.99", useCase.blockingAwait("premium_screen_promo_feature"));
        // The loader answers any key, so this exception has to be raised by the use case or the
        // manager and not by the loader.
        assertThrows(NoSuchElementException.class, () -> useCase.blockingAwait("no_such_feature"));
    }

    /**
     * Each method is empty, which is all the manager's constructor needs from its
     * PurchaseEventLogger.
     */
    private static class SilentLogger implements PurchaseEventLogger {
        @Override public void logPurchaseStarted(IaProduct p, String n, Map<String, String> a) { }
        @Override public void logPurchase(IaProduct p, String n, String t, Map<String, String> a) { }
        @Override public void logPurchaseFailed(IaProduct p, String n, Map<String, String> a) { }
        @Override public void logPurchaseCancelled(IaProduct p, String n, Map<String, String> a) { }
        @Override public void logPurchaseRestored(IaProduct p, String n, Map<String, String> a) { }
        @Override public void reset() { }
    }
}
