/*
 * Runs the app's consent flow end to end under Robolectric. Each test resets ConsentController's
 * static state and runs initGdpr on a fresh host activity. It then points gdpr.url at a local
 * server path, requests the dialog through ShowPrivacyDialogUseCase and starts the consent check.
 * Results are read from the dialog views, from intents started on the host, from a new
 * GdprSettingsStore and from the events and params recorded by tracker(). The check answers on
 * another thread, so tests poll with waitFor while idling the main looper. Locale and gdpr.url are
 * restored after each test.
 */
package com.dradario.gdpr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import com.dradario.custompromos.KeyProvider;
import com.dradario.gdpr.android.ResourceIds;
import com.dradario.gdpr.android.WebActivity;
import com.dradario.gdpr.android.confirmation.DataShareConfirmationActivity;
import com.dradario.gdpr.android.confirmation.PrivacySettingsActivity;
import com.dradario.gdpr.android.confirmation.PrivacySettingsWithContactActivity;
import com.dradario.gdpr.android.controller.ConsentController;
import com.dradario.gdpr.android.controller.NullIdProvider;
import com.dradario.gdpr.android.storage.GdprSettingsStore;
import com.dradario.gdpr.base.ConsentEnvironment;
import com.dradario.gdpr.base.DialogType;
import com.dradario.gdpr.st.PrivacyLink;
import com.dradario.gdpr.st.PrivacySettingsFeature;
import com.dradario.relax.R;
import com.dradario.relax.common.domain.usecase.GdprConsentUseCase;
import com.dradario.relax.common.domain.usecase.IsActionRequiredUseCase;
import com.dradario.relax.common.mvvm.usecase.None;
import com.dradario.relax.consent.AwaitPrivacyConsentUseCase;
import com.dradario.relax.consent.ShowPrivacyDialogUseCase;
import com.dradario.relax.core.ads.PromoLoader;
import com.dradario.relax.di.GdprHelperKt;
import com.google.android.material.switchmaterial.SwitchMaterial;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.Continuation;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.StandInServer;

