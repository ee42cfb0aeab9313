/*
 * Checks that leaving an onboarding screen posts a return notification built from the promo
 * config, and that tapping it reports the return and starts the launcher activity. tracker()
 * builds a NotificationDisplayTracker through the app's onboarding factories from a PromoLoader
 * that returns a LocalNotificationFeature, either enabled or left at its defaults. showAndLeave()
 * hosts a plain fragment, attaches OnboardingFragmentLifecycleCallbacks with that tracker,
 * resumes, optionally suppresses, then pauses and stops the activity. A VisibilityObserver set on
 * the shared NotificationAnalystRegistry object collects the sent and returned AnalystData;
 * tearDown clears it so later tests do not write into this instance's lists.
 */
package com.dradario.relax.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.dradario.relax.di.modules2.OnboardingModule;
import com.dradario.relax.di.modules2.OnboardingNotificationListenerFactory;
import com.dradario.custompromos.KeyProvider;
import com.dradario.relax.core.ads.PromoLoader;
import com.dradario.relax.notification.factory.LocalNotificationParamsFactory;
import com.dradario.relax.notification.factory.SoundModule;
import com.dradario.relax.onboardingcommon.domain.features.LocalNotificationFeature;
import kotlin.coroutines.Continuation;
import com.dradario.relax.onboarding.lifecycle.OnboardingFragmentLifecycleCallbacks;
import java.util.ArrayList;
import java.util.List;
import notifications.analyst.AnalystData;
import notifications.analyst.NotificationAnalystRegistry;
import notifications.analyst.NotificationDisplayTracker;
import notifications.analyst.VisibilityObserver;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ReturnOnboardingNotificationTest {

    private Application app;
    private NotificationManager notificationManager;
    private final List<AnalystData> sent = new ArrayList<>();
    private final List<AnalystData> returned = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Its Robolectric shadow lists every notification posted during the test.
        notificationManager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationAnalystRegistry.INSTANCE.setListener(new VisibilityObserver() {
            @Override public void trackPushSent(AnalystData data) { sent.add(data); }
            @Override public void trackPushReturn(AnalystData data) { returned.add(data); }
        });
    }

    @After
    public void tearDown() {
        NotificationAnalystRegistry.INSTANCE.setListener(null);
    }

    /** The tracker as the onboarding injection builds it, from the promo config's local notification. */
    private NotificationDisplayTracker tracker(boolean enabledInConfig) {
        PromoLoader config = new PromoLoader() {
            @Override
            public <T extends KeyProvider> Object loadPromo(String key, Class<T> cls, Continuation<? super T> c) {
                // Fails the test if the factory asks the config for any key other than
                // "local_notification".
                assertEquals("local_notification", key);
                LocalNotificationFeature feature = new LocalNotificationFeature();
                // Only the enabled branch sets a title and description; otherwise every field
                // keeps the feature's defaults.
                if (enabledInConfig) {
                    feature.setEnabled(true);
                    feature.setTitle("Your calm is waiting");
                    feature.setDescription("Finish setting up");
                }
                // cls.cast checks that the feature fits the requested type, and returning the
                // value completes the suspend call at once.
                return cls.cast(feature);
            }
        };
        LocalNotificationParamsFactory params = new LocalNotificationParamsFactory(new SoundModule(), () -> config);
        // The factory receives the params object directly and the application through a lambda.
        return new OnboardingNotificationListenerFactory(new OnboardingModule(), params, () -> app).get();
    }

    /** Shows an onboarding screen whose callbacks are made as its injection makes them, then leaves it. */
    private void showAndLeave(NotificationDisplayTracker tracker, boolean suppress) {
        // Only create() runs here; the callbacks are built after the fragment is committed and
        // before start(), so the whole start-to-stop sequence happens with them in place.
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).create();
        Fragment onboarding = new Fragment();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, onboarding).commitNow();
        OnboardingFragmentLifecycleCallbacks<Fragment> callbacks =
                new OnboardingFragmentLifecycleCallbacks<>(onboarding, Fragment.class, tracker);
        controller.start().resume();
        if (suppress) {
            // Suppression falls between resume and pause, the point at which the terms link is
            // opened.
            callbacks.suppress();
        }
        controller.pause().stop();
        // Runs any work posted to the main looper during pause and stop before the caller's
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void leavingOnboardingPostsTheNotificationAndItsTapRelaunches() throws Exception {
        showAndLeave(tracker(true), false);

        List<Notification> posted = shadowOf(notificationManager).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Your calm is waiting", shadowOf(posted.get(0)).getContentTitle());
        assertEquals(1, sent.size());
        // The sent text is the title and the description joined by one space.
        assertEquals("Your calm is waiting Finish setting up", sent.get(0).getText());

        // The app's launcher entry, as the manifest gives it.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = app.getPackageName();
        info.activityInfo.name = "com.dradario.relax.presentation.main.MainActivity";
        // Registers the launcher query so the package manager resolves it to MainActivity when the
        // tap asks for the launch intent.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(launcher, info);

        // Sending the content PendingIntent stands for the user's tap; the idle that follows runs
        // what it posts.
        posted.get(0).contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, returned.size());
        // The return is reported with the same AnalystData that was reported when the notification
        // was sent.
        assertEquals(sent.get(0), returned.get(0));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(Intent.ACTION_MAIN, started.getAction());
        assertTrue(started.hasCategory(Intent.CATEGORY_LAUNCHER));
        // The activity is started from outside an activity, which Android requires to carry
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void noNotificationWhenLeftForTermsOrWhenSwitchedOff() {
        // Leaving through the terms link suppresses the stop that follows.
        showAndLeave(tracker(true), true);
        // With the feature off in the promo config (its default) the tracker is the no-op one.
        showAndLeave(tracker(false), false);

        // Both runs share one test, so a notification or sent event from either one would make
        // these counts nonzero.
        assertEquals(0, shadowOf(notificationManager).getAllNotifications().size());
        assertEquals(0, sent.size());
    }
}
