/*
 * Reports a send once a notification was displayed but not clicked, using the notification data
 * the displayer returns.
 */
package notifications.analyst

/**
 * Tracks whenever the notification has been displayed
 */
open class NotificationDisplayTracker(private val notificationDisplayer: NotificationDisplayer) {

    private var shown: Boolean = false
    private var clicked: Boolean = false

    /**
     * The flags are never reset, so every call made while the condition holds reports again.
     */
    open fun reportIfPending() {
        if (shown && !clicked) {
            NotificationAnalystRegistry.reportSend(notificationDisplayer.showNotification())
        }
    }

    open fun markClicked() {
        clicked = true
    }

    open fun markDisplayed() {
        shown = true
    }
}
