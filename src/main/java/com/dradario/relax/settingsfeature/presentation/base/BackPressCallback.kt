/*
 * Sends system back presses to the owning fragment's view model and starts enabled only when the
 * given flag is true.
 */
package com.dradario.relax.settingsfeature.presentation.base

import androidx.activity.OnBackPressedCallback

class BackPressCallback internal constructor(private val owner: BasePreferenceFragment<*>, hasBackStack: Boolean) :
    OnBackPressedCallback(hasBackStack) {

    override fun handleOnBackPressed() {
        owner.viewModel.onBackPressed()
    }
}
