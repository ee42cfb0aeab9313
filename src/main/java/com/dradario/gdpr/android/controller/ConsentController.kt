/*
 * Process-wide singleton that holds the user's advertising and analytics consent and drives the
 * consent dialogs. init must run first: it stores the Application, hooks activity lifecycle events
 * into ConsentDialogManager and creates the settings store. startConsentCheck then resolves the
 * country rule on a background thread and caches it. showConsentDialog shows the dialog at once
 * from that cache, or registers a callback that fires when the check ends. Choices made in the
 * dialogs reach updateConsent, which persists them and pushes them to each registered
 * ConsentController2 listener.
 */
package com.dradario.gdpr.android.controller

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.annotation.StyleRes
import androidx.fragment.app.FragmentActivity
import com.dradario.gdpr.android.ResourceStrings
import com.dradario.gdpr.android.StyleRes2
import com.dradario.gdpr.android.controller.analytics.ConsentAnalyticsHelper
import com.dradario.gdpr.android.controller.analytics.ConsentShownEvent
import com.dradario.gdpr.android.controller.analytics.PrivacySettingsOpenedEvent
import com.dradario.gdpr.android.controller.analytics.SettingsSavedEvent
import com.dradario.gdpr.android.storage.GdprSettingsStore
import com.dradario.gdpr.base.ConsentEnvironment
import com.dradario.gdpr.base.ConsentFetcher
import com.dradario.gdpr.base.ConsentResultSerializable
import com.dradario.gdpr.base.CountryConsentRule
import com.dradario.gdpr.base.CountryRules
import com.dradario.gdpr.base.DialogType
import com.dradario.gdpr.base.IdProvider
import com.dradario.gdpr.base.LegalLinks
import com.dradario.gdpr.base.PrivacyParams
import com.dradario.gdpr.base.analytics.EventTracker
import java.util.Collections
import java.util.concurrent.Executors
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

object ConsentController {

    @Volatile
    private var cachedResult: CountryConsentRule? = null

    private var consentPreferences: GdprSettingsStore? = null
    private var analyticsHelper: ConsentAnalyticsHelper? = null
    private var application: Application? = null
    private var legalLinks: PrivacyParams = PrivacyParams(
        emptyList(),
        emptyList()
    )
    internal val dialogManager: ConsentDialogManager by lazy { ConsentDialogManager() }

    /**
     * Receives the consent state on every updateConsent and dismiss on notifyDismissed.
     */
    private val listeners: MutableSet<ConsentController2> = mutableSetOf<ConsentController2>()
    /**
     * Callbacks waiting for the consent check. They are added by showConsentDialog and each is
     * called with the rule when loadConsent ends; no code here removes them.
     */
    private val initListeners: MutableSet<GdprCallback> =
        Collections.synchronizedSet(mutableSetOf<GdprCallback>())
    /**
     * Consent choice awaiting confirmation. showDialog sets it, and runPendingAction runs it and
     * then resets it to a no-op, so a second call does nothing.
     */
    private var pendingAction: () -> Unit = {}

    /**
     * Replaced by the theme passed to showConsentDialog, then used by later confirmation and
     * settings screens.
     */
    private var themeRes: Int = StyleRes2.Theme_Al_gdpr_ConsentAppTheme

    private var idProvider: IdProvider = NullIdProvider()

    private var orientation: ScreenOrientation =
        ScreenOrientation.UnspecifiedOrientation

    fun init(
        app: Application,
        orientation: ScreenOrientation
    ) {
        application = app
        this.orientation = orientation

        // Attaching on both create and resume keeps the dialog manager pointed at the foreground
        // FragmentActivity; activities of other types are ignored.
        app.registerActivityLifecycleCallbacks(object : ActivityLifecycleAdapter() {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                if (activity is FragmentActivity) dialogManager.attachActivity(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                if (activity is FragmentActivity) dialogManager.detachActivity(activity)
            }

            override fun onActivityResumed(activity: Activity) {
                if (activity is FragmentActivity) dialogManager.attachActivity(activity)
            }
        })

        consentPreferences =
            GdprSettingsStore(
                context = app
            )
    }

