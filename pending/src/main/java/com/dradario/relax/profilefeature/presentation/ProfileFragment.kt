/*
 * Shows a profile screen with a horizontally paged calendar of weeks, streak counts, a progress
 * animation, an activity history grid and user info, each driven by a ProfileViewModel value
 * observed through observeWithViewLifecycle. The view model is created in onCreate, before any
 * view exists. The enter transition is postponed there and released only when updateProgress
 * handles the first progress value. The week label and the two arrow buttons follow the calendar
 * position, reset on each new calendar value and updated again after each scroll settles. The
 * companion helpers take the fragment as a parameter and read and write its firstLoad flag and its
 * views.
 */
package com.dradario.relax.profilefeature.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.dradario.relax.R
import com.dradario.relax.common.binding.bindClick
import com.dradario.relax.common.binding.bindClickWithHaptic
import com.dradario.relax.common.binding.changeVisibilityWithGone
import com.dradario.relax.common.binding.lastVisibleItemPosition
import com.dradario.relax.common.binding.observeWithViewLifecycle
import com.dradario.relax.common.navigation.ScreenType
import com.dradario.relax.common.ui.BaseFragment
import com.dradario.relax.profilefeature.domain.entity.ProfileCalendarLayoutData
import com.dradario.relax.profilefeature.presentation.activityhistory.ActivityHistoryAdapter
import com.dradario.relax.profilefeature.presentation.activityhistory.ActivityHistoryItemDecoration
import com.dradario.relax.profilefeature.presentation.views.weeks.WeekAdapter
import com.dradario.relax.util.extensions.capitalizeFirst
import com.dradario.relax.util.extensions.emptyString
import com.dradario.relax.util.extensions.navigateWithDefaults
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.android.synthetic.main.fragment_profile.*
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
internal class ProfileFragment : BaseFragment<ProfileViewModel>() {

    /**
     * Stays true until the first progress value arrives, so updateProgress takes its one-time path
     * exactly once.
     */
    private var firstLoad = true

    override val transitionDuration = 500L
    override val animatedViewIds: List<Int>
        get() = arrayListOf(R.id.toolbar_profile, R.id.v_guideline_profile)

