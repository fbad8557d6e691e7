/*
 * A callable that runs one prepared statement on a given connection, with parameters positioned to
 * match the statement's placeholders. kind is stored but not read.
 */
package c1

import androidx.sqlite.SQLiteConnection

/**
 * Kind 2: binds dirKey, movedTime, then each key to sql (UPDATE content_new ... IN (...)) and runs it.
 */
class BuildContinuation(
    val sql: String,
    val dirKey: String,
    val movedTime: Long,
    val keys: List<String>,
    val kind: Int,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        val statement = connection.prepare(sql)
        try {
            // SQLite parameters are numbered from 1. With keys [a, b] the indices are 1 dirKey, 2
            // movedTime, 3 a and 4 b, so the SQL needs 2 + keys.size placeholders.
            var index = 1
            statement.bindText(index++, dirKey)
            statement.bindLong(index++, movedTime)
            for (key in keys) {
                statement.bindText(index++, key)
            }
            // One step is enough for an UPDATE, which returns no rows.
            statement.step()
        } finally {
            // Kept in finally so that the statement is released even when binding or stepping
            // throws.
            statement.close()
        }
    }
}
