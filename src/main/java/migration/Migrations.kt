package migration

/**
 * Migrates from [start] to [end] in steps, invoking each callback whose version is at least
 * [start] and below [end] as soon as the migration past that version is done.
 */
fun Driver.Migrator.migrateWithCallbacks(
    driver: Driver,
    start: Int,
    end: Int,
    vararg callbacks: MigrationCallback
) {
    var validVersion = start
    val latestCallbacks = mutableListOf<MigrationCallback>()
    for (migrationCallback in callbacks) {
        // Keeps only versions from start up to but not including end; with start 1, end 5, callbacks
        // at 1, 3 and 5 leave 1 and 3.
        if (validVersion <= migrationCallback.version && end > migrationCallback.version) {
            latestCallbacks.add(migrationCallback)
        }
    }
    // Ascending order lets each step begin where the previous one ended.
    latestCallbacks
        .sortedWith(Comparator { c1, c2 ->
            c1.version.compareTo(c2.version)
        })
        .forEach { latestCallback ->
            migrate(
                driver,
                validVersion,
                latestCallback.version + 1
            )
            // Runs after migrating to version + 1, e.g. migrate(1, 4) and then the callback at 3.
            latestCallback.callback.invoke()
            validVersion = latestCallback.version + 1
        }
    // Skips the final migrate when the last callback already reached end.
    if (validVersion >= end) {
        return
    }
    migrate(driver, validVersion, end)
}