    /**
     * Persists both flags, then mirrors them to listeners: setLoading gets the advertising flag,
     * setEnabled gets the analytics flag, and setVisible gets true. Marking the flow completed
     * makes later loadConsent calls skip the server and makes showConsentDialog return early.
     */
    private fun updateConsent(advertising: Boolean, analytics: Boolean) {
        val store = requireConsentPreferences()
        store.setAdvertisingCollectDataEnabled(advertising)
        store.setAnalyticsCollectDataEnabled(analytics)

        listeners.forEach {
            it.setLoading(advertising)
            it.setEnabled(analytics)
            it.setVisible(true)
        }
        store.setConsentFlowCompleted(true)
    }


    fun openWebPage(url: String, title: String) {
        if (application == null) {
            throw IllegalStateException("Call ConsentController.init() first")
        }
        dialogManager.openWebPage(title, url, orientation)
    }

    fun showPrivacyPolicy(appLegalInfo: LegalLinks) {
        val app = application ?: throw IllegalStateException("Call ConsentController.init() first")
        val privacyPolicy = app.getString(ResourceStrings.gdpr_privacy_policy)
        openWebPage(appLegalInfo.privacyPolicyUrl, privacyPolicy)
    }

    fun showTermsOfUse(appLegalInfo: LegalLinks) {
        val app = application ?: throw IllegalStateException("Call ConsentController.init() first")
        val termsOfUse = app.getString(ResourceStrings.gdpr_terms_of_use)
        // A null termsUrl is passed on as an empty string.
        openWebPage(appLegalInfo.termsUrl.orEmpty(), termsOfUse)
    }

    private fun requireConsentPreferences(): GdprSettingsStore {
        return consentPreferences
            ?: throw IllegalStateException("Call ConsentController.init() first")
    }

    // Reuses the stored dialog type once the flow is completed; otherwise asks the server
    // (6 s timeout) and falls back to the rule for the current country.
    private fun loadConsent(environment: ConsentEnvironment) {
        // Completed flow: no network call is made, and the rule is built from the stored type with
        // a null minAge.
        val result = if (requireConsentPreferences().isConsentFlowCompleted) {
            CountryConsentRule(requireConsentPreferences().dialogType, null)
        } else {
            val result = try {
                // The gdpr.url system property points the check at another server, such as a local
                // stand-in.
                // A fresh executor is made on every uncompleted check; the 6000 ms get bounds the
                // wait but does not cancel the fetch.
                val futureTask = FutureTask(ConsentFetcher(url = System.getProperty("gdpr.url") ?: environment.url))
                Executors.newSingleThreadExecutor().submit(futureTask)
                futureTask.get(6000, TimeUnit.MILLISECONDS)
            } catch (t: Throwable) {
                t.printStackTrace()
                null
            }

            // The server's dialogType is matched by remoteName; for example, a value that matches
            // no DialogType becomes GDPR while minAge is kept. A failed or timed-out fetch uses
            // the current country's rule instead.
            val consentRule: CountryConsentRule = if (result != null) {
                CountryConsentRule(
                    dialogType = DialogType.values().find { it.remoteName == result.dialogType }
                        ?: DialogType.GDPR, minAge = result.minAge
                )
            } else {
                CountryRules.getRuleForCurrentCountry()
            }
            // Stored even when the flow is not completed, so getDialogType returns the type from
            // the latest check.
            requireConsentPreferences().setDialogType(consentRule.dialogType)
            // NONE means no dialog is shown: both consents are granted and the flow is marked
            // completed, so the next check reuses the stored type.
            if (consentRule.dialogType == DialogType.NONE) {
                updateConsent(
                    advertising = true,
                    analytics = true
                )
            }
            consentRule
        }

        cachedResult = result

        // Every waiting callback is called on this background thread.
        initListeners.forEach {
            it.onResult(result)
        }
    }

    /**
     * With notifyCurrent true, the listener at once gets the stored state, mapped the same way as
     * in updateConsent; this requires init to have run.
     */
    fun addListener(listener: ConsentController2, notifyCurrent: Boolean = true) {
        listeners.add(listener)
        if (notifyCurrent) {
            listener.setLoading(
                requireConsentPreferences().isAdvertisingCollectDataEnabled
            )
            listener.setEnabled(
                requireConsentPreferences().isAnalyticsCollectDataEnabled
            )
            listener.setVisible(requireConsentPreferences().isConsentFlowCompleted)
        }
    }

    fun startConsentCheck(
        consentAnalytics: EventTracker,
        consentEnvironment: ConsentEnvironment,
        idProvider: IdProvider
    ) {
        if (application == null) {
            throw IllegalStateException("Call ConsentController.init() first")
        }
        // Runs off the caller's thread because loadConsent may wait up to 6 s for the fetch.
        thread {
            analyticsHelper = ConsentAnalyticsHelper(analytics = consentAnalytics)
            this.idProvider = idProvider
            loadConsent(consentEnvironment)
        }
    }

