package notifications.analyst

/**
 * Shows a notification and tells what its analytics carry.
 */
interface NotificationDisplayer {
    fun analystData(): AnalystData
}
