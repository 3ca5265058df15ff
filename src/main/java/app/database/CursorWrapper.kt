/*
 * Adapts an Android Cursor to the MigrationCursor interface, so callers step through rows with
 * next() and read columns as nullable values.
 */
package app.database

import android.database.Cursor
import migration.MigrationCursor

internal class CursorWrapper(private val cursor: Cursor) : MigrationCursor {

    override fun close() {
        cursor.close()
    }

    /**
     * Checks isNull first, so a SQL NULL column comes back as null rather than a number.
     */
    override fun getLong(index: Int): Long? {
        return if (cursor.isNull(index)) {
            null
        } else {
            cursor.getLong(index)
        }
    }

    override fun getString(index: Int): String? {
        return if (cursor.isNull(index)) {
            null
        } else {
            cursor.getString(index)
        }
    }

    override fun next(): Boolean {
        return cursor.moveToNext()
    }
}