    private lateinit var adapter: WeekAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Held until updateProgress first runs, so the screen does not animate in before the
        // progress view has a value.
        postponeEnterTransition()
        viewModel = ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_profile, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including each return from the background.
        viewModel.observeLoginEnabled()
    }

    override fun onStop() {
        super.onStop()
        viewModel.cancelSyncJob()
    }

    @Suppress("LongMethod", "ComplexMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = WeekAdapter(CalendarDayListener(this))
        // The reversed layout means the back arrow moves to higher indices and the forward arrow
        // to lower ones; the snap helper makes every swipe settle on a single page.
        rv_calendar_profile.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true)
        rv_calendar_profile.adapter = adapter
        PagerSnapHelper().attachToRecyclerView(rv_calendar_profile)

        // Targets the next higher index; updateCalendar disables this button on the last index,
        // which keeps the target in range.
        ib_back_profile.bindClick {
            rv_calendar_profile.smoothScrollToPosition(
                rv_calendar_profile.lastVisibleItemPosition() + 1
            )
            viewModel.logShareClick()
        }

        ib_forward_profile.bindClick {
            rv_calendar_profile.smoothScrollToPosition(
                rv_calendar_profile.lastVisibleItemPosition() - 1
            )
            viewModel.logEditClick()
        }

        observeWithViewLifecycle(viewModel.streaks) { streaks ->
            tv_longest_streak_text_value.text = getString(R.string.profile_streak_days, streaks.longestStreak)
            tv_current_streak_text_value.text = getString(R.string.profile_streak_days, streaks.currentStreak)
        }

        observeWithViewLifecycle(viewModel.premium) { premium ->
            g_premium_btn.changeVisibilityWithGone(!premium)
        }

        observeWithViewLifecycle(viewModel.calendarData) { calendarData ->
            rv_calendar_profile.clearOnScrollListeners()
            rv_calendar_profile.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Updates only after the snap settles, so the label reflects the final page
                    // rather than positions passed through mid-scroll.
                    if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                        return
                    }
                    updateCalendar(this@ProfileFragment, calendarData)
                }
            })

            adapter.setWeek(calendarData)
            // Resets the controls to index 0: forward is off and back is on only when there is
            // more than one week. first() throws if weeks is empty.
            tv_week_profile.text = calendarData.weeks.first().name
            ib_forward_profile.isEnabled = false
            ib_back_profile.isEnabled = calendarData.weeks.size > 1

            // Formats the standalone month name and day in the default locale; for example, March
            // 5 in English gives "March 05".
            val date = SimpleDateFormat("LLLL dd", Locale.getDefault())
                .format(Date(calendarData.currentDate))
                .capitalizeFirst()
            tv_day_profile.text = date
        }

        observeWithViewLifecycle(viewModel.progress) { progress ->
            val percentage = (progress * 100f).roundToInt()
            tv_progress_profile.text = getString(R.string.profile_progress_pattern, percentage)
            updateProgress(this, progress)
        }

        observeWithViewLifecycle(viewModel.activityTimes) { items ->
            (v_activity_history.adapter as ActivityHistoryAdapter?)?.setItems(items)
        }

        // UserInfoBinder, given this fragment, is the observer for user data.
        observeWithViewLifecycle(viewModel.userData, UserInfoBinder(this))

        observeWithViewLifecycle(viewModel.createAccount) { visible ->
            sv_container_profile.isVisible = visible
            app_bar_profile.isVisible = visible
        }

        v_premium_bg.bindClickWithHaptic { viewModel.onProfileOpened() }
        btn_back_profile.bindClick { viewModel.onBackPressed() }

        btn_settings.bindClick { viewModel.screenNavigator.navigateWithDefaults(ScreenType.SETTINGS) }

        lav_progress_profile.bindClick { viewModel.observeProgressForAnalytics() }

        v_current_streak_container.bindClick { viewModel.logProfileClick() }
        v_longest_streak_container.bindClick { viewModel.logProfileDismiss() }

        // Reads the column count from resources and passes the same count to both the decoration
        // and the grid, which keeps them aligned.
        v_activity_history.run {
            adapter = ActivityHistoryAdapter(ActivityTitleListener(this@ProfileFragment))
            val columnCount = context.resources.getInteger(R.integer.profile_history_item_column_count)
            this.addItemDecoration(ActivityHistoryItemDecoration(context, columnCount))
            this.layoutManager = GridLayoutManager(context, columnCount)
        }
    }

    companion object {

        /**
         * On the first call it pins min and max to the value, calls l(), releases the postponed
         * transition and clears firstLoad. Later calls limit playback to the span between the old
         * and new values.
         */
        private fun updateProgress(fragment: ProfileFragment, progress: Float) {
            if (fragment.firstLoad) {
                fragment.lav_progress_profile.setMinAndMaxProgress(progress, progress)
                fragment.lav_progress_profile.l()
                fragment.startPostponedEnterTransition()
                fragment.firstLoad = false
            } else {
                val currentProgress = fragment.lav_progress_profile.h()
                // Example: current 0.8 and new 0.5 give the range 0.5 to 0.8 with speed -1;
                // current 0.3 and new 0.6 give 0.3 to 0.6 with speed 1.
                val isReverse = currentProgress > progress
                fragment.lav_progress_profile.setMinAndMaxProgress(
                    Math.min(currentProgress, progress),
                    Math.max(currentProgress, progress)
                )

                // Play backwards when the progress went down
                fragment.lav_progress_profile.speed = if (isReverse) {
                    -1f
                } else {
                    1f
                }
                fragment.lav_progress_profile.l()
            }
        }

        /**
         * Example with three weeks: position 0 disables forward, position 2 (the last index)
         * disables back, and position 1 enables both. A null calendarData gives an empty label and
         * leaves back enabled, since null never equals position.
         */
        private fun updateCalendar(fragment: ProfileFragment, calendarData: ProfileCalendarLayoutData?) {
            val position = fragment.rv_calendar_profile.lastVisibleItemPosition()
            fragment.tv_week_profile.text = calendarData?.weeks?.get(position)?.name ?: String.emptyString()
            fragment.ib_forward_profile.isEnabled = position != 0
            fragment.ib_back_profile.isEnabled = calendarData?.weeks?.lastIndex != position
        }
    }
}
