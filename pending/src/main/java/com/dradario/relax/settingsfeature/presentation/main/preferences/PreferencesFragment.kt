/*
 * Builds the settings screen from a preference hierarchy and wires each entry to
 * SettingsViewModel. onCreate obtains the view model, so it is set before onViewCreated uses it.
 * onViewCreated then ties visibility to two LiveData streams: login state shows or hides account
 * details and log out, and a separate flag shows or hides privacy settings. Click listeners either
 * navigate through the view model's screenNavigator or call a view-model action.
 */
package com.dradario.relax.settingsfeature.presentation.main.preferences

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.preference.Preference
import com.dradario.relax.auth.R
import com.dradario.relax.common.binding.observeWithViewLifecycle
import com.dradario.relax.common.constants.Link
import com.dradario.relax.common.navigation.ScreenType
import com.dradario.relax.common.navigation.UrlParams
import com.dradario.relax.settingsfeature.presentation.base.BasePreferenceFragment
import com.dradario.relax.util.lazyNone
import com.dradario.relax.util.navigateWithDefaults

class PreferencesFragment : BasePreferenceFragment<SettingsViewModel>() {

    /**
     * Looked up by its string key; findPreference gives null when the key is not in the hierarchy,
     * so each use below goes through ?. and is skipped for missing entries.
     */
    private val accountDetailsPreference: Preference? by lazyNone {
        findPreference(resources.getString(R.string.pref_key_account_details))
    }
    private val remindersPreference: Preference? by lazyNone {
        findPreference(resources.getString(R.string.pref_key_reminders))
    }
    private val supportPreference: Preference? by lazyNone {
        findPreference(resources.getString(R.string.pref_key_support))
    }
    private val termsPreference: Preference? by lazyNone {
        findPreference(resources.getString(R.string.pref_key_terms))
    }
    private val privacyPolicyPreference: Preference? by lazyNone {
        findPreference(resources.getString(R.string.pref_key_privacy_policy))
    }
    private val privacySettingsPreference: Preference? by lazyNone {
        findPreference(resources.getString(R.string.pref_key_privacy_settings))
    }
    private val logOutPreference: Preference? by lazyNone {
        findPreference(resources.getString(R.string.pref_key_log_out))
    }

    /**
     * The pref_key_* keys above must exist in this resource for their lookups to return a
     * preference.
     */
    override fun getPreferenceResId(): Int {
        return R.xml.settings
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built with the fragment as owner, so the same SettingsViewModel instance outlives view
        // recreation.
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(SettingsViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // True only while the auth state is LoggedIn, so both entries are hidden when logged out.
        observeWithViewLifecycle(viewModel.authStateLiveData) {
            logOutPreference?.isVisible = it
            accountDetailsPreference?.isVisible = it
        }

        // Despite the name, this flag comes from the view model's privacy-settings use case, not
        // from the auth state.
        observeWithViewLifecycle(viewModel.loggedInState) {
            privacySettingsPreference?.isVisible = it
        }

        accountDetailsPreference?.setOnPreferenceClickListener {
            viewModel.screenNavigator.navigateWithDefaults(ScreenType.ACCOUNT_DETAILS)
            // Returning true reports the click as handled.
            return@setOnPreferenceClickListener true
        }
        remindersPreference?.setOnPreferenceClickListener {
            viewModel.screenNavigator.navigateWithDefaults(ScreenType.REMINDERS_SETTINGS)
            return@setOnPreferenceClickListener true
        }
        supportPreference?.setOnPreferenceClickListener {
            viewModel.sendSupportRequest()
            return@setOnPreferenceClickListener true
        }
        termsPreference?.setOnPreferenceClickListener {
            // Terms and privacy policy open the same BROWSER screen and differ only in the Link
            // URL passed in UrlParams.
            viewModel.screenNavigator.navigateWithDefaults(ScreenType.BROWSER, UrlParams(Link.TERMS.url))
            true
        }
        privacyPolicyPreference?.setOnPreferenceClickListener {
            viewModel.screenNavigator.navigateWithDefaults(ScreenType.BROWSER, UrlParams(Link.PRIVACY.url))
            true
        }

        privacySettingsPreference?.setOnPreferenceClickListener {
            viewModel.openPrivacySettings()
            true
        }

        logOutPreference?.setOnPreferenceClickListener {
            // The view model also navigates to CREATE_ACCOUNT after signing out, so no navigation
            // happens here.
            viewModel.logOut()
            return@setOnPreferenceClickListener true
        }
    }
}
