/*
 * Builds a support request from the awaited premium status and the current uid, then launches it
 * on the view model's scope; the empty callback discards the result.
 */
package com.dradario.relax.settingsfeature.presentation.main.preferences

import androidx.lifecycle.viewModelScope
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.auth.usecase.SupportRequestUseCase

class SendSupportEmailAction(private val viewModel: PreferencesViewModel) {

    suspend operator fun invoke() {
        val isPremium = viewModel.isPremiumUseCase.await(None)
        viewModel.supportUseCase.execute(
            viewModel.viewModelScope,
            SupportRequestUseCase.SupportData(
                "support@vendor.example",
                isPremium,
                viewModel.authManager.getUid()
            ),
            {}
        )
    }
}
