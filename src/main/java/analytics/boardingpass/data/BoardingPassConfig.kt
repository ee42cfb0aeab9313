package analytics.boardingpass.data

/**
 * The boarding flags an older version kept, copied once into the store.
 */
interface BoardingPassConfig {
    fun wasBoardingShown(): Boolean
    fun wereEventsLogged(): Boolean
}
