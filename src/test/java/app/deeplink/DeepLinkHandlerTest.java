/*
 * Drives DeepLinkHandler with ACTION_VIEW intents whose URI wraps a target link in its link query
 * parameter, then checks the premium callback, the link listeners and the Firebase log. Handling
 * completes on the main looper, so each open idles the looper before the assertions.
 */
package app.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import analytics.core.AnalystBuilder;
import analytics.firebase.FirebaseAnalyst;
import app.analytics.logger.AnalyticsLoggerAdapter;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A dynamic link either unlocks premium for a while or is handed to the listeners, and is logged.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkHandlerTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private FirebaseAnalytics firebase;
    private DeepLinkHandler handler;
    private final List<Boolean> premium = new ArrayList<>();
    private final List<Uri> links = new ArrayList<>();

    @Before
    public void setUp() {
        firebase = FirebaseAnalytics.getInstance(app);
        firebase.logged.clear();
        handler = new DeepLinkHandler(app,
                new AnalyticsLoggerAdapter(new AnalystBuilder().add(new FirebaseAnalyst(app, true)).build()));
        // Records each boolean the premium callback receives, in order.
        handler.registerCallback(premium::add);
    }

    private void open(String deepLink) {
        handler.handleIntent(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://relax.page.link/?link=" + Uri.encode(deepLink))));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void unlockLinkGrantsPremiumAndIsLogged() {
        open("https://links.example/unlockpro?duration=3600");
        // The list starts with false, which precedes this link's grant; the duration=3600 link
        // then makes it true.
        assertEquals(List.of(false, true), premium);
        assertEquals(1, firebase.logged.size());
        String line = firebase.logged.get(0);
        // The logged line carries both the inner link and the wrapping dynamic-link URL.
        assertTrue(line, line.startsWith("pro_subscription_link_activated")
                && line.contains("contained_link=https://links.example/unlockpro?duration=3600")
                && line.contains("universal_link=https://relax.page.link/"));
    }

    @Test
    public void otherLinksGoToListenersAndAZeroDurationEndsPremium() {
        handler.addListener(links::add);
        open("https://links.example/mz/login/?token=abc");
        assertEquals(1, links.size());
        // The listener gets the inner link as a Uri, with path /mz/login/.
        assertEquals("/mz/login/", links.get(0).getEncodedPath());
        assertTrue(firebase.logged.get(0).startsWith("firebase_dynamic_link_not_recognized"));
        // a listener added later still gets the last link
        List<Uri> late = new ArrayList<>();
        handler.addListener(late::add);
        // A listener added after the link arrived receives that last link at once.
        assertEquals(links, late);

        open("https://links.example/unlockpro?duration=3600");
        open("https://links.example/unlockpro?duration=0");
        // After the 3600 grant, duration=0 sends false, ending premium.
        assertEquals(List.of(false, true, false), premium);

        // an intent without a dynamic link changes nothing
        handler.handleIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://links.example/unlockpro")));
        shadowOf(Looper.getMainLooper()).idle();
        // Both counts equal what the linked opens left, so an intent without a link parameter
        // neither calls back nor logs.
        assertEquals(3, premium.size());
        assertEquals(2, firebase.logged.size());
    }
}
