package app.session.migration

sealed class MigrationStrategy {
    /**
     * Initialize session number with application session count.
     */
    object KeepMigration : MigrationStrategy()

    /**
     * Reset session number.
     */
    object ResetMigration : MigrationStrategy()

    /**
     * The protected constructor means only subclasses can create a custom strategy.
     */
    class CustomMigration protected constructor() : MigrationStrategy()
}
