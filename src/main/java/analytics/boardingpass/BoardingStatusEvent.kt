package analytics.boardingpass

/**
 * Sent once at start; skipLogging holds while the onboarding is still to be shown again.
 */
data class BoardingStatusEvent(val skipLogging: Boolean) : BoardingEvent() {
    override val name: String = "boarding_status"
}
