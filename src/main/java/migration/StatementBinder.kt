/*
 * Binds a nullable String to the statement parameter at the given index.
 */
package migration

interface StatementBinder {
    fun bindString(index: Int, value: String?)
}
