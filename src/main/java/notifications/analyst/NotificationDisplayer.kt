package notifications.analyst

/**
 * Shows a notification and returns what its analytics carry.
 */
interface NotificationDisplayer {
    fun showNotification(): AnalystData
}
