package analytics.boardingpass

import analytics.core.common.event.AnalyticsEvent

/**
 * Sealed so handlers can match exhaustively on the known boarding event kinds.
 */
sealed class BoardingEvent : AnalyticsEvent
