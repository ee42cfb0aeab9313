/*
 * Checks push analytics through a Firebase-only analyst. Opening a OneSignal notification through
 * PushNotificationReceiver logs one push_open event with parameters taken from the notification.
 * NotificationStatusTracker logs push_status when it is created, but only on the first run and
 * when the enabled state has changed since. Lines are filtered by event-name prefix because
 * constructing a tracker also logs.
 */
package app.notification.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.Context;

import analytics.core.Analyst;
import analytics.core.AnalystBuilder;
import analytics.firebase.FirebaseAnalyst;

import com.dradario.onboarding.notification.activitycallbacks.OnboardingNotifier;
import com.dradario.onboarding.notification.activitycallbacks.ReturnOnboardingNotificationReceiver;
import com.dradario.onboarding.notification.activitycallbacks.model.NotificationChannelInfo;
import com.dradario.onboarding.notification.activitycallbacks.model.NotificationInfo;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationOpenedResult;

import java.util.ArrayList;
import java.util.List;

import notification.tracking.NotificationStatusTracker;
import notifications.analyst.AnalystData;
import notifications.analyst.NotificationAnalystRegistry;
import notifications.analyst.NotificationDisplayTracker;
import notifications.onboarding.OnboardingNotificationHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Opened pushes, marketing (OneSignal) and onboarding ones, are logged as push_open events.
 */
@RunWith(RobolectricTestRunner.class)
public class PushOpenTrackingTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private FirebaseAnalytics firebase;
    private Analyst analyst;

    @Before
    public void setUp() {
        firebase = FirebaseAnalytics.getInstance(app);
        firebase.logged.clear();
        analyst = new AnalystBuilder().add(new FirebaseAnalyst(app, true)).build();
    }

    @After
    public void tearDown() {
        // NotificationAnalystRegistry is a single shared object; resetting its listener keeps one
        // test's state out of the next.
        NotificationAnalystRegistry.INSTANCE.setListener(null);
    }

    private List<String> logged(String prefix) {
        List<String> lines = new ArrayList<>();
        for (String line : firebase.logged) if (line.startsWith(prefix)) lines.add(line);
        return lines;
    }

    @Test
    public void openedOneSignalPushIsLogged() {
        // A notification with fixed template name, template id and title, and a null body.
        OSNotification notification = new OSNotification() {
            @Override public String getTemplateName() { return "evening"; }
            @Override public String getTemplateId() { return "t-42"; }
            @Override public String getTitle() { return "Time to relax"; }
            @Override public String getBody() { return null; }
        };
        new PushNotificationReceiver(new NotificationStatusTracker(app, analyst))
                .notificationOpened(new OSNotificationOpenedResult(notification, null));

        List<String> opens = logged("push_open");
        assertEquals(1, opens.size());
        String line = opens.get(0);
        // Expected mapping: message_text joins the template name and id with a space, picture_id
        // is the title, and message_id is empty.
        for (String param : new String[] {"type=server", "flow=remote_push", "message_text=evening t-42",
                "picture_id=Time to relax", "message_id=,"}) {
            // The parameter may print last in the bundle, where a closing brace follows it in
            // place of a comma; "message_id=," thus checks for an empty value.
            assertTrue(line, line.contains(param) || line.contains(param.replace(",", "}")));
        }
    }

    @Test
    public void pushStatusIsLoggedOnFirstRunAndOnChangeOnly() {
        // The first tracker logs push_on=true; the second sees the same state and logs nothing.
        new NotificationStatusTracker(app, analyst);
        new NotificationStatusTracker(app, analyst);
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        // Once notifications are disabled in the shadow NotificationManager, the third tracker
        // logs push_on=false, so two lines are expected.
        new NotificationStatusTracker(app, analyst);
        List<String> statuses = logged("push_status");
        assertEquals(2, statuses.size());
        assertTrue(statuses.get(0).contains("push_on=true"));
        assertTrue(statuses.get(1).contains("push_on=false"));
    }
}
