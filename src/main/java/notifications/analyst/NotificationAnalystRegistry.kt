/*
 * Forwards send and return reports to one replaceable observer; with none set, reports are
 * silently dropped.
 */
package notifications.analyst

/**
 * Holds notifications analytic observer.
 */
object NotificationAnalystRegistry {

    private var listener: VisibilityObserver? = null

    /**
     * Passing null detaches the current observer.
     */
    fun setListener(observer: VisibilityObserver?) {
        listener = observer
    }

    fun reportReturn(notificationAnalystData: AnalystData) {
        listener?.trackPushReturn(notificationAnalystData)
    }

    fun reportSend(notificationAnalystData: AnalystData) {
        listener?.trackPushSent(notificationAnalystData)
    }
}
