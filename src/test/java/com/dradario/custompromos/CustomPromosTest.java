/*
 * Assembles the promo library as the app does and checks two results against a config served
 * locally. A ConfigManager records tracked event names, a ConfigHelper wraps it with a completed
 * CompletableHolder subject, and a FeatureRepository reads features through that helper. Loading
 * happens on background threads. The test thread keeps idling the main looper and polls until a
 * result appears. One test reads ContentParamsFeature. The other waits for a CUSTOM_PROMO
 * interceptor to see a first-launch impression.
 */
package com.dradario.custompromos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import com.dradario.custompromos.async.ConfigManager;
import com.dradario.custompromos.config.ConfigHelper;
import com.dradario.custompromos.config.settings.DeviceType;
import com.dradario.custompromos.config.settings.LogLevel;
import com.dradario.custompromos.config.settings.PromoOrientation;
import com.dradario.custompromos.promo.model.Promo;
import com.dradario.custompromos.promo.model2.CustomPromo;
import com.dradario.custompromos.promos.interceptor.PromoActionInterceptor;
import com.dradario.custompromos.promos.promo.PromoAction;
import com.dradario.custompromos.promos.promo.PromoType;
import com.dradario.promo.crosspromo.tracking.ImpressionTracker;
import com.dradario.relax.billing.sync.CompletableHolder;
import com.dradario.relax.billing.sync.FeatureRepository;
import com.dradario.relax.billing.sync.Store;
import com.dradario.relax.promo.promo.features.ContentParamsFeature;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.StandInServer;

/**
 * The promo library as PromoConfigFactory and PromoManagerImpl join it: a ConfigManager on the
 * config URL, the ConfigHelper over it, the events latch completed, and FeatureRepository reading
 * features from it.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomPromosTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A copy-on-write list is used because events are added from loading threads while the test
     * thread reads it.
     */
    private final List<String> trackedEvents = new CopyOnWriteArrayList<>();

    private ConfigHelper startPromos(String configUrl) {
        // Tracked events keep only their names; the params are ignored.
        ConfigManager configManager = new ConfigManager(app, configUrl,
                (name, params) -> trackedEvents.add(name), () -> false, new ImpressionTracker(app),
                new ArrayList<>(), new Store(), false, "data/promos.json", LogLevel.SILENT, 2,
                DeviceType.PHONE, PromoOrientation.PORTRAIT);
        CompletableHolder latch = new CompletableHolder();
        ConfigHelper helper = new ConfigHelper(configManager, latch.getSubject());
        // The subject is completed only after the helper holds it, so the helper is subscribed
        // before it sees the completion.
        latch.getSubject().onComplete();
        return helper;
    }

    private static String sampleConfigUrl() {
        // Appends the config path to the base URL that StandInServer.start returns.
        return StandInServer.start() + "promos/applications/74/config";
    }

    /** Runs the main looper until check gives a value (background threads do the loading). */
    private static <T> T await(Callable<T> check) throws Exception {
        // Tries up to 400 times with a 20 ms sleep between tries, so it gives up after roughly 8 s
        // plus idle time; a null result means not ready yet.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = check.call();
            if (value != null) {
                return value;
            }
            Thread.sleep(20);
        }
        fail("timed out");
        // This line is never reached, because fail throws; it only satisfies the compiler.
        return null;
    }

    private ContentParamsFeature loadContentParams(ConfigHelper helper) throws Exception {
        FeatureRepository repository = new FeatureRepository(() -> helper);
        AtomicReference<ContentParamsFeature> result = new AtomicReference<>();
        // runBlocking runs on its own thread, so the test thread stays free to idle the main
        // looper inside await. The AtomicReference passes the result across threads.
        Thread loader = new Thread(() -> {
            try {
                result.set(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, continuation) -> repository.loadPromo(
                                new ContentParamsFeature().getKey(), ContentParamsFeature.class, continuation)));
            } catch (InterruptedException e) {
                // Runnable cannot throw checked exceptions, so the InterruptedException from
                // runBlocking is wrapped.
                throw new IllegalStateException(e);
            }
        });
        loader.start();
        return await(result::get);
    }

    @Test
    public void configDownloadGivesContentParamsFeature() throws Exception {
        ConfigHelper helper = startPromos(sampleConfigUrl());
        // An activity is launched before loading, as an app start would.
        Robolectric.buildActivity(Activity.class).setup();

        ContentParamsFeature feature = loadContentParams(helper);

        assertEquals("http://127.0.0.1/content/", feature.getBaseUrl());
        assertEquals("sample", feature.getContentSegment());
        assertTrue(trackedEvents.contains("config_download_completed"));
    }

    @Test
    public void customCampaignOnFirstLaunchReachesItsInterceptor() throws Exception {
        ConfigHelper helper = startPromos(sampleConfigUrl());
        List<String> seen = new CopyOnWriteArrayList<>();
        // Records action:subtitle:title for each CUSTOM_PROMO action and consumes it.
        helper.addInterceptor(PromoType.CUSTOM_PROMO, new PromoActionInterceptor() {
            @Override
            public InterceptResult intercept(PromoAction action, Promo promo, InterceptorActionNotifier notifier) {
                seen.add(action + ":" + ((CustomPromo) promo).getSubtitle() + ":"
                        + ((CustomPromo) promo).getTemplateParams().get("title"));
                return InterceptResult.ACTION_CONSUMED;
            }
        });

        // The first activity launch is the event that should fire the first-launch campaign.
        Robolectric.buildActivity(Activity.class).setup();

        // Returns null while nothing has been seen, so await keeps polling.
        await(() -> seen.isEmpty() ? null : seen);
        // The template title keeps its surrounding quotes as stored in templateParams.
        assertEquals("PROMO_IMPRESSION:rate_app:\"Enjoying Relax?\"", seen.get(0));
    }
}
