/*
 * Exercises BillingManagerImpl with a real InAppBilling client and BillingPreferences storage.
 * Each test builds a manager through manager(key), which adds a listener that collects reported
 * premium states into results and drains the main looper so setup callbacks have run. A fresh RSA
 * key pair per test lets sign() produce signatures that the client checks against publicKey(), and
 * storeReportsPurchase delivers them through the purchases-updated broadcast. The logger records
 * each event as its kind plus the product's getCurrency() value, which these tests expect to be
 * the product id.
 */
package com.dradario.relax.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import com.dradario.inapplibrary.ContextMissedException;
import com.dradario.inapplibrary.IaException;
import com.dradario.inapplibrary.IaProduct;
import com.dradario.inapplibrary.InAppBilling;
import com.dradario.inapplibrary.analytics.PurchaseEventLogger;
import com.dradario.relax.BillingPreferences;
import com.dradario.relax.common.domain.usecase.IsPremiumUseCase;
import com.dradario.relax.common.domain.usecase.PurchaseProductUseCase;
import com.dradario.relax.common.mvvm.usecase.None;
import com.dradario.relax.core.Result;
import com.dradario.relax.core.billing.BillingManager;
import com.dradario.relax.core.billing.FakePurchaseSource;
import com.dradario.relax.core.billing.PurchaserIsNotInitException;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Premium state and purchases through BillingManagerImpl and the real Play Billing client. No Play
 * Store is installed on the host, so the client answers that billing is unavailable; a purchase
 * only appears when the test itself sends the store's purchases-updated broadcast.
 */
