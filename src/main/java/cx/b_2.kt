package cx

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteDriver
import app.core2.DriverBubble

/**
 * A no-argument lambda over three captured values, chosen by kind (the code's cx.b_2(a, b, c, kind)).
 * Kind 6: app.core2.DriverBubble kind 17's open under the database lock: a = the connection manager
 * (d0.c_2), b = the driver wrapper (its primary is the actual driver), c = the file's path. Opening
 * while a connection is being set up is recursion and fails; the first connection is set up as the
 * database (isInitializing held meanwhile), each later one gets the per-connection settings.
 */
class b_2(
    @JvmField val a: Any?,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        6 -> {
            val manager = a as d0.c_2
            val wrapper = b as DriverBubble
            val path = c as String
            check(!manager.b) {
                "Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?"
            }
            val connection: SQLiteConnection = (wrapper.primary as SQLiteDriver).open(path)
            if (!manager.a) {
                manager.b = true
                try {
                    manager.configureDatabase(connection)
                } finally {
                    manager.b = false
                }
            } else {
                manager.configureConnection(connection)
            }
            connection
        }
        else -> throw IllegalStateException("cx.b_2 kind $kind is not known")
    }
}
