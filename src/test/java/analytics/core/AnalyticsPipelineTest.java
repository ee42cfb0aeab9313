/*
 * Checks the analytics stack under Robolectric: tests build analysts, log events and compare the
 * exact lines each vendor class recorded in its public lists. AnalystBuilder joins several
 * analysts into one, so one logEvent call reaches each, and the expected strings fix how each
 * vendor formats the same parameters. Further tests cover AppMetrica's queueing while no activity
 * is resumed, the session-number wrapper, AppsFlyer's event selection, turning tracking off, and
 * the inhouse analyst's handling of the mopub_json parameter.
 */
package analytics.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import analytics.amplitude.AmplitudeAnalyst;
import analytics.amplitude.PassThroughEventFilter;
import analytics.firebase.FirebaseAnalyst;
import app.analytics.appmetrica.AppMetricaAnalystParams;
import app.analytics.appmetrica.YandexMetricaAnalytics;
import app.analytics.appsflyer.AppsFlyerAnalystParams;
import app.analytics.appsflyer.AppsFlyerAnalytics;
import app.analytics.appsflyer.ConversionListener;
import app.analytics.appsflyer.RejectAllEventFilter;
import app.analytics.session.SessionAnalyticsEvent;
import app.session.migration.MigrationStrategy;
import app.session.tracker.SessionTracker;