@RunWith(RobolectricTestRunner.class)
public class BillingManagerTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every premium state the managers report to their listener, in order, shared by all managers
     * one test builds.
     */
    private final List<Boolean> results = new ArrayList<>();
    private final List<String> events = new ArrayList<>();
    private BillingPreferences storage;
    private KeyPair keys;

    @Before
    public void setUp() throws Exception {
        storage = new BillingPreferences(app);
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        // A new 1024-bit RSA pair for each test; publicKey() gives the client only the public
        // half, as Base64 of its X.509 encoding.
        generator.initialize(1024);
        keys = generator.generateKeyPair();
    }

    private BillingManagerImpl manager(String key) {
        BillingManagerImpl manager = new BillingManagerImpl(app, new RecordingLogger(),
                new InAppBilling(app, key), storage);
        manager.addListener(results::add);
        // Draining here lets the state report from setup reach results before the test goes on.
        idle();
        return manager;
    }

    private String publicKey() {
        return Base64.getEncoder().encodeToString(keys.getPublic().getEncoded());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the store sends when a purchase changes: data and signature lists. */
    private void storeReportsPurchase(String json, String signature) {
        Intent intent = new Intent("com.android.vending.billing.PURCHASES_UPDATED");
        intent.putExtra("RESPONSE_CODE", 0);
        // Copied into ArrayLists because putStringArrayListExtra takes an ArrayList, not the
        // immutable List.of result.
        intent.putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", new ArrayList<>(List.of(json)));
        intent.putStringArrayListExtra("INAPP_DATA_SIGNATURE_LIST", new ArrayList<>(List.of(signature)));
        app.sendBroadcast(intent);
        // Runs the receiver's handling and any listener callback before the caller asserts.
        idle();
    }

    private String sign(String json) throws Exception {
        // Signs the UTF-8 bytes of the exact JSON string, so changing the string after signing
        // makes verification fail, which purchasesThatFailVerificationStayUnpaid relies on.
        Signature signature = Signature.getInstance("SHA1withRSA");
        signature.initSign(keys.getPrivate());
        signature.update(json.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(signature.sign());
    }

    private static String purchaseJson() {
        // A fixed purchase record for premium_annual with the token token-1; the verification test
        // edits that token after signing.
        return "{\"orderId\":\"GPA.1111-2222\",\"packageName\":\"com.dradario.relax\","
                + "\"productId\":\"premium_annual\",\"purchaseTime\":1700000000000,\"purchaseState\":0,"
                + "\"purchaseToken\":\"token-1\",\"acknowledged\":false}";
    }

    @Test
    public void premiumIsUnpaidByDefault() {
        manager(publicKey());

        // Exactly one report, false, comes from setup, and storage agrees through
        // IsPremiumUseCase.
        assertEquals(List.of(false), results);
        assertFalse(new IsPremiumUseCase(storage).blockingAwait(None.INSTANCE));
    }

    @Test
    public void purchaseSetByTheTestMakesThePremiumStatePaid() throws Exception {
        manager(publicKey());
        String json = purchaseJson();

        // A correctly signed purchase makes the latest reported state true and the storage
        // premium.
        storeReportsPurchase(json, sign(json));

        assertTrue(results.get(results.size() - 1));
        assertTrue(new IsPremiumUseCase(storage).blockingAwait(None.INSTANCE));
    }

    @Test
    public void purchaseFlowEndsUnpaid() {
        BillingManagerImpl manager = manager(publicKey());
        // An activity is created and resumed so the purchase has one to launch from; the flow
        // still fails.
        Robolectric.buildActivity(Activity.class).setup();
        List<Result<Unit>> outcomes = new ArrayList<>();

        // an sku the store doesn't know falls back to the annual premium product
        new PurchaseProductUseCase(manager).execute(
                new PurchaseProductUseCase.PurchaseParams("unknown_sku", "premium_scene"),
                result -> { outcomes.add(result); return Unit.INSTANCE; });
        idle();

        // Exactly one result comes back, a Fail holding an IaException. The logger saw a start and
        // then a failure for premium_annual, and no true state was reported.
        assertEquals(1, outcomes.size());
        assertTrue(((Result.Fail) outcomes.get(0)).getObj() instanceof IaException);
        assertEquals(List.of("started premium_annual", "failed premium_annual"), events);
        assertFalse(new IsPremiumUseCase(storage).blockingAwait(None.INSTANCE));
        assertFalse(results.contains(true));
    }

    @Test
    public void purchaseNeedsAnActivityAndAKnownProductAndAStartedStore() {
        List<Throwable> failures = new ArrayList<>();
        BillingManagerImpl fresh = new BillingManagerImpl(app, new RecordingLogger(), new InAppBilling(app, ""), storage);
        fresh.purchase("premium_annual", "s", () -> Unit.INSTANCE, t -> { failures.add(t); return Unit.INSTANCE; });
        idle();
        BillingManagerImpl started = manager("");
        started.purchase("premium_annual", "s", () -> Unit.INSTANCE, t -> { failures.add(t); return Unit.INSTANCE; });
        started.purchase("no_such_sku", "s", () -> Unit.INSTANCE, t -> { failures.add(t); return Unit.INSTANCE; });

        // The failures come in order: a client not yet connected, no activity, and an unknown sku.
        // The unknown sku fails with ProductNotFoundException even though no activity exists, so
        // the product check runs before the activity check. Unlike the use-case path, a direct
        // purchase gets no fallback product.
        assertEquals(PurchaserIsNotInitException.INSTANCE, failures.get(0));
        assertTrue(failures.get(1) instanceof ContextMissedException);
        assertEquals("ProductNotFoundException", failures.get(2).getClass().getSimpleName());
    }

    @Test
    public void purchasesThatFailVerificationStayUnpaid() throws Exception {
        String json = purchaseJson();
        String signature = sign(json);
        // without a key shipped, no signature verifies
        manager("");
        storeReportsPurchase(json, signature);
        assertFalse(storage.isBillingReady());

        // A second manager holding the real key receives a purchase whose token changed after
        // signing. Storage stays not ready, and results, shared by both managers, never got true.
        manager(publicKey());
        storeReportsPurchase(json.replace("token-1", "token-2"), signature);
        assertFalse(storage.isBillingReady());
        assertFalse(results.contains(true));
    }

    @Test
    public void listenersAddedLaterHearTheStateAndPromoPurchasesCount() {
        BillingManagerImpl manager = manager("");
        // A web fake purchase in storage already counts as premium, so the late listener hears
        // true once, on addListener. It is removed at once, so connect() adds no further report.
        // hasPendingPurchase turns true while isBillingReady stays false.
        storage.setFakePurchase(FakePurchaseSource.WEB, true);
        List<Boolean> late = new ArrayList<>();
        BillingManager.Listener listener = late::add;

        manager.addListener(listener);
        manager.removeListener(listener);
        manager.connect();
        idle();

        assertEquals(List.of(true), late);
        assertTrue(storage.hasPendingPurchase());
        assertFalse(storage.isBillingReady());
    }

    @Test
    public void productQueriesCloseWithTheStoreError() {
        BillingManagerImpl manager = new BillingManagerImpl(app, new RecordingLogger(), new InAppBilling(app, ""), storage);
        // The store answers with an error, so after idle the channel is closed for receive. The
        // product can still be found by id but has an empty price.
        kotlinx.coroutines.channels.Channel<java.util.Set<String>> channel =
                manager.queryProducts(java.util.Set.of(new IaProduct("premium_monthly", IaProduct.ProductType.SUBSCRIPTION)));
        idle();

        assertTrue(channel.isClosedForReceive());
        assertEquals("premium_monthly", manager.find("premium_monthly").getCurrency());
        assertEquals("", manager.getPrice("premium_monthly"));
    }

    /**
     * Each callback records its event kind with product.getCurrency(); reset keeps nothing.
     */
    private class RecordingLogger implements PurchaseEventLogger {
        @Override
        public void logPurchaseStarted(IaProduct product, String name, Map<String, String> attributes) {
            events.add("started " + product.getCurrency());
        }

        @Override
        public void logPurchase(IaProduct product, String name, String token, Map<String, String> attributes) {
            events.add("purchased " + product.getCurrency());
        }

        @Override
        public void logPurchaseFailed(IaProduct product, String name, Map<String, String> attributes) {
            events.add("failed " + product.getCurrency());
        }

        @Override
        public void logPurchaseCancelled(IaProduct product, String name, Map<String, String> attributes) {
            events.add("cancelled " + product.getCurrency());
        }

        @Override
        public void logPurchaseRestored(IaProduct product, String name, Map<String, String> attributes) {
            events.add("restored " + product.getCurrency());
        }

        @Override
        public void reset() {
        }
    }
}
