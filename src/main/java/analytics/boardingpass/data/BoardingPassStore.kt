/*
 * Read-write boarding flags: the two BoardingPassConfig exposes, plus wasDataMigrated.
 */
package analytics.boardingpass.data

interface BoardingPassStore {
    var wasBoardingShown: Boolean
    var wereEventsLogged: Boolean
    var wasDataMigrated: Boolean
}
