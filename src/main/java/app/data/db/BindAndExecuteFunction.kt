/*
 * Binds a visibility flag, a deletion time and then each name, in that order, to the given SQL's
 * placeholders and runs the statement once.
 */
package app.data.db

import androidx.sqlite.SQLiteConnection

class BindAndExecuteFunction(
    val sql:String,
    val isVisible:Boolean,
    val time_deleted:Long,
    val nameList:ArrayList<String>
):(SQLiteConnection)->Unit{
    override fun invoke(_connection: SQLiteConnection) {
        val _stmt = _connection.prepare(sql)
        try {
            var index = 1
            val _tmp = if (isVisible) 1L else 0L
            _stmt.bindLong(index, _tmp)
            index++
            _stmt.bindLong(index, time_deleted)
            index++
            for (name in nameList) {
                // Names take placeholders 3 onward, so sql needs nameList.size + 2 of them.
                _stmt.bindText(index, name)
                index++
            }
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

}
