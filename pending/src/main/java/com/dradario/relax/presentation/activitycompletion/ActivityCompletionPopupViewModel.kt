/*
 * Supplies the popup's data. On creation it starts the use case whose result becomes
 * completionValue, and it picks a random ColorPreset. ActivityView behaviour is delegated to the
 * injected object: onBackPressed calls showEmpty on it before the super call, and startSession
 * only calls stopTimer on it.
 */
package com.dradario.relax.presentation.activitycompletion

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dradario.relax.R
import com.dradario.relax.common.mvvm.usecase.util.execute
import com.dradario.relax.common.presenter.ActivityView
import com.dradario.relax.common.ui.BaseViewModel
import com.dradario.relax.consent.TodayActivitiesTimeoutUseCase

class ActivityCompletionPopupViewModel(
    private val getCompletionPopupTimeToShowUseCase: TodayActivitiesTimeoutUseCase,
    private val todayActivityWatcherDelegate: ActivityView
) : BaseViewModel(), ActivityView by todayActivityWatcherDelegate {

    val completionValue = MutableLiveData<Int>()
    val colorPreset = MutableLiveData<ColorPreset>()

    init {
        // Until the use case delivers a result, completionValue holds no value and observers
        // receive nothing.
        getCompletionPopupTimeToShowUseCase.execute(viewModelScope) { timeout ->
            completionValue.value = timeout
        }

        // random() over values() picks one of the three presets with equal chance each time a view
        // model is created.
        colorPreset.value = ColorPreset.values().random()
    }

    override val currentDay: Int
        get() = todayActivityWatcherDelegate.currentDay

    fun startSession() {
        todayActivityWatcherDelegate.stopTimer()
    }

    override fun onBackPressed() {
        todayActivityWatcherDelegate.showEmpty()
        super.onBackPressed()
    }

    /**
     * drawable and color are resource ids, which the fragment passes to Glide and ContextCompat
     * respectively.
     */
    enum class ColorPreset(val drawable: Int, val color: Int) {
        FIRST(R.drawable.bg_completion_first, R.color.completion_popup_button_color_first),
        SECOND(R.drawable.bg_completion_second, R.color.completion_popup_button_color_second),
        THIRD(R.drawable.bg_completion_third, R.color.completion_popup_button_color_third)

    }
}
