/*
 * Handles a mood picked in the mood tracker by marking it in the adapter state and saving it.
 */
package com.dradario.relax.todayfeature.presentation

import androidx.lifecycle.viewModelScope
import com.dradario.relax.common.entity.CalendarUserMood
import com.dradario.relax.todayfeature.presentation.moodtracker.MoodTrackerView
import kotlinx.coroutines.launch

class MoodSelectedListener(private val host: TodayFragment.StateHolderProvider) : MoodTrackerView.MoodListener {
    override fun onMoodSelected(mood: CalendarUserMood) {
        host.fragment.launchInCreated { adapter ->
            adapter.updateState(moodWasSet = true)
            (host.fragment.viewModel as TodayViewModel).run {
                // The save runs in the view model's scope and is not awaited, so the header change
                // below does not wait for it.
                viewModelScope.launch { saveTodayMood(mood) }
                if (!host.fragment.isFullMode()) {
                    adapter.updateState(headerType = Type.SIMPLE)
                }
            }
        }
    }

}