/**
 * The consent flow as the app runs it: the controller set up by initGdpr, the check against the
 * consent stand-in server, the dialog requested by ShowPrivacyDialogUseCase at start and the
 * privacy settings opened from Settings.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsentFlowTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Synchronized lists, because the tracker is called from the check's thread. Events and their
     * params are appended in pairs, so an index in events finds its params.
     */
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());
    private final List<Map<String, String>> eventParams = Collections.synchronizedList(new ArrayList<>());
    /**
     * The default locale at construction, restored in tearDown because some tests change it.
     */
    private final Locale locale = Locale.getDefault();
    private AppCompatActivity host;

    @Before
    public void setUp() throws Exception {
        // The controller is a process-wide object; each test starts it as a fresh app start would.
        setStatic(ConsentController.class, "cachedResult", null);
        ((Set<?>) getStatic(ConsentController.class, "initListeners")).clear();
        // Clearing the flag makes initGdpr run again instead of returning early as already
        // initialized.
        setStatic(GdprHelperKt.class, "gdprInitialized", false);
        GdprHelperKt.initGdpr(app);
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        Locale.setDefault(locale);
        // Removes the server path, so the next test must set its own.
        System.clearProperty("gdpr.url");
    }

    @Test
    public void gdprDialogFromServerRecordsConsentOnAccept() throws Exception {
        serverAnswers("gdpr/consent.json");
        DialogFragment dialog = showDialogAndStartCheck();

        // The server answer from consent.json selects the GDPR dialog.
        assertEquals(DialogType.GDPR, store().getDialogType());
        assertEquals(app.getString(R.string.zen_gdpr_title), text(dialog, ResourceIds.al_gdpr_tv_consent_title));
        // the minimum age comes from the server's answer
        assertTrue(text(dialog, ResourceIds.al_gdpr_tv_consent_body).contains(" 16 "));
        assertFalse(store().isConsentFlowCompleted());

        dialog.requireView().findViewById(ResourceIds.al_gdpr_btn_consent_accept).performClick();
        idle();

        // Accepting enables both advertising and analytics collection and completes the flow.
        assertTrue(store().isConsentFlowCompleted());
        assertTrue(store().isAdvertisingCollectDataEnabled());
        assertTrue(store().isAnalyticsCollectDataEnabled());
        assertTrue(new AwaitPrivacyConsentUseCase().blockingAwait(None.INSTANCE));
        assertFalse(dialog.isAdded());
        // Accepting closes the dialog and starts an activity on the host, flagged as closed from
        // consent.
        assertTrue(shadowOf(host).getNextStartedActivity().getBooleanExtra("extra_closed_from_consent", false));
        // The event is tracked asynchronously, so the test polls for it before reading params.
        waitFor(() -> events.contains("gdpr_accepted"));
        // NullIdProvider supplies no advertising id, which is reported as id_is_null.
        assertEquals("id_is_null", eventParams.get(events.indexOf("gdpr_accepted")).get("aaid"));
    }

    @Test
    public void privacyPolicyLinkOpensItInWebActivity() throws Exception {
        serverAnswers("gdpr/consent.json");
        DialogFragment dialog = showDialogAndStartCheck();

        clickSpan(dialog.requireView().findViewById(ResourceIds.al_gdpr_tv_consent_body), "Privacy Policy");
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());

        // Builds WebActivity from the very intent the span started, so its extras carry the title
        // and URL.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals("Privacy Policy", ((TextView) web.findViewById(ResourceIds.tv_webview_title)).getText().toString());
        assertEquals("https://publisher.example/privacy-policy/",
                shadowOf((WebView) web.findViewById(ResourceIds.wv_content)).getLastLoadedUrl());
    }

    @Test
    public void settingsScreenSavesNarrowerChoiceOnlyAfterConfirmation() throws Exception {
        serverAnswers("gdpr/consent.json");
        showDialogAndStartCheck().requireView().findViewById(ResourceIds.al_gdpr_btn_consent_accept).performClick();
        idle();
        // Consumes the intent started by accepting, so the next call returns the settings
        // activity.
        shadowOf(host).getNextStartedActivity();
        // Per this assertion, an action is still required after GDPR consent, so settings can be
        // opened.
        assertTrue(new IsActionRequiredUseCase().blockingAwait(None.INSTANCE));

        // The use case opens privacy settings; this flow gives the variant with a contact line.
        new GdprConsentUseCase().blockingAwait(None.INSTANCE);
        Intent settingsIntent = shadowOf(host).getNextStartedActivity();
        assertEquals(PrivacySettingsWithContactActivity.class.getName(), settingsIntent.getComponent().getClassName());
        PrivacySettingsActivity settings =
                Robolectric.buildActivity(PrivacySettingsWithContactActivity.class, settingsIntent).setup().get();
        // Lets delayed view setup of up to 300 ms run before visibility is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(View.VISIBLE, settings.findViewById(ResourceIds.tv_analytics_settings_contact).getVisibility());
        // The analytics links shown come from the feature built in showPrivacyDialog.
        assertTrue(((TextView) settings.findViewById(ResourceIds.al_gdpr_si_analytics)
                .findViewById(ResourceIds.tv_settings_item_links)).getText().toString().contains("Analytics partner"));

        ((SwitchMaterial) settings.findViewById(ResourceIds.al_gdpr_si_advertising)
                .findViewById(ResourceIds.sw_settings_item)).setChecked(false);
        // Saving a narrower choice only opens the confirmation screen.
        settings.findViewById(ResourceIds.btn_analytics_settings_save).performClick();
        Intent confirmIntent = shadowOf(host).getNextStartedActivity();
        assertEquals(DataShareConfirmationActivity.class.getName(), confirmIntent.getComponent().getClassName());
        // nothing changes before the user confirms
        assertTrue(store().isAdvertisingCollectDataEnabled());

        DataShareConfirmationActivity confirm =
                Robolectric.buildActivity(DataShareConfirmationActivity.class, confirmIntent).setup().get();
        confirm.findViewById(ResourceIds.btn_data_confirmation_confirm).performClick();

        // Only confirmation writes the change: advertising is off and analytics stays on.
        assertFalse(store().isAdvertisingCollectDataEnabled());
        assertTrue(store().isAnalyticsCollectDataEnabled());
        Map<String, String> saved = eventParams.get(events.indexOf("gdpr_settings_saved"));
        assertEquals("settings", saved.get("source"));
        assertEquals("off", saved.get("advertising"));
        assertEquals("on", saved.get("analytics"));
    }

    @Test
    public void serverErrorFallsBackToCountryRuleAndShowsCcpaDialog() throws Exception {
        // With a US locale and a server path that gives no answer, the country rule picks CCPA.
        Locale.setDefault(Locale.US);
        serverAnswers("gdpr/no-such-answer.json");
        DialogFragment dialog = showDialogAndStartCheck();

        assertEquals(DialogType.CCPA, store().getDialogType());
        TextView body = dialog.requireView().findViewById(ResourceIds.al_gdpr_tv_consent_body);
        assertTrue(body.getText().toString().contains(app.getString(R.string.the_options_of_settings)));

        // the CCPA text links to the privacy settings, opened from the popup
        clickSpan(body, app.getString(R.string.the_options_of_settings));
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(PrivacySettingsActivity.class.getName(), intent.getComponent().getClassName());
        // A source of popup marks settings opened from the dialog rather than from Settings.
        assertEquals("popup", eventParams.get(events.indexOf("privacy_settings")).get("source"));
    }

    @Test
    public void serverErrorOutsideListedCountriesGrantsConsentWithoutDialog() throws Exception {
        // Japan is outside the country rule, so consent is granted without a dialog.
        Locale.setDefault(Locale.JAPAN);
        serverAnswers("gdpr/no-such-answer.json");
        assertTrue(showPrivacyDialog().blockingAwait(None.INSTANCE));
        ConsentController.INSTANCE.startConsentCheck(tracker(), ConsentEnvironment.PROD, new NullIdProvider());

        // No dialog appears to wait for, so the test polls until the store records completion.
        waitFor(() -> store().isConsentFlowCompleted());
        assertEquals(DialogType.NONE, store().getDialogType());
        assertTrue(store().isAdvertisingCollectDataEnabled());
        assertTrue(new AwaitPrivacyConsentUseCase().blockingAwait(None.INSTANCE));
        assertFalse(new IsActionRequiredUseCase().blockingAwait(None.INSTANCE));
    }

    private void serverAnswers(String path) {
        // StandInServer.start gives the base URL; gdpr.url carries the full answer path.
        System.setProperty("gdpr.url", StandInServer.start() + path);
    }

    /** Splash's order: the dialog is requested, then the answer of the check arrives. */
    private DialogFragment showDialogAndStartCheck() throws Exception {
        assertTrue(showPrivacyDialog().blockingAwait(None.INSTANCE));
        ConsentController.INSTANCE.startConsentCheck(tracker(), ConsentEnvironment.PROD, new NullIdProvider());
        // The dialog is attached only after the check answers on another thread. The extra idle
        // lets the fragment build its views.
        waitFor(() -> host.getSupportFragmentManager().findFragmentByTag("CustomConsentDialog") != null);
        idle();
        DialogFragment dialog = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag("CustomConsentDialog");
        assertNotNull(dialog);
        return dialog;
    }

    private ShowPrivacyDialogUseCase showPrivacyDialog() {
        PrivacySettingsFeature feature = new PrivacySettingsFeature();
        feature.setAdvtLinks(new PrivacyLink[] {link("Ad partner", "https://ads.example/privacy")});
        feature.setAnalyticsLinks(new PrivacyLink[] {link("Analytics partner", "https://analytics.example/privacy")});
        // Answers synchronously with the prepared feature instead of suspending, and fails if any
        // key other than privacy_settings is asked for.
        PromoLoader loader = new PromoLoader() {
            @Override
            public <T extends KeyProvider> Object loadPromo(String key, Class<T> cls, Continuation<? super T> continuation) {
                assertEquals("privacy_settings", key);
                return cls.cast(feature);
            }
        };
        return new ShowPrivacyDialogUseCase(app, loader);
    }

    private static PrivacyLink link(String title, String url) {
        PrivacyLink link = new PrivacyLink();
        link.setTitle(title);
        link.setUrl(url);
        return link;
    }

    private com.dradario.gdpr.base.analytics.EventTracker tracker() {
        // Params are added before the name, so once waitFor sees a name, its params are already at
        // the same index.
        return (name, params) -> {
            eventParams.add(params);
            events.add(name);
        };
    }

    private GdprSettingsStore store() {
        // A new store on each call, so each read reflects the values persisted at that moment.
        return new GdprSettingsStore(app);
    }

    private static String text(DialogFragment dialog, int id) {
        return ((TextView) dialog.requireView().findViewById(id)).getText().toString();
    }

    private static void clickSpan(TextView view, String linkText) {
        Spanned text = (Spanned) view.getText();
        // If the link text is missing, indexOf gives -1 and the span lookup finds nothing, which
        // fails the count check below.
        int start = text.toString().indexOf(linkText);
        ClickableSpan[] spans = text.getSpans(start, start + linkText.length(), ClickableSpan.class);
        assertEquals(1, spans.length);
        // Clicks the single span covering the text, then idles so the started activity or dialog
        // change is recorded.
        spans[0].onClick(view);
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls for up to 10 s, sleeping 20 ms and idling the main looper between checks; the
        // deadline is checked before each sleep.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            idle();
        }
    }

    private static Object getStatic(Class<?> owner, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        // The receiver is null because the field is static; setAccessible allows reading private
        // fields.
        return field.get(null);
    }

    private static void setStatic(Class<?> owner, String name, Object value) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        // A static private field is written the same way, so the controller's cached state can be
        // reset between tests.
        field.set(null, value);
    }
}
