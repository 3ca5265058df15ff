/*
 * Pairs a migration version, default 0, with a callback; reading callback before it is assigned
 * throws.
 */
package migration

class MigrationCallback {
    var version = 0
        private set

    lateinit var callback: () -> Unit
        private set
}
