/*
 * Checks that PredictionManager.checkWillPay reports a missing will_pay remote-config key through
 * its PredictionLogger and logs no analytics event. The logger is swapped before the check, and
 * the main looper is drained before the assertions.
 */
package app.prediction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Without a will_pay value in the remote config no prediction is logged, and the miss is reported.
 */
@RunWith(RobolectricTestRunner.class)
public class PredictionManagerTest {

    @Test
    public void missingPredictionKeyIsReportedAndNothingIsLogged() {
        Application app = RuntimeEnvironment.getApplication();
        // The logged list is cleared first so that the final emptiness check sees only what this
        // test caused.
        FirebaseAnalytics.getInstance(app).logged.clear();
        List<String> errors = new ArrayList<>();
        PredictionManager manager = new PredictionManager(app);
        // The logger must be set before checkWillPay runs, or the error would not reach the errors
        // list; debug output is dropped.
        manager.setLogger(new PredictionLogger() {
            @Override public void logDebug(String tag, String msg) {}
            @Override public void logError(String tag, Throwable e) { errors.add(tag + ": " + e.getMessage()); }
        });

        manager.checkWillPay();
        // Drains the main looper so that any work the check posted there finishes before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();

        // Each entry is built as tag + ": " + message, so this is the tag
        // FirebasePredictionManager followed by the exception message.
        assertEquals(List.of("FirebasePredictionManager: Not found will_pay key in remote config"), errors);
        assertTrue(FirebaseAnalytics.getInstance(app).logged.isEmpty());
    }
}
