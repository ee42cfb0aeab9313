/*
 * Builds an ActivityCompletionPopupViewModel and returns it as a plain ViewModel. It uses a
 * TodayActivitiesTimeoutUseCase and an ActivityView, both taken from their providers on every call
 * to get.
 */
package com.dradario.relax.di2

import androidx.lifecycle.ViewModel
import com.dradario.relax.common.presenter.ActivityView
import com.dradario.relax.consent.TodayActivitiesTimeoutUseCase
import com.dradario.relax.presentation.activitycompletion.ActivityCompletionPopupViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ActivityCompletionPopupViewModelFactory(
        private val module: CoreModule,
        private val completionPopupTimeUseCaseProvider: Provider<TodayActivitiesTimeoutUseCase>,
        private val todayActivityWatcherDelegateProvider: Provider<ActivityView>
) : Factory<ViewModel> {
    /**
     * The use case is passed first and the ActivityView second, matching the view model's
     * constructor. checkNotNull throws NullPointerException with the given message only on a null
     * value, and a Kotlin constructor call never yields one, so the new view model is returned as
     * is.
     */
    override fun get(): ViewModel {
        val completionPopupTimeUseCase = completionPopupTimeUseCaseProvider.get()
        val todayActivityWatcherDelegate = todayActivityWatcherDelegateProvider.get()
        val activityCompletionPopupViewModel = ActivityCompletionPopupViewModel(completionPopupTimeUseCase, todayActivityWatcherDelegate)
        return Preconditions.checkNotNull(activityCompletionPopupViewModel, "Cannot return null from a non-@Nullable @Provides method")
    }
}
