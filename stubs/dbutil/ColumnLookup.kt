// Stands in for Room 2.7's androidx.room.util.SQLiteStatementUtil (a Kotlin file facade, not nameable
// from Kotlin) under the renamer's name: the column lookup over androidx.sqlite's SQLiteStatement.
package dbutil

import androidx.sqlite.SQLiteStatement

object ColumnLookup {
    /** The index of the named result column; throws IllegalArgumentException when there is none. */
    @JvmStatic
    fun getColumnIndexOrThrow(statement: SQLiteStatement, name: String): Int =
        androidx.room.util.getColumnIndexOrThrow(statement, name)
}
