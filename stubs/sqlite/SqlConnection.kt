// Stands in for androidx.sqlite 2.5's SQLiteConnection under the renamer's name (a type alias).
package sqlite

typealias SqlConnection = androidx.sqlite.SQLiteConnection
