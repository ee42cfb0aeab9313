/*
 * Tracks which screen the app shows and drives navigation between screens and bottom tabs. A
 * destination listener on the NavController maps each destination's label to a ScreenType. It also
 * keeps the bottom bar in sync, raises the loading flag on tab screens and notifies every
 * registered ScreenListener. A tab chosen before any tab screen is shown is held in startTab and
 * selected when the first tab destination arrives. init attaches the listeners and dispose
 * detaches the destination listener and drops the screen listeners, while a process lifecycle
 * observer starts a 30-second timer each time the app resumes.
 */
package com.dradario.relax.navigation

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.NavHostFragment
import com.dradario.relax.R
import com.dradario.relax.common.navigation.Navigator
import com.dradario.relax.common.navigation.ScreenListener
import com.dradario.relax.common.navigation.ScreenType
import com.dradario.relax.navigation.analytics.ScreenAnalyticsTracker
import com.dradario.relax.presentation.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ScreenNavigator(
    private val activity: MainActivity,
    private val navHost: NavHostFragment,
    private val analyst: ScreenAnalyticsTracker
) : NavigationHandler {

    /**
     * Copy-on-write lets a listener add or remove listeners while onScreenChanged is being
     * delivered, without a ConcurrentModificationException.
     */
    private val listeners = CopyOnWriteArrayList<ScreenListener>()
    /**
     * Holds values passed between screens by name until reset clears them.
     */
    private val extras = HashMap<String, Any?>()
    /**
     * Becomes true when a tab screen is reached and false on reset; observeLoading exposes it.
     */
    private val loading = MutableStateFlow(false)
    /**
     * Stays SPLASH until the first destination change.
     */
    private var screen = ScreenType.SPLASH
    private var selectedByUser = false
    /**
     * Zero means no pending tab; any other value is a destination id that setSelected received
     * before a tab screen was showing.
     */
    private var startTab = 0

    private val controller: NavController
        get() = navHost.navController

    private val bottomNav: BottomNavigationView
        get() = activity.findViewById(R.id.bnv_navigation_main)

    /** Each destination's label in the navigation graphs is the label of its ScreenType. */
    private val destinationListener = NavController.OnDestinationChangedListener { _, destination, _ ->
        onDestinationChanged(destination)
    }

    private fun onDestinationChanged(destination: NavDestination) {
        // A destination whose label matches no ScreenType becomes UNKNOWN.
        screen = ScreenType.values().firstOrNull { it.label == destination.label } ?: ScreenType.UNKNOWN
        if (screen.isTabScreen()) {
            // Example: the splash stores tab id B, then the graph lands on tab A. The ids differ,
            // so startTab is cleared first; that stops the redirect from repeating, and
            // setSelected then selects B instead of storing it again. This change returns early
            // without notifying listeners, and B's destination change notifies them.
            if (startTab != 0 && startTab != destination.id) {
                val tab = startTab
                startTab = 0
                setSelected(tab, selectedByUser)
                return
            }
            startTab = 0
            // Checks the matching menu item so the bar follows navigation done outside it; nothing
            // happens if the destination has no menu item.
            bottomNav.menu.findItem(destination.id)?.isChecked = true
            loading.value = true
        }
        listeners.forEach { it.onScreenChanged(screen) }
    }

    override fun getCurrentScreen(): ScreenType = screen

    /**
     * Back is offered only when the screen type allows a back stack and there is an entry to
     * return to.
     */
    override fun canGoBack(): Boolean = screen.hasBackStack && controller.previousBackStackEntry != null

    override fun goBack() {
        controller.navigateUp()
    }

    override fun navigate(screenType: ScreenType?, transitionOptions: Navigator.TransitionOptions?, shared: MutableMap<View, String>?) {
        // A null screen type is ignored.
        val to = screenType ?: return
        val sharedExtras = shared?.let { FragmentNavigatorExtras(*it.map { (view, name) -> view to name }.toTypedArray()) }
        // The route is built from the current screen to the requested one.
        RouteFactory(controller).createRoute(screen, to, transitionOptions, sharedExtras).isHidden()
    }

    override fun <T : Any?> putExtra(name: String, value: T) {
        extras[name] = value
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any?> getExtra(name: String): T = extras[name] as T

    override fun addListener(listener: ScreenListener) {
        listeners.add(listener)
    }

    override fun removeListener(listener: ScreenListener) {
        listeners.remove(listener)
    }

    override fun observeLoading(): Flow<Boolean> = loading

    /** Forgets the state of the screens left behind; the next tab screen reached ends loading. */
    override fun reset() {
        extras.clear()
        loading.value = false
    }

    override fun init() {
        initialize()
        controller.addOnDestinationChangedListener(destinationListener)
        bottomNav.setOnItemSelectedListener { item ->
            if (item.itemId != controller.currentDestination?.id) {
                controller.navigate(item.itemId)
                ScreenType.values().firstOrNull { it.label == controller.currentDestination?.label }
                    ?.let { analyst.trackScreen(it, true) }
            }
            // Returning true lets the bar show the item as selected.
            true
        }
    }

    /**
     * Selects a tab. The splash picks the start tab before the tabs are shown: it is kept and
     * selected when the first tab screen is reached.
     */
    override fun setSelected(itemId: Int, selected: Boolean) {
        selectedByUser = selected
        // Before a tab screen is shown the id is only stored, and onDestinationChanged applies it
        // later.
        if (!screen.isTabScreen()) {
            startTab = itemId
            return
        }
        // An id in the bar is selected through it, which runs the item listener set in init; any
        // other id is navigated to directly unless it is already current.
        if (bottomNav.menu.findItem(itemId) != null) bottomNav.selectedItemId = itemId
        else if (controller.currentDestination?.id != itemId) controller.navigate(itemId)
    }

    override fun dispose() {
        controller.removeOnDestinationChangedListener(destinationListener)
        listeners.clear()
    }

    /**
     * Becomes true once a timer started on resume completes.
     */
    private val isTimeValid = MutableLiveData<Boolean>()

    /**
     * True while the process is resumed; every lifecycle event other than ON_RESUME sets it to
     * false.
     */
    private val movingEnabled = MutableLiveData(true)

    private var delayTimeJob: Job? = null

    private val scope = CoroutineScope(Dispatchers.Main)

    private val lifecycleEventObserver: LifecycleEventObserver =
        ScreenLifecycleObserver(this)

    private class ScreenLifecycleObserver(private val screenNavigator: ScreenNavigator) : LifecycleEventObserver {

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            // Every process lifecycle event passes through here.
            screenNavigator.movingEnabled.value = (event == Lifecycle.Event.`ON_RESUME`)
            screenNavigator.onResumeOrPause()
        }
    }

    // Marks the time as valid once the app has stayed resumed for the delay
    private fun onResumeOrPause() {
        // Only a resume restarts the timer; a pause does not cancel a timer that is already
        // running.
        if (movingEnabled.value == true) {
            // Cancelling first keeps a single timer: a resume 10 s after the previous one restarts
            // the full 30 s.
            delayTimeJob?.cancel()

            delayTimeJob = scope.launch {
                delay(30_000L)
                isTimeValid.value = true
            }
        }
    }

    fun initialize() {
        // Adding the observer replays events up to the process's current state, so the timer
        // starts at once if the app is already resumed.
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleEventObserver)
    }

    /**
     * Supplies a new StringBuilder that starts with a newline.
     */
    private object NewlineBuilderProvider : Function0<StringBuilder> {
        override fun invoke(): StringBuilder {
            return StringBuilder("\n")
        }
    }

    /**
     * Passes on every screen type from the wrapped flow except SPLASH.
     */
    private class NonSplashScreenFlow(private val flow: Flow<ScreenType>) : Flow<ScreenType> {
        override suspend fun collect(collector: FlowCollector<ScreenType>) {
            flow.collect(NonSplashFilterCollector(collector = collector))
        }

        inner class NonSplashFilterCollector(private val collector: FlowCollector<ScreenType>) :
            FlowCollector<ScreenType> {
            override suspend fun emit(value: ScreenType) {
                if (value != ScreenType.SPLASH) {
                    collector.emit(value)
                }
            }
        }
    }

    /**
     * Passes on true values only; false values are dropped.
     */
    private class TrueValueFlow(private val flow: Flow<Boolean>) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            flow.collect(TrueValueCollector(collector = collector))
        }

        inner class TrueValueCollector(private val collector: FlowCollector<Boolean>) :
            FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                if (value) {
                    collector.emit(value)
                }
            }
        }
    }

    /**
     * Appends the enabled flag to a timestamp and NavState pair, e.g. (1000, state) with true
     * gives (1000, state, true).
     */
    private class PairToTripleMapper {
        suspend operator fun invoke(
            timeStampAndNavStatePair: Pair<Long, NavState>,
            enabled: Boolean,
        ) = Triple(timeStampAndNavStatePair.first, timeStampAndNavStatePair.second, enabled)
    }

    private class TimestampNavStatePairer {
        suspend operator fun invoke(
            timestamp: Long,
            navState: NavState,
        ) = timestamp to navState
    }

    /** The screen shown and whether navigation to it has finished. */
    private data class NavState(val screen: ScreenType, val isLoaded: Boolean)
}
