// Stands in for Room's RoomOpenDelegate (its onOpen step, restricted in the served Room) under the
// renamer's name: called on every later open of an already initialized database.
package app.dbcallback

import androidx.sqlite.SQLiteConnection

fun interface OpenCallback {
    fun onOpen(connection: SQLiteConnection)
}
