package migration

/**
 * Migrates from [start] to [end] in steps, invoking each callback whose version lies
 * strictly between them as soon as that version has been migrated to.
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
        // Keeps only versions strictly between start and end; with start 1, end 5, callbacks at 1,
        // 3 and 5 leave just 3.
        if (validVersion + 1 <= migrationCallback.version && end > migrationCallback.version) {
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
