/*
 * Drives SessionTracker through Robolectric activity lifecycles and reads the session number two
 * ways: from the flow's replay cache and from the session number provider. Each tracker takes a
 * timeout in milliseconds and a migration strategy, and tracking begins only after startTracking
 * is called. A timeout of 0 makes every return from the background a new session. One hour keeps a
 * one-second absence in the same session. KeepMigration carries on from a counter already stored
 * in shared preferences.
 */
package app.session.tracker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;

import app.session.migration.MigrationStrategy;

import java.time.Duration;
import java.util.List;

import kotlinx.coroutines.flow.SharedFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * SessionTracker counts sessions from the activity lifecycle and emits each new one.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionTrackerTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The cast lets the test read the replay cache; the first cached element is taken as the
     * latest session, and 0 means nothing has been emitted yet.
     */
    private static int lastSession(SessionTracker tracker) {
        @SuppressWarnings("unchecked")
        List<NewSession> replay = ((SharedFlow<NewSession>) tracker.getFlow()).getReplayCache();
        return replay.isEmpty() ? 0 : replay.get(0).getSessionNumber();
    }

    private static void toBackgroundAndBack(ActivityController<Activity> activity) {
        activity.pause().stop();
        // One second of virtual time passes, longer than the 700 ms grace noted below, so a
        // delayed background check has fired before the activity returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.start().resume();
    }

    @Test
    public void launchStartsTheFirstSessionAndAReturnAfterTheTimeoutTheNext() {
        // With a timeout of 0, the launch gives session 1 and any return after the background
        // gives the next one: 1, then 2.
        SessionTracker tracker = new SessionTracker(app, 0L, MigrationStrategy.ResetMigration.INSTANCE);
        tracker.startTracking();
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        assertEquals(1, lastSession(tracker));
        assertEquals(1, tracker.getSessionNumberProvider().getSessionNumber());

        toBackgroundAndBack(activity);
        assertEquals(2, lastSession(tracker));
        assertEquals(2, tracker.getSessionNumberProvider().getSessionNumber());
    }

    @Test
    public void shortBackgroundOrQuickSwitchKeepsTheSession() {
        // The timeout here is 3,600,000 ms, so the one-second absence in toBackgroundAndBack is
        // far shorter and session 1 is kept.
        SessionTracker tracker = new SessionTracker(app, 60 * 60 * 1000L, MigrationStrategy.ResetMigration.INSTANCE);
        tracker.startTracking();
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        toBackgroundAndBack(activity);
        assertEquals(1, lastSession(tracker));

        SessionTracker eager = new SessionTracker(app, 0L, MigrationStrategy.ResetMigration.INSTANCE);
        eager.startTracking();
        ActivityController<Activity> other = Robolectric.buildActivity(Activity.class).setup();
        int before = eager.getSessionNumberProvider().getSessionNumber();
        // stopped and started again within the 700 ms grace: no background, no new session
        other.pause().stop().start().resume();
        // The idle comes only after start and resume, so the grace period never ends while the
        // activity is stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(before, eager.getSessionNumberProvider().getSessionNumber());
    }

    @Test
    public void keepMigrationContinuesFromTheOldSessionCount() {
        // Seeds the count under PROMO_PREFS / event_counter_onSession; commit writes it
        // synchronously, so the constructor below already sees 7.
        app.getSharedPreferences("PROMO_PREFS", Context.MODE_PRIVATE).edit()
                .putInt("event_counter_onSession", 7).commit();
        SessionTracker kept = new SessionTracker(app, 0L, MigrationStrategy.KeepMigration.INSTANCE);
        // KeepMigration takes the stored count at construction, before startTracking is called.
        assertEquals(7, kept.getSessionNumberProvider().getSessionNumber());
        kept.startTracking();
        Robolectric.buildActivity(Activity.class).setup();
        // The first launch after migration goes on from the stored count: 7 + 1 = 8.
        assertEquals(8, lastSession(kept));
    }
}
