package migration

/**
 * Forward-only rows of a query; a getter gives null for SQL NULL.
 */
interface MigrationCursor {
    fun next(): Boolean

    fun getString(index: Int): String?

    fun getLong(index: Int): Long?

    fun close()
}
