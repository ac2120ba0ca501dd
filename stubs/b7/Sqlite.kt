// Stands in for androidx.sqlite 2.5's driver API under its machine names (type aliases):
// a_2 is SQLiteConnection, b_2 is SQLiteDriver.
package b7

typealias a_2 = androidx.sqlite.SQLiteConnection
typealias b_2 = androidx.sqlite.SQLiteDriver
