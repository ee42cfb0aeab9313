/*
 * Hosts the reminders settings layout and wires its toolbar and back button to a
 * RemindersSettingsScreen view model created in onCreate.
 */
package com.dradario.relax.settingsfeature.presentation.reminders.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.dradario.relax.common.binding.addSystemTopPadding
import com.dradario.relax.common.binding.bindClick
import com.dradario.relax.common.ui.BaseFragment
import com.dradario.relax.resources2.R
import com.dradario.relax.resources2.ViewIds

class RemindersSettingsFragment : BaseFragment<RemindersSettingsScreen>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same instance is returned after recreation; it is set
        // here, before onViewCreated, because the back button click reads it.
        viewModel = ViewModelProvider(this, viewModelFactory)[RemindersSettingsScreen::class.java]
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_reminders_settings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireView() cannot throw here, since onCreateView has just returned the view.
        requireView().findViewById<Toolbar>(ViewIds.toolbar_reminders_settings)
                .addSystemTopPadding()
        requireView().findViewById<AppCompatImageButton>(ViewIds.btn_back_reminders_settings)
                .bindClick {
                    viewModel.onBackPressed()
                }
    }
}
