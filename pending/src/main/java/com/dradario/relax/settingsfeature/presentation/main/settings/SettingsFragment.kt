/*
 * Settings screen that gets its view model from the injected factory in onCreate and inflates the
 * settings layout; onViewCreated then pads the toolbar, writes the provider's name and version
 * into the version label, and wires the back button to navigateBack.
 */
package com.dradario.relax.settingsfeature.presentation.main.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.dradario.relax.common.binding.addSystemTopPadding
import com.dradario.relax.common.binding.bindClick
import com.dradario.relax.common.o.Identifiable
import com.dradario.relax.common.ui.BaseFragment
import com.dradario.relax.resources2.LayoutResources
import com.dradario.relax.resources2.StringRes2
import com.dradario.relax.resources2.ViewIds
import javax.inject.Inject

class SettingsFragment : BaseFragment<SettingsViewModel>() {

    /**
     * Supplies both values shown in the version label; version is turned into text with toString.
     */
    @Inject
    lateinit var versionNameProvider: Identifiable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(SettingsViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment container attaches the returned view itself.
        return inflater.inflate(LayoutResources.fragment_settings, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<Toolbar>(ViewIds.toolbar_settings)
            .addSystemTopPadding()

        // The format string takes two arguments, name first and version second, so their order
        // must match the placeholders in settings_version_name.
        view.findViewById<TextView>(ViewIds.tv_version)
            .text = getString(
            StringRes2.settings_version_name,
            versionNameProvider.name,
            versionNameProvider.version.toString()
        )

        view.findViewById<AppCompatImageButton>(ViewIds.btn_back_settings)
            .bindClick { navigateBack() }
    }
}
