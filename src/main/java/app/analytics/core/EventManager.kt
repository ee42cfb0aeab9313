/*
 * Runs the analytics pipeline. start() registers the six listeners from a RouteProvider into one
 * EventDispatcher, fires the boarding-status and both install events, then collects the session
 * flow. Calls must come in order: start() exactly once, then accept().
 */
package app.analytics.core

import android.content.Context
import analytics.boardingpass.BoardingStatusEvent
import analytics.boardingpass.data.BoardingPassConfig
import analytics.sessionday.SessionDayEvent
import app.analytics.AnalyticsEvent
import app.analytics.install.BiInstallAsoEvent
import app.analytics.install.BiInstallEvent
import app.analytics.logger.AnalyticsSink
import app.analytics.sessionstart.SessionStartEvent
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

open class EventManager(
    private val logger: AnalyticsSink,
    private val currentSessionFlow: Flow<SessionNumber>,
) : RouteListener {

    private val dispatcher = EventDispatcher()

    /**
     * Guards call order: accept() requires it to be true and start() requires it to be false, so a
     * second start() throws IllegalArgumentException.
     */
    private var started: Boolean = false

    override fun accept(event: AnalyticsEvent) {
        require(started) { "You must call start() method first" }

        dispatcher.accept(event)
    }

    data class Data(
        val willOnboardingRepeat: Boolean,
        val onboardingMigration: OnboardingMigration? = null,
    )

    /**
     * Subclasses must supply their own hashCode, which Data's generated hashCode draws on.
     */
    abstract class OnboardingMigration : BoardingPassConfig {
        abstract override fun hashCode(): Int
    }

    fun start(
        context: Context,
        data: Data,
        handlers: RouteProvider = RouteProvider.DEFAULT(
            context = context,
            logger = logger,
            data = data,
        ),
    ) {
        require(!started) { "You must call start() only once" }
        started = true

        handlers.run {
            dispatcher.addHandler(boardingPass)
            dispatcher.addHandler(boardingPage)
            dispatcher.addHandler(sessionStartNumber)
            dispatcher.addHandler(sessionDay)
            dispatcher.addHandler(biInstall)
            dispatcher.addHandler(biInstallAso)
        }

        // Sent straight to the dispatcher; willOnboardingRepeat becomes skipLogging.
        dispatcher.accept(BoardingStatusEvent(skipLogging = data.willOnboardingRepeat))
        dispatcher.accept(BiInstallEvent())
        dispatcher.accept(BiInstallAsoEvent())

        // Every emitted session produces a session start and a session day event
        GlobalScope.launch {
            // Collected in GlobalScope through accept(), so an emitted session number 3 yields
            // SessionStartEvent(3) and then SessionDayEvent.
            currentSessionFlow.collect {
                accept(SessionStartEvent(it.number))
                accept(SessionDayEvent())
            }
        }
    }
}
