/*
 * Named onboarding event whose withPurchase flag drops the second logged screen.
 */
package analytics.boardingpass

data class BoardingPassEvent(
    override val name: String,
    val withPurchase: Boolean
) : BoardingEvent()
