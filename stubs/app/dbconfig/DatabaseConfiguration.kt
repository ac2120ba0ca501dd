// Stands in for Room's DatabaseConfiguration and RoomDatabase.JournalMode under the renamer's names;
// they are the served Room classes.
package app.dbconfig

typealias DatabaseConfiguration = androidx.room.DatabaseConfiguration

typealias JournalMode = androidx.room.RoomDatabase.JournalMode
