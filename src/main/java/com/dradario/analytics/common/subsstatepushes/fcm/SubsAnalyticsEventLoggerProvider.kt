package com.dradario.analytics.common.subsstatepushes.fcm

import app.analytics.logger.AnalyticsSink

/**
 * Implemented by the Application: the sink that subscription-state pushes are logged to.
 */
interface SubsAnalyticsEventLoggerProvider {
    fun analyticsSink(): AnalyticsSink
}