import com.amplitude.api.Amplitude;
import com.appsflyer.AppsFlyerLib;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.yandex.metrica.YandexMetrica;
import com.dradario.relax.di.InhouseAnalystFactory;
import com.dradario.relax.di.RepositoryModule;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * One event logged to the composite analyst reaches every vendor analyst the app adds to it.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsPipelineTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private FirebaseAnalytics firebase;

    /**
     * The size and list assertions below assume empty records, and these lists hang off static or
     * getInstance objects that can keep events from earlier tests.
     */
    @Before
    public void clearStandIns() {
        firebase = FirebaseAnalytics.getInstance(app);
        firebase.logged.clear();
        Amplitude.getInstance().logged.clear();
        com.dradario.analytics.inhouse.api.Amplitude.getInstance().logged.clear();
        YandexMetrica.reported.clear();
        AppsFlyerLib.getInstance().tracked.clear();
    }

    @Test
    public void oneEventFansOutToEveryAnalyst() {
        YandexMetricaAnalytics metrica = new YandexMetricaAnalytics(app, new AppMetricaAnalystParams("metrica-key"));
        // Four analysts are joined into one; the inhouse one is built through
        // InhouseAnalystFactory with a RepositoryModule and a provider that returns the
        // application.
        Analyst analyst = new AnalystBuilder()
                .add(new FirebaseAnalyst(app, true))
                .add(new AmplitudeAnalyst(app, "amplitude-key", false, new PassThroughEventFilter(), true))
                .add(metrica)
                .add(new InhouseAnalystFactory(new RepositoryModule(), () -> app).get())
                .build();

        // AppMetrica holds events until an activity is in front
        Robolectric.buildActivity(Activity.class).setup();
        // One event with the single parameter id=7, which every analyst below must record.
        analyst.logEvent("meditation_started", Collections.singletonMap("id", "7"));

        assertEquals(1, firebase.logged.size());
        // Firebase records the parameters as a Bundle, so a regex matches its printed form;
        // exactly one line is expected.
        assertTrue(firebase.logged.get(0), firebase.logged.get(0).matches("meditation_started Bundle\\[\\{id=7}]"));
        // The same id=7 appears as JSON for Amplitude and the inhouse analyst but as a map's
        // toString for AppMetrica.
        assertEquals(Collections.singletonList("meditation_started {\"id\":\"7\"}"), Amplitude.getInstance().logged);
        assertEquals(Collections.singletonList("meditation_started {id=7}"), YandexMetrica.reported);
        assertEquals(Collections.singletonList("meditation_started {\"id\":\"7\"}"),
                com.dradario.analytics.inhouse.api.Amplitude.getInstance().logged);
        // The inhouse analyst carries the key its factory sets, not the "amplitude-key" given to
        // the vendor Amplitude analyst.
        assertEquals("standin-dradario", com.dradario.analytics.inhouse.api.Amplitude.getInstance().apiKey);
    }

    @Test
    public void appMetricaQueuesEventsWhileNoActivityIsInFrontAndSendsThemInOrder() {
        Analyst analyst = new AnalystBuilder()
                .add(new YandexMetricaAnalytics(app, new AppMetricaAnalystParams("metrica-key")))
                .build();
        analyst.logEvent("first");
        analyst.logEvent("second", Collections.singletonMap("k", "v"));
        // No activity exists yet, so both events are still held.
        assertTrue(YandexMetrica.reported.isEmpty());

        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        // setup brings an activity to resumed, which sends the queue in logging order; an event
        // without parameters shows as {}.
        assertEquals(Arrays.asList("first {}", "second {k=v}"), YandexMetrica.reported);

        // After pause, events queue again; "third" is held until resume and is then appended as
        // the third line.
        activity.pause();
        analyst.logEvent("third");
        assertEquals(2, YandexMetrica.reported.size());
        activity.resume();
        assertEquals("third {}", YandexMetrica.reported.get(2));
    }

    @Test
    public void sessionWrapperAddsTheCurrentSessionNumber() {
        // startTracking followed by an activity setup starts the first session, so the session
        // number below is 1.
        SessionTracker tracker = new SessionTracker(app, 1000L, MigrationStrategy.ResetMigration.INSTANCE);
        tracker.startTracking();
        Robolectric.buildActivity(Activity.class).setup();
        Analyst analyst = new SessionAnalyticsEvent(
                new AnalystBuilder().add(new FirebaseAnalyst(app, true)).build(),
                tracker.getSessionNumberProvider());

        analyst.logEvent("tab_open", Collections.singletonMap("session", "spoofed"));
        analyst.logEvent("app_open");

        assertTrue(firebase.logged.get(0), firebase.logged.get(0).contains("session=1"));
        // An event logged without parameters still gets session as its one parameter.
        assertTrue(firebase.logged.get(1), firebase.logged.get(1).matches("app_open Bundle\\[\\{session=1}]"));
    }

    @Test
    public void appsFlyerSendsOnlyConversionAdAndSessionStartEvents() {
        ConversionListener listener = new ConversionListener() {
            @Override public void onConversionDataSuccess(Map<String, Object> data) {}
            @Override public void onConversionDataFail(String error) {}
        };
        Analyst analyst = new AppsFlyerAnalytics(app,
                new AppsFlyerAnalystParams("af-key", listener, new RejectAllEventFilter()), false);
        // Seven names, with near misses next to accepted ones: inter_3 against inter_3x, and
        // sessions_start_5 against sessions_start_-1.
        for (String event : Arrays.asList("subs_purchase_completed", "screen_open", "ad_performed_inter_3",
                "ad_performed_inter_3x", "sessions_start_5", "sessions_start_-1", "day_1_session")) {
            analyst.logEvent(event);
        }
        // The expected list keeps input order and holds four names, even though the params carry a
        // RejectAllEventFilter; screen_open, ad_performed_inter_3x and sessions_start_-1 do not
        // reach AppsFlyerLib.
        assertEquals(Arrays.asList("subs_purchase_completed {}", "ad_performed_inter_3 {}", "sessions_start_5 {}",
                "day_1_session {}"), AppsFlyerLib.getInstance().tracked);
    }

    @Test
    public void trackingOffHidesFirebaseAdPersonalisationAndAmplitudeDeviceFields() {
        new AnalystBuilder()
                .add(new FirebaseAnalyst(app, true))
                .add(new AmplitudeAnalyst(app, "amplitude-key", false, new PassThroughEventFilter(), true))
                .build()
                .setTracking(false);
        // Turning tracking off sets this Firebase user property to the string "false".
        assertEquals("false", firebase.userProperties.get("allow_personalized_ads"));
        com.amplitude.api.o options = Amplitude.getInstance().trackingOptions;
        // Amplitude's tracking options must have ad id, carrier and city all switched off.
        assertTrue(!options.adid && !options.carrier && !options.city);
    }

    @Test
    public void inhouseAnalystNestsTheMopubImpressionAndStillSendsOnBadJson() {
        Analyst inhouse = new InhouseAnalystFactory(new RepositoryModule(), () -> app).get();
        inhouse.logEvent("ad_impression_show_mopub", Collections.singletonMap("mopub_json", "{\"adunit\":\"a1\"}"));
        inhouse.logEvent("ad_impression_show_mopub", Collections.singletonMap("mopub_json", "not json"));
        inhouse.logEvent("screen_open", Collections.singletonMap("mopub_json", "not json"));
        // A parseable mopub_json on the impression event is nested as an object; an unparseable
        // one is dropped while the event is still sent; under another event name the value stays a
        // plain string.
        assertEquals(Arrays.asList("ad_impression_show_mopub {\"mopub_json\":{\"adunit\":\"a1\"}}",
                "ad_impression_show_mopub {}", "screen_open {\"mopub_json\":\"not json\"}"),
                com.dradario.analytics.inhouse.api.Amplitude.getInstance().logged);
    }
}
