// Stands in for Room's SupportSQLiteConnection (androidx.room.driver, served in room-runtime 2.7.0)
// under its machine name u6.a_2: a SupportSQLiteDatabase as a SQLiteConnection (app.coroutines.tasks.
// DbCallback kind 15 hands the migrated database on through it).
package u6

typealias a_2 = androidx.room.driver.SupportSQLiteConnection
