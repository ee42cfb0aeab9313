/*
 * Declares one RouteListener per route, and DEFAULT builds the standard set from a context, an
 * analytics sink and EventManager.Data.
 */
package app.analytics.core

import android.content.Context
import analytics.boardingpass.PageViewHandler
import analytics.boardingpass.SharedBoardingPassHandler
import analytics.sessionday.SessionDayHandler
import app.analytics.install.BiInstallEventHandler
import app.analytics.install.InstallReferrerHandler
import app.analytics.logger.AnalyticsSink
import app.analytics.sessionstart.SessionStartHandler

/**
 * The six routes EventManager.start registers.
 */
interface RouteProvider {
    val boardingPass: RouteListener
    val boardingPage: RouteListener
    val sessionStartNumber: RouteListener
    val sessionDay: RouteListener
    val biInstall: RouteListener
    val biInstallAso: RouteListener

    companion object {
        /**
         * Each call builds new handlers. Only the boarding pass handler reads data, taking its
         * onboardingMigration. The page view and session start handlers get just the logger, while
         * the rest also take the context.
         */
        fun DEFAULT(context: Context, logger: AnalyticsSink, data: EventManager.Data): RouteProvider =
            DefaultHandlerSet(
                boardingPass = SharedBoardingPassHandler(context, logger, data.onboardingMigration),
                boardingPage = PageViewHandler(logger),
                sessionStartNumber = SessionStartHandler(logger),
                sessionDay = SessionDayHandler(context, logger),
                biInstall = BiInstallEventHandler(context, logger),
                biInstallAso = InstallReferrerHandler(context, logger),
            )
    }
}
