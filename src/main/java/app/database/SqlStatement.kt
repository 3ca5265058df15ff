package app.database

import migration.MigrationCursor
import migration.StatementBinder

/**
 * Callers must expect query to throw; SqliteStatementWrapper supports only execute.
 */
interface SqlStatement : StatementBinder {

    /**
     * Used to run the query, which returns the query result.
     */
    fun query(): MigrationCursor

    /**
     * Used to make cleaning for statement.
     */
    fun close()

    /**
     * Used to run the statement, which does not return the result.
     */
    fun execute()
}
