/*
 * Checks that a data message given to SubsAnalyticsFcmService ends up as a Firebase analytics
 * event through the sink that the Application provides. Test-local payloads carry a pushType and
 * an optional value. Only ua_events_ types are forwarded, and an empty value leaves no parameter.
 * The receiver is also called directly, with a context whose application is not a sink provider
 * and with an intent that has no pushType.
 */
package com.dradario.analytics.common.subsstatepushes.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import analytics.core.AnalystBuilder;
import analytics.firebase.FirebaseAnalyst;
import app.analytics.logger.AnalyticsLoggerAdapter;
import app.analytics.logger.AnalyticsSink;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A subscription-state data push travels from the FCM service through the manifest receiver to
 * the Application's analytics sink.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SubsAnalyticsPushTest.SinkApplication.class)
public class SubsAnalyticsPushTest {

    /** The Application side of the join, built as RelaxApplication.analyticsSink builds it. */
    public static class SinkApplication extends Application implements SubsAnalyticsEventLoggerProvider {
        @Override
        public AnalyticsSink analyticsSink() {
            // Each call builds a new adapter over an analyst list with one FirebaseAnalyst, so
            // events land in the same FirebaseAnalytics.logged list the tests read.
            return new AnalyticsLoggerAdapter(new AnalystBuilder().add(new FirebaseAnalyst(this, true)).build());
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private FirebaseAnalytics firebase;
    private SubsAnalyticsFcmService service;

    @Before
    public void setUp() {
        firebase = FirebaseAnalytics.getInstance(app);
        firebase.logged.clear();
        // The service is created under SinkApplication, which @Config installs as the application.
        service = Robolectric.setupService(SubsAnalyticsFcmService.class);
    }

    /**
     * A null type or value leaves that key out of the bundle, so a missing pushType and a missing
     * value can be tested. The looper is idled so that work posted to the main thread has run
     * before the caller asserts.
     */
    private void push(String type, String value) {
        Bundle data = new Bundle();
        if (type != null) data.putString("pushType", type);
        if (value != null) data.putString("value", value);
        service.onMessageReceived(new RemoteMessage(data));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void uaEventPushIsLoggedWithItsValue() {
        push("ua_events_subscription_renewed", "monthly");
        assertEquals(1, firebase.logged.size());
        // The logged entry doubles as the failure message; entries have the form "<event>
        // Bundle[{<params>}]".
        assertTrue(firebase.logged.get(0), firebase.logged.get(0).matches("ua_events_subscription_renewed Bundle\\[\\{value=monthly}]"));
    }

    @Test
    public void onlyUaEventPushesAreForwardedAndAnEmptyValueIsLeftOut() {
        PushMessageHandler handler = new PushMessageHandler(service);
        Bundle other = new Bundle();
        other.putString("pushType", "marketing");
        // A pushType outside the ua_events_ family is refused by the handler, which returns false.
        assertFalse(handler.handlePush(new RemoteMessage(other)));
        push(null, "x");
        push("ua_events_trial_started", "");
        // Of the two pushes, only the one with a type is logged, and its empty value is dropped:
        // Bundle[{}].
        assertEquals(Collections.singletonList("ua_events_trial_started Bundle[{}]"),
                Arrays.asList(firebase.logged.toArray(new String[0])));
    }

    @Test
    public void receiverNeedsAnApplicationThatProvidesTheSink() {
        Intent intent = new Intent().putExtra("pushType", "ua_events_x");
        // The context's application context is itself, so it is not a
        // SubsAnalyticsEventLoggerProvider, and the receiver throws IllegalStateException.
        ContextWrapper foreign = new ContextWrapper(null) {
            @Override
            public android.content.Context getApplicationContext() {
                return this;
            }
        };
        assertThrows(IllegalStateException.class, () -> new SubsAnalyticsFcmReceiver().onReceive(foreign, intent));
        // With the real application but no pushType in the intent, nothing is logged.
        new SubsAnalyticsFcmReceiver().onReceive(app, new Intent());
        assertTrue(firebase.logged.isEmpty());
    }
}
