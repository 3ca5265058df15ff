/*
 * Adapts a SupportSQLiteStatement to SqlStatement for statements that return no rows, passing
 * binding, execute and close straight through.
 */
package app.database

import androidx.sqlite.db.SupportSQLiteStatement
import migration.MigrationCursor

internal class SqliteStatementWrapper(
    private val statement: SupportSQLiteStatement
) : SqlStatement {

    override fun query(): MigrationCursor {
        throw UnsupportedOperationException()
    }

    /**
     * A null value goes to bindNull, so the parameter receives SQL NULL instead of a string.
     */
    override fun bindString(index: Int, value: String?) {
        if (value == null) {
            statement.bindNull(index)
        } else {
            statement.bindString(index, value)
        }
    }

    override fun close() {
        statement.close()
    }

    override fun execute() {
        statement.execute()
    }
}
