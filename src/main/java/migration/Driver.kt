package migration

/**
 * A database connection that migrations run against.
 */
interface Driver {
    interface Migrator {
        /**
         * Migrates the schema on [driver] from [oldVersion] to [newVersion].
         */
        fun migrate(driver: Driver, oldVersion: Int, newVersion: Int)
    }
}
