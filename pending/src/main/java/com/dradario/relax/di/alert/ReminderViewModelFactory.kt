/*
 * Dagger factory that builds the reminder ViewModel by taking one instance from each of five
 * providers and handing them to FeatureModule.provideReminderViewModel.
 */
package com.dradario.relax.di.alert

import androidx.lifecycle.ViewModel
import com.dradario.relax.reminder.usecase.GetSavedReminderTimeUseCase
import com.dradario.relax.reminder.usecase.SetReminderEnabledUseCase
import com.dradario.relax.reminder.usecase.SetReminderTimeUseCase
import com.dradario.relax.timefeature.analytics.ReminderAnalytics
import com.dradario.relax.timefeature.presentation.reminder.ReminderView
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ReminderViewModelFactory(
        private val module: FeatureModule,
        private val listenerProvider: Provider<ReminderView>,
        private val getSavedReminderTimeUseCaseProvider: Provider<GetSavedReminderTimeUseCase>,
        private val setReminderTimeUseCaseProvider: Provider<SetReminderTimeUseCase>,
        private val setReminderEnabledUseCaseProvider: Provider<SetReminderEnabledUseCase>,
        private val reminderPopupAnalyticsProvider: Provider<ReminderAnalytics>
) : Factory<ViewModel> {

    /**
     * The providers are read in argument order on every get(), so each call asks the module for a
     * ViewModel with freshly fetched dependencies, and a null result throws instead of being
     * returned.
     */
    override fun get(): ViewModel = Preconditions.checkNotNull(module.provideReminderViewModel(
            listenerProvider.get(),
            getSavedReminderTimeUseCaseProvider.get(),
            setReminderTimeUseCaseProvider.get(),
            setReminderEnabledUseCaseProvider.get(),
            reminderPopupAnalyticsProvider.get()
    ), "Cannot return null from a non-@Nullable @Provides method")

}
