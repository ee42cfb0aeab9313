/*
 * Forwards each emitted activity to the delegate. It first becomes the current activity and is
 * then offered to the delegate's activity channel.
 */
package com.dradario.relax.todayfeature.presentation

import com.dradario.relax.common.presenter.ActivityParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

internal suspend fun CoroutineScope.collectActivities(
    delegate: TodayActivityCompletionWatcherDelegateImpl,
    activityFlow: Flow<ActivityParams>
) {
    activityFlow.collect {
        delegate.setCurrentActivity(it)
        delegate.activityChannel.offer(it)
    }
}
