/*
 * Lets the user switch advertising and analytics data collection on or off and submit the choice.
 * Each switch's value is kept in choices, which is seeded from saved instance state or else from
 * GdprSettingsStore. Each SettingsItemView's checked callback keeps choices up to date, and
 * onSaveInstanceState writes it out so the values survive recreation. A switch is shown only when
 * ConsentController has legal links for its type. Saving reads the views' checked states and
 * passes them to ConsentController.showDialog together with the stored dialog type.
 */
package com.dradario.gdpr.android.confirmation

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.fragment.app.FragmentActivity
import com.dradario.gdpr.android.LayoutIds
import com.dradario.gdpr.android.ResourceIds
import com.dradario.gdpr.android.controller.ConsentController
import com.dradario.gdpr.android.controller.ScreenOrientation
import com.dradario.gdpr.android.storage.GdprSettingsStore
import com.dradario.gdpr.android.views.SettingsItemView
import com.dradario.gdpr.android.views.SettingsItemView.Type
import com.google.android.material.appbar.MaterialToolbar

/**
 * Privacy settings screen.
 */
internal open class PrivacySettingsActivity : ConfirmationActivity() {

    override val layoutResId: Int = LayoutIds.al_gdpr_activity_privacy_settings

    private val settingsState: GdprSettingsStore by lazy { GdprSettingsStore(this) }
    /**
     * Holds the values being edited; when a type has no entry, the stored setting is used instead.
     */
    private val choices: MutableMap<Type, Boolean> = mutableMapOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs only on recreation, and falls back to the stored setting when a key is absent, for
        // example when that item was not shown and so nothing was saved for it.
        savedInstanceState?.let {
            val advertisingChoice = it.getBoolean(Type.ADVERTISING.name, settingsState.isAdvertisingCollectDataEnabled)
            choices[Type.ADVERTISING] = advertisingChoice
        }

        savedInstanceState?.let {
            val analyticsChoice = it.getBoolean(Type.ANALYTICS.name, settingsState.isAnalyticsCollectDataEnabled)
            choices[Type.ANALYTICS] = analyticsChoice
        }

        findViewById<TextView>(ResourceIds.tv_analytics_settings_contact).visibility = View.GONE

        findViewById<MaterialToolbar>(ResourceIds.tb_analytics_settings)
            .setNavigationOnClickListener { onBackPressed() }

        setupSaveButton(true)

        // In portrait the weight shares out the height and in landscape the width; the dimension
        // set to 0 is the one the weight divides.
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 0)
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = 0
        } else {
            params.width = 0
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        params.weight = 1F

        // Advertising is added before analytics, and either one is left out when it has no links.
        findViewById<LinearLayout>(ResourceIds.ll_analytics_setting_container).also { parent ->
            createSettingsItem(Type.ADVERTISING)?.let { parent.addView(it, params) }
            createSettingsItem(Type.ANALYTICS)?.let { parent.addView(it, params) }
        }
    }

    private fun createSettingsItem(type: Type): SettingsItemView? {
        // A value already in choices, such as one restored after rotation, wins over the stored
        // setting.
        val (links, isEnabled) = when (type) {
            Type.ADVERTISING -> ConsentController.getLegalLinks().advtLinks to
                (choices[type] ?: settingsState.isAdvertisingCollectDataEnabled)
            Type.ANALYTICS -> ConsentController.getLegalLinks().analyticsLinks to
                (choices[type] ?: settingsState.isAnalyticsCollectDataEnabled)
        }
        // A type with no legal links gets no item, so its choices entry is not set here.
        if ((type == Type.ADVERTISING && links.isEmpty()) || (type == Type.ANALYTICS && links.isEmpty())) {
            return null
        }
        // The initial value is recorded so saveChoice can write it even if the user never touches
        // the switch.
        return SettingsItemView(this).also { view ->
            choices[type] = isEnabled
            view.apply {
                setOnChecked { choices[type] = it }
                setup(type, links, isEnabled)
            }
        }
    }

    /**
     * Nothing is written for a type with no entry, so on restore its key is missing and the stored
     * setting applies.
     */
    private fun saveChoice(outState: Bundle, type: Type) {
        choices[type]?.let {
            outState.putBoolean(type.name, it)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        saveChoice(outState, Type.ADVERTISING)
        saveChoice(outState, Type.ANALYTICS)
    }

    protected fun setupSaveButton(forceShow: Boolean) {
        val container = findViewById<LinearLayout>(ResourceIds.ll_analytics_setting_container)
        // Reads the live view states rather than choices; if no view with the given id is found,
        // that type falls back to its stored setting.
        findViewById<TextView>(ResourceIds.btn_analytics_settings_save).setOnClickListener {
            val isAdvertisingEnabled =
                container?.findViewById<SettingsItemView>(ResourceIds.al_gdpr_si_advertising)?.isChecked()
                    ?: settingsState.isAdvertisingCollectDataEnabled
            val isAnalyticsEnabled =
                container?.findViewById<SettingsItemView>(ResourceIds.al_gdpr_si_analytics)?.isChecked()
                    ?: settingsState.isAnalyticsCollectDataEnabled
            ConsentController.showDialog(
                dialogType = settingsState.dialogType,
                dialogForced = forceShow,
                advertising = isAdvertisingEnabled,
                analytics = isAnalyticsEnabled
            )
        }
    }

    companion object {
        fun launch(activity: FragmentActivity, @StyleRes themeResId: Int, screenOrientation: ScreenOrientation) {
            activity.startActivity(
                createIntent(
                    activity,
                    themeResId,
                    screenOrientation,
                    PrivacySettingsActivity::class.java
                )
            )
        }
    }
}
