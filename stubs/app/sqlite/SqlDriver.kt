// Stands in for androidx.sqlite's SQLiteDriver under the renamer's name: opens a connection to the named
// database file.
package app.sqlite

import androidx.sqlite.SQLiteConnection

fun interface SqlDriver {
    fun open(fileName: String): SQLiteConnection
}
