/*
 * Reacts to a calendar day tap on the profile screen by recording the selected date, passing that
 * day's progress to the view model, relabelling the day header and starting a load of that day's
 * stats.
 */
package com.dradario.relax.profilefeature.presentation

import android.widget.TextView
import androidx.lifecycle.viewModelScope
import com.dradario.relax.dimen.ResourceIds
import com.dradario.relax.profilefeature.presentation.views.calendar.DaySelectListener
import com.dradario.relax.util.capitalizeFirst
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

class CalendarDayListener internal constructor(private val fragment: ProfileFragment) : DaySelectListener {
    override fun onDaySelected(dateInMillis: Long, progress: Float) {
        fragment.calendarAdapter.calendarState.selectedDate.postValue(dateInMillis)
        fragment.viewModel.setProgress(progress)
        (fragment.findCachedViewById(ResourceIds.tv_day_profile) as TextView).text =
            SimpleDateFormat("LLLL dd", Locale.getDefault()).format(Date(dateInMillis))
                .capitalizeFirst()
        val viewModel = fragment.viewModel
        // Runs in viewModelScope, so the load is tied to the view model's lifetime, not the
        // fragment view's.
        viewModel.viewModelScope.launch(block = DayStatsLoader(viewModel, dateInMillis, progress))
    }

}
