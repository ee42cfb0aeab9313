/*
 * Consumes a flow of activity and duration pairs, decides whether each one counts as completed,
 * and records completed activities in the delegate's stored mask. After each item it notifies the
 * listener and clears the delegate's current activity. A short duration still counts for index 0
 * until the first completion has been recorded. Once any completion is recorded, that
 * first-completion flag is set.
 */
package com.dradario.relax.todayfeature.presentation

import com.dradario.relax.common.presenter.ActivityParams
import com.dradario.relax.utils.extensions.toBitSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

internal suspend fun CoroutineScope.collectTodayCompletions(
    delegate: TodayActivityCompletionWatcherDelegateImpl,
    completionsFlow: Flow<Pair<ActivityParams, Long>>,
    threshold: Long
) {
    completionsFlow.collect { pair: Pair<ActivityParams, Long> ->
        val activity = pair.first
        val duration = pair.second
        // Completed unless the duration is below the threshold, except that index 0 counts while
        // no first completion is stored. Example: threshold 60, duration 10, index 0 and flag
        // unset give true; once the flag is set, false.
        val isCompleted = !(duration < threshold && (delegate.preferences.isFirstActivityCompleted() || activity.index != 0))
        when {
            // An index and duration of -1 only notify the listener, without recording progress
            activity.index == -1 && duration == -1L -> {
                delegate.listener.get()?.onItemToggled(activity, isCompleted)
                delegate.resetCurrent()
            }
            else -> {
                if (isCompleted) {
                    if (activity != ActivityParams.EMPTY) {
                        // Marks the activity's index in the stored bit mask of completed activities
                        delegate.preferences.selectedActivities =
                            toBitSet(delegate.preferences.selectedActivities).also { it.set(activity.index) }.toLongArray()[0].toInt()
                    }
                }
                delegate.listener.get()?.onItemToggled(activity, isCompleted)

                if (isCompleted &&
                    !delegate.preferences.isFirstActivityCompleted()
                ) {
                    delegate.preferences.setFirstActivityCompleted(true)
                }
                delegate.resetCurrent()
            }
        }
    }
}
