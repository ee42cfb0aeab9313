package analytics.boardingpass

/**
 * The number an onboarding page carries in its event name.
 */
internal class PageName(pageNumber: Int) {
    val value: Int = pageNumber
}
