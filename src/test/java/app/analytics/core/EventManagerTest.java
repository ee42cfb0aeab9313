/*
 * Tests EventManager wired as the app wires it: a sink adapting a Firebase-only analyst, a flow of
 * session numbers and RouteProvider's default routes. Some events arrive asynchronously, so tests
 * that depend on them poll the Firebase log until enough lines appear; others read the log right
 * after their calls. Only event names are compared, cut from the logged lines.
 */
package app.analytics.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import analytics.boardingpass.BoardingPassEvent;
import analytics.boardingpass.PageEvent;
import analytics.core.AnalystBuilder;
import analytics.firebase.FirebaseAnalyst;
import analytics.sessionday.SessionDayEvent;
import app.analytics.logger.AnalyticsLoggerAdapter;
import app.analytics.logger.AnalyticsSink;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * EventManager routes the start, session and onboarding events through its default handlers to
 * the analytics sink, the way the app builds it over its analysts.
 */
@RunWith(RobolectricTestRunner.class)
public class EventManagerTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private FirebaseAnalytics firebase;
    private AnalyticsSink sink;

    @Before
    public void setUp() {
        firebase = FirebaseAnalytics.getInstance(app);
        firebase.logged.clear();
        sink = new AnalyticsLoggerAdapter(new AnalystBuilder().add(new FirebaseAnalyst(app, true)).build());
    }

    /**
     * Starts a fresh manager each call; Data's first argument says whether onboarding will repeat,
     * and the same data goes to both start and the default routes.
     */
    private EventManager started(boolean willOnboardingRepeat, Flow<SessionNumber> sessions) {
        EventManager manager = new EventManager(sink, sessions);
        EventManager.Data data = new EventManager.Data(willOnboardingRepeat, null);
        manager.start(app, data, RouteProvider.Companion.DEFAULT(app, sink, data));
        return manager;
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        // Copies the log first, as events can still arrive while it is read; a name is the text
        // before the first space.
        for (String line : new ArrayList<>(firebase.logged)) names.add(line.substring(0, line.indexOf(' ')));
        return names;
    }

    private List<String> awaitNames(int count) throws InterruptedException {
        // Polls up to 100 times at 50 ms, about five seconds, then returns whatever is there, so a
        // shortfall shows up in the assertions that follow.
        for (int i = 0; i < 100 && names().size() < count; i++) Thread.sleep(50);
        return names();
    }

    @Test
    public void sessionsAndInstallReachTheSink() throws InterruptedException {
        // A finite flow of sessions 1, 2 and 3.
        started(false, FlowKt.flowOf(new SessionNumber[] {SessionNumber.of(1), SessionNumber.of(2), SessionNumber.of(3)}));

        // Seven names are expected: bi_install plus six session events.
        List<String> names = new ArrayList<>(awaitNames(7));
        // bi_install is taken out first because its position among the others is not asserted. The
        // rest trace as follows: session 1 gives session_start, sessions_start_1 and session_day;
        // session 2 gives session_start; session 3 gives session_start and sessions_start_3.
        assertTrue(names.remove("bi_install"));
        // session_day only once a day; numbered starts only for sessions 1, 3, 5 and 10
        assertEquals(Arrays.asList("session_start", "sessions_start_1", "session_day",
                "session_start", "session_start", "sessions_start_3"), names);
        for (String line : firebase.logged) {
            if (line.startsWith("bi_install")) {
                // The install event must carry both device identifier parameters.
                assertTrue(line, line.contains("appsflyer_device_id=") && line.contains("dradario_id="));
            }
        }
    }

    @Test
    public void eventsNeedExactlyOneStart() {
        EventManager manager = new EventManager(sink, FlowKt.emptyFlow());
        // accept before start throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> manager.accept(new SessionDayEvent()));
        EventManager.Data data = new EventManager.Data(true, null);
        manager.start(app, data, RouteProvider.Companion.DEFAULT(app, sink, data));
        // A second start on the same manager throws as well.
        assertThrows(IllegalArgumentException.class,
                () -> manager.start(app, data, RouteProvider.Companion.DEFAULT(app, sink, data)));
    }

    @Test
    public void boardingPassScreensAreLoggedOncePerInstall() throws InterruptedException {
        // onboarding to be repeated: nothing even though it was shown
        app.getSharedPreferences("com.dradario.analytics.common.event.boardingpass", Context.MODE_PRIVATE)
                .edit().putBoolean("KEY_WAS_BOARDING_SHOWN", true).commit();
        // With onboarding set to repeat, no boarding_pass_1 is logged even though the shown flag
        // is set; awaitNames(1) only waits for the asynchronous events to begin.
        started(true, FlowKt.emptyFlow());
        awaitNames(1);
        assertTrue(!names().contains("boarding_pass_1"));

        // Two non-repeating starts must still log each boarding screen once between them.
        started(false, FlowKt.emptyFlow());
        started(false, FlowKt.emptyFlow());
        List<String> names = names();
        assertEquals(1, Collections.frequency(names, "boarding_pass_1"));
        assertEquals(1, Collections.frequency(names, "boarding_pass_2"));
    }

    @Test
    public void purchaseAtBoardingSkipsTheSecondScreen() {
        EventManager manager = started(true, FlowKt.emptyFlow());
        // With the first event's flag true, the later boarding event with false logs no
        // boarding_pass_2.
        manager.accept(new BoardingPassEvent("boarding", true));
        manager.accept(new BoardingPassEvent("boarding", false));
        List<String> names = names();
        assertEquals(1, Collections.frequency(names, "boarding_pass_1"));
        assertEquals(0, Collections.frequency(names, "boarding_pass_2"));
    }

    @Test
    public void onboardingPagesAreLoggedOnChangeOnly() {
        EventManager manager = started(true, FlowKt.emptyFlow());
        // The sequence is 0, 0, 1, -1, 1.
        for (int page : new int[] {0, 0, 1, -1, 1}) manager.accept(new PageEvent(page));
        List<String> pages = new ArrayList<>();
        for (String name : names()) if (name.startsWith("onboarding_boarding_")) pages.add(name);
        // The repeated 0 is logged once and -1 logs nothing, yet it counts as a change, so the
        // second 1 is logged again.
        assertEquals(Arrays.asList("onboarding_boarding_0", "onboarding_boarding_1", "onboarding_boarding_1"), pages);
    }
}
