/*
 * Turns taps on today's activities into a one-at-a-time run and reports, once a time arrives,
 * whether that run counted as completed. showActivityList queues an activity and sends a progress
 * signal. After setDuration2 has started its two collectors, a progress signal paired with an IDLE
 * state polls the queue, marks the state PROGRESS and publishes the activity on activityChannel.
 * Each published activity then waits for a non-negative time from onTimeUpdated; the result goes
 * to callback and the state returns to IDLE so the next queued activity can start.
 * todayActivitiesPreferences must be set before showActivityList is called or the flows run.
 */
package com.dradario.relax.todayfeature.presentation

import com.dradario.relax.common.entity.UserCharacter
import com.dradario.relax.common.presenter.ActivityParams
import com.dradario.relax.common.presenter.ActivityView
import com.dradario.relax.common.presenter.ItemActionListener
import com.dradario.relax.common.presenter.PlayerControls
import com.dradario.relax.common.ui.listfragment.list.ListItem
import com.dradario.relax.core.domain.entity.CategoryType
import com.dradario.relax.core.domain.entity.ZenActivityType
import com.dradario.relax.todayfeature.presentation.analytics.ActivityAnalytics
import com.dradario.relax.util.extensions.asSingle
import com.dradario.relax.util.extensions.toBitSet
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentLinkedDeque
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class TodayActivityCompletionWatcherDelegateImpl(private val todayActivityAnalytics: ActivityAnalytics) :
    ActivityView {

    private companion object {
        /**
         * Negative marker sent on timeChannel; TimeFlow drops it, so it never reaches the
         * completion check.
         */
        const val NO_TIME = -1L
    }

    override lateinit var todayActivitiesPreferences: PlayerControls
    override var callback: (ActivityView.ActivityState2) -> Unit = {}
    /**
     * Held weakly so this delegate does not keep the listener alive; stopTimer does nothing once
     * it is gone.
     */
    private var listenerRef: WeakReference<ItemActionListener> = WeakReference(null)

    /**
     * Conflated, so only the latest activity is kept and a new collector receives it first; EMPTY
     * is pushed here as a reset and removed by ActivityFlow.
     */
    private val activityChannel = ConflatedBroadcastChannel<ActivityParams>()
    private val completionChannel = BroadcastChannel<Unit>(1)
    /**
     * Buffer of one: offer never suspends and drops the value when the buffer is full.
     */
    private val timeChannel = BroadcastChannel<Long>(1)
    /**
     * Starts at IDLE and keeps only the latest state, which decides when the next queued activity
     * may start.
     */
    private val stateChannel = ConflatedBroadcastChannel(State.IDLE)
    private val progressChannel = BroadcastChannel<Unit>(1)

    private val activityFlow: Flow<ActivityParams> = ActivityFlow(activityChannel.asFlow())

    private val stateFlow: Flow<State> = StateFlow2(stateChannel.asFlow())
    private val progressFlow: Flow<Unit> = progressChannel.asFlow()

    private val timeFlow: Flow<Long> = TimeFlow(timeChannel.asFlow())

    /**
     * Activities waiting to start, in tap order; only the zip in setDuration2 polls it.
     */
    private val activityQueue = ConcurrentLinkedDeque<ActivityParams>()

    /**
     * Activity that has started and has not yet received its time; EMPTY means nothing is running,
     * which onTimeUpdated and showEmpty check.
     */
    private var currentActivity = ActivityParams.EMPTY
    /**
     * Most recent tapped activity, kept after it leaves the queue so showEmpty can re-queue it and
     * stopTimer can pass it to the listener.
     */
    private var lastActivity = ActivityParams.EMPTY

    /**
     * Replaced in setDuration2 so each call runs a fresh pair of collectors.
     */
    private var scope: CoroutineScope = MainScope()

    override fun showActivityList(
        ids: ListItem,
        name: String,
        index: Int,
        userCharacter: UserCharacter,
        day: Int,
        enabled: Boolean
    ) {
        // Any category outside these six throws, so nothing is queued for it.
        val type = when (ids.categoryId) {
            CategoryType.GAME.id -> ZenActivityType.GAME
            CategoryType.BREATH.id -> ZenActivityType.BREATH
            CategoryType.SCENES.id -> ZenActivityType.SCENE
            CategoryType.MEDITATIONS.id -> ZenActivityType.MEDITATION
            CategoryType.PLAYLISTS.id -> ZenActivityType.MUSIC
            CategoryType.BOOK.id -> ZenActivityType.STORY
            else -> throw IllegalArgumentException("Incorrect category type ${CategoryType.fromId(ids.categoryId)}")
        }

        val activityParams = ActivityParams(name, type, userCharacter, index, day)

        lastActivity = activityParams

        activityQueue.add(activityParams)

        // TimeFlow filters this negative value out, so it never produces a completion result.
        timeChannel.offer(NO_TIME)

        // Signals that an activity is waiting; it starts only once paired with an IDLE state.
        progressChannel.offer(Unit)

        // An activity whose bit is already set in position is still queued, but is not tracked as
        // started.
        if (todayActivitiesPreferences.position.toBitSet().get(index))
            return

        if (!todayActivitiesPreferences.isOnboardingCompleted)
            todayActivityAnalytics.trackInitialActivityTapped(name)
        else
            todayActivityAnalytics.trackActivityStarted(index + 1, activityParams)

    }

    override fun showEmpty() {
        // Re-queues the last tapped activity only when it is neither waiting nor running, so
        // repeated calls add no duplicates.
        if (lastActivity !in activityQueue && currentActivity == ActivityParams.EMPTY) {
            activityQueue += lastActivity
            progressChannel.offer(Unit)
        }
    }

    override fun showTodayActivity(listener: ItemActionListener) {
        listenerRef = WeakReference(listener)
    }

    override fun hideProgress() {
        activityQueue.clear()
        lastActivity = ActivityParams.EMPTY
        currentActivity = ActivityParams.EMPTY

        // ActivityFlow drops EMPTY, but it replaces any activity held by the conflated channel, so
        // a new collector does not replay an old one.
        activityChannel.offer(ActivityParams.EMPTY)
    }

    override fun onTimeUpdated(time: Long) {
        // A time that arrives with no running activity is tracked as an exit and not forwarded.
        if (currentActivity == ActivityParams.EMPTY) {
            todayActivityAnalytics.trackActivityExit()
            return
        }
        timeChannel.offer(time)
    }

    override fun setDuration2(duration: Long) {
        // Takes the next queued activity whenever progress is requested while nothing is running
        val activityFlow = progressFlow.zip(stateFlow,
            { _, _ -> activityQueue.poll() ?: ActivityParams.EMPTY })

        // Marking PROGRESS stops further polls: StateFlow2 drops PROGRESS, so zip waits for the
        // IDLE sent by resetCurrentActivity.
        val activeActivity = ActiveActivityFlow(activityFlow).onEach {
            stateChannel.offer(State.PROGRESS)
        }

        // Pairs each started activity with the first reported time
        val scrollFlow = this.activityFlow.flatMapConcat { activity ->
            val completedFlow = flowOf(activity)
                .zip(timeFlow.asSingle(),
                    { activityParams, time ->

                        val type = activityParams.type
                        val index = activityParams.index

                        // With duration 300000 and time 120000 the run is not completed, unless
                        // onboarding is unfinished and index is 0, which counts as done at any
                        // time.
                        val completed = time >= duration ||
                                (!todayActivitiesPreferences.isOnboardingCompleted && index == 0)

                        // Read from the bit at index in position, so callback reports whether the
                        // activity was already marked before this run.
                        val wasCompleted = todayActivitiesPreferences.position.toBitSet()
                            .get(index)

                        callback(ActivityView.ActivityState2(type, time, completed, wasCompleted))

                        // When that bit is set an exit is tracked; the collector below ignores the
                        // returned pair either way.
                        if (todayActivitiesPreferences.position.toBitSet().get(index)) {
                            todayActivityAnalytics.trackActivityExit()
                            ActivityParams.EMPTY to NO_TIME
                        } else {
                            activityParams to time
                        }

                    })

            return@flatMapConcat completedFlow

        }

        // Cancels the collectors of an earlier call so two pipelines never read the same channels.
        if (scope.isActive) {
            scope.cancel()
            scope = MainScope()
        }

        // Clears queued and current activity before collection starts, so the new pipeline begins
        // empty.
        hideProgress()

        scope.launch {
            // Records the running activity before publishing it, so onTimeUpdated forwards times
            // for it.
            activeActivity.collect { activity ->
                currentActivity = activity
                activityChannel.offer(activity)
            }
        }
        scope.launch {
            // Each result frees the slot and lets the next queued activity start.
            scrollFlow.collect {
                resetCurrentActivity()
            }
        }
    }

    /**
     * Sending IDLE here is what releases the zip in setDuration2 for the next progress signal.
     */
    private fun resetCurrentActivity() {
        currentActivity = ActivityParams.EMPTY
        stateChannel.offer(State.IDLE)
    }

    override fun stopTimer() {
        // Passes the last tapped activity to the listener if it is still referenced.
        listenerRef.get()?.onItemClicked(lastActivity)
    }

    override fun showTimer() {
        completionChannel.offer(Unit)
    }

    override fun getCurrentDay(): Int {
        // Returns the same position value whose bits are read as completion flags above.
        return todayActivitiesPreferences.position
    }

    private enum class State {
        PROGRESS, IDLE
    }

    /**
     * Drops EMPTY, so resets sent by hideProgress never start a wait for a time.
     */
    private class ActivityFlow(private val flow: Flow<ActivityParams>) : Flow<ActivityParams> {

        override suspend fun collect(collector: FlowCollector<ActivityParams>) {
            flow.collect(ActivityFilterCollector(collector))
        }

        private class ActivityFilterCollector(private val collector: FlowCollector<ActivityParams>) :
            FlowCollector<ActivityParams> {

            override suspend fun emit(value: ActivityParams) {
                if (value != ActivityParams.EMPTY)
                    collector.emit(value)
            }
        }
    }

    /**
     * Passes only non-negative times, removing NO_TIME.
     */
    private class TimeFlow(private val flow: Flow<Long>) : Flow<Long> {

        override suspend fun collect(collector: FlowCollector<Long>) {
            flow.collect(TimeFilterCollector(collector))
        }

        private class TimeFilterCollector(private val collector: FlowCollector<Long>) :
            FlowCollector<Long> {

            override suspend fun emit(value: Long) {
                if (value >= 0L)
                    collector.emit(value)
            }
        }
    }

    /**
     * Passes only IDLE, so the zip in setDuration2 advances only when nothing is running.
     */
    private class StateFlow2(private val flow: Flow<State>) : Flow<State> {

        override suspend fun collect(collector: FlowCollector<State>) {
            flow.collect(StateFilterCollector(collector))
        }

        private class StateFilterCollector(private val collector: FlowCollector<State>) :
            FlowCollector<State> {

            override suspend fun emit(value: State) {
                if (value == State.IDLE)
                    collector.emit(value)
            }
        }
    }

    /**
     * Drops the EMPTY polled from an empty queue, so a progress signal with nothing queued sets no
     * PROGRESS state and publishes nothing.
     */
    private class ActiveActivityFlow(private val flow: Flow<ActivityParams>) : Flow<ActivityParams> {

        override suspend fun collect(collector: FlowCollector<ActivityParams>) {
            flow.collect(ActiveActivityCollector(collector))
        }

        private class ActiveActivityCollector(private val collector: FlowCollector<ActivityParams>) :
            FlowCollector<ActivityParams> {

            override suspend fun emit(value: ActivityParams) {
                if (value != ActivityParams.EMPTY)
                    collector.emit(value)
            }
        }
    }
}
