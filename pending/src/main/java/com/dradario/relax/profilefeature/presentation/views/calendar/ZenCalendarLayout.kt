/*
 * Lays out seven equal-width day cells in one row and draws them from a week of day data and a
 * selected date. setData stores new data only when it differs from the current value, restarts the
 * shared animator with a listener built for that data, and refreshes the cells. selectDate changes
 * only the selection and then refreshes. updateDays picks each cell's date state, mood image and
 * tail visibility. The companion functions give other code access to the private cells, data and
 * refresh, and drive the progress rings by an animation fraction.
 */
package com.dradario.relax.profilefeature.presentation.views.calendar

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.dradario.relax.R
import com.dradario.relax.common.binding.changeVisibility
import com.dradario.relax.common.entity.CalendarUserMood
import com.dradario.relax.profilefeature.domain.entity.DayType
import com.dradario.relax.profilefeature.domain.entity.ProfileCalendarDayData
import com.dradario.relax.profilefeature.domain.entity.ProfileWeekData
import com.dradario.relax.profilefeature.presentation.views.calendar.progress.EmptyProgress
import com.dradario.relax.profilefeature.presentation.views.calendar.progress.ProgressValue
import com.dradario.relax.profilefeature.presentation.views.calendar.progress.ZenProgressView
import com.dradario.relax.util.emptyString
import kotlinx.android.synthetic.main.item_calendar_day.view.*

class ZenCalendarLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var itemClickListener: DaySelectListener? = null

    // Shared by every setData call, which keeps at most one update listener attached at a time.
    private val valueAnimator: ValueAnimator = ValueAnimator.ofFloat(1f)

    private var data = ProfileWeekData(String.emptyString(), emptyList())
    // -1 matches no day unless a day's date is -1, so no cell starts out selected.
    private var selectedDate: Long = -1
    private lateinit var children: List<View>

    init {
        orientation = LinearLayout.HORIZONTAL

        valueAnimator.duration = 800

        val inflater = LayoutInflater.from(context)
        val dayViews = mutableListOf<View>()

        // One params object is reused for all seven cells: zero width with weight 1 splits the row
        // evenly, and each cell fills the height with the padding dimension on both sides.
        val layoutParams = LayoutParams(0, 0)

        val dayMargin = resources.getDimensionPixelSize(R.dimen.profile_date_padding)

        layoutParams.width = 0
        layoutParams.weight = 1.0f
        layoutParams.height = LayoutParams.MATCH_PARENT
        layoutParams.marginStart = dayMargin
        layoutParams.marginEnd = dayMargin

        repeat(7) {
            val view = inflater.inflate(R.layout.item_calendar_day, this, false)
            view.isClickable = true
            // Each cell gets its own DayClickListener, which holds this layout.
            view.setOnClickListener(DayClickListener(this))
            dayViews += view

            addView(view, layoutParams)
        }
        // Kept in the order the cells were added, so index i pairs with the i-th entry of the
        // week's day list.
        children = dayViews.toList()
    }

    private fun updateDays(days: List<ProfileCalendarDayData>) {
        // days needs at least seven entries, because it is read at every cell index and a missing
        // index throws.
        children.forEachIndexed { index, view ->
            val data = days[index]
            val isSelected = data.date == selectedDate
            // date, progress and iv_tail are the views with those ids in item_calendar_day,
            // reached through Kotlin synthetic extensions.
            view.date.setData(
                data.dayName,
                data.dayNumber,
                when {
                    // Selection is checked first, so a selected day shows SELECTED even when it is
                    // current or unavailable.
                    isSelected -> ZenCalendarDateView.DateState.SELECTED
                    data.type == DayType.CURRENT -> ZenCalendarDateView.DateState.CURRENT
                    data.type == DayType.UNAVAILABLE -> ZenCalendarDateView.DateState.UNAVAILABLE
                    else -> ZenCalendarDateView.DateState.NORMAL
                }
            )

            // A null mood leaves the cell's current image unchanged.
            data.mood?.let {
                val mood = CalendarUserMood.get(it)
                view.progress.setImage(mood.iconResId)
            }

            view.iv_tail.changeVisibility(isSelected)
        }
    }

    fun selectDate(date: Long) {
        selectedDate = date
        updateDays(data.data)
    }

    fun setData(data: ProfileWeekData, selectedDate: Long) {
        // Equal data returns early, and the passed selectedDate is then ignored; selectDate
        // changes only the selection.
        if (this.data != data) {
            this.data = data
            this.selectedDate = selectedDate
            // Cancelling and then dropping the old listeners stops frames from the previous
            // animation from reaching this layout.
            if (valueAnimator.isRunning) {
                valueAnimator.cancel()
            }
            valueAnimator.removeAllUpdateListeners()
            valueAnimator.addUpdateListener(ProgressAnimatorListener(this, data))
            valueAnimator.start()
            updateDays(data.data)
        }
    }

    companion object {
        fun getChildren(layout: ZenCalendarLayout): List<View> = layout.children

        fun getData(layout: ZenCalendarLayout): ProfileWeekData = layout.data

        fun refreshDays(layout: ZenCalendarLayout, data: List<ProfileCalendarDayData>) {
            layout.updateDays(data)
        }

        fun updateProgress(
            layout: ZenCalendarLayout, fraction: Float, data: List<ProfileCalendarDayData>
        ) {
            // Unavailable days get EmptyProgress; every other day scales dayProgress by fraction,
            // e.g. 0.8 at fraction 0.5 gives 0.4.
            layout.children.forEachIndexed { index, view ->
                view.progress.setProgressState(
                    if (data[index].type != DayType.UNAVAILABLE) ProgressValue(data[index].dayProgress * fraction) else EmptyProgress
                )
            }
        }
    }
}
