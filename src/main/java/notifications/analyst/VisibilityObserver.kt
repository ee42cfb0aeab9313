package notifications.analyst

/**
 * Observes notifications that were sent and those the user came back through.
 */
interface VisibilityObserver {
    fun trackPushSent(notificationAnalystData: AnalystData)

    fun trackPushReturn(notificationAnalystData: AnalystData)
}