    /**
     * The event is logged on its own thread and needs startConsentCheck to have set the analytics
     * helper. The consent update and the dialog dismissal run on the caller's thread.
     */
    fun acceptAll() {
        thread {
            requireAnalyticsHelper().logEvent(
                ConsentShownEvent(
                    type = getDialogType(),
                    aaid = idProvider.getId()
                )
            )
        }
        updateConsent(
            advertising = true,
            analytics = true
        )
        dialogManager.dismissConsentDialogs()
    }

    fun isAnalyticsCollectDataEnabled(): Boolean {
        return requireConsentPreferences().isAnalyticsCollectDataEnabled
    }

    /**
     * Full consent (both true) is applied and logged at once. Any refusal first opens the
     * data-share confirmation, and the choice is saved only when runPendingAction runs. For
     * example, advertising=true with analytics=false stores nothing until then; afterwards it
     * saves true/false and logs SettingsSavedEvent.
     */
    fun showDialog(
        dialogType: DialogType,
        dialogForced: Boolean,
        advertising: Boolean,
        analytics: Boolean
    ) {

        pendingAction = {
            updateConsent(advertising, analytics)

            requireAnalyticsHelper().logEvent(
                SettingsSavedEvent(
                    dialogType = dialogType,
                    fromSharePopup = dialogForced,
                    advertisingEnabled = advertising,
                    analyticsEnabled = analytics
                )
            )
        }
        if (advertising && analytics) {
            pendingAction()
            pendingAction = {}
            dialogManager.dismissConsentDialogs()
        } else {
            dialogManager.openDataShareConfirmation(themeRes, orientation)
        }
    }

    fun removeListener(listener: ConsentController2) {
        listeners.remove(listener)
    }

    fun getDialogType(): DialogType {
        return requireConsentPreferences().dialogType
    }

    private fun requireAnalyticsHelper(): ConsentAnalyticsHelper {
        return analyticsHelper ?: throw IllegalStateException("Call ConsentController.startConsentCheck() first")
    }

    fun showSettings() {
        requireAnalyticsHelper().logEvent(
            PrivacySettingsOpenedEvent(
                source = ConsentAnalyticsHelper.SettingsSource.POPUP
            )
        )
        dialogManager.openPrivacySettings(false, themeRes, orientation)
    }

    /**
     * Java callers get an overload without the theme, which uses the theme last set by
     * showConsentDialog, or the default.
     */
    @JvmOverloads
    fun showSettingsWithContact(themeRes: Int = this.themeRes) {
        requireAnalyticsHelper().logEvent(
            PrivacySettingsOpenedEvent(
                source = ConsentAnalyticsHelper.SettingsSource.SETTINGS
            )
        )
        dialogManager.openPrivacySettings(true, themeRes, orientation)
    }

    fun runPendingAction() {
        pendingAction.invoke()
        this.pendingAction = {}
        dialogManager.dismissConsentDialogs()
    }

    fun notifyDismissed() {
        listeners.forEach {
            it.dismiss()
        }
    }

    fun getLegalLinks(): PrivacyParams {
        return legalLinks
    }

    /**
     * The theme and legal links are recorded even when no dialog is shown, so getLegalLinks and
     * later screens see them.
     */
    fun showConsentDialog(params: DialogParams, @StyleRes themeRes: Int) {
        this.themeRes = themeRes
        legalLinks = params.privacyParams

        if(requireConsentPreferences().isConsentFlowCompleted){
            return
        }
        // The check has already finished, so its rule is shown right away.
        if (cachedResult != null) {
            dialogManager.showConsentDialog(params, cachedResult!!, themeRes)
            return
        }

        val listener = object: GdprCallback{
            override fun onResult(consentResult: CountryConsentRule) {
                // loadConsent notifies on the check thread; the dialog is shown from the main thread.
                Handler(Looper.getMainLooper()).post {
                    dialogManager.showConsentDialog(params, consentResult, themeRes)
                }
            }
        }

        initListeners.add(listener)

        // Covers a result cached between the first check and adding the callback, since
        // loadConsent may already have gone through the set by then.
        if(cachedResult!=null){
            listener.onResult(cachedResult!!)
        }

    }
}
