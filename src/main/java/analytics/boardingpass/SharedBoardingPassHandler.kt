/*
 * Builds a BoardingPassHandler whose store is BoardingPassPrefs, so the log-once flags persist in
 * SharedPreferences.
 */
package analytics.boardingpass

import android.content.Context
import analytics.boardingpass.data.BoardingPassConfig
import app.analytics.logger.AnalyticsSink

internal class SharedBoardingPassHandler(
    context: Context,
    logger: AnalyticsSink,
    config: BoardingPassConfig?
) : BoardingPassHandler(
    dataHolder = BoardingPassPrefs(context),
    logger = logger,
    config = config
)
