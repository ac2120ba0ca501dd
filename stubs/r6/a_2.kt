// Stands in for Room's DatabaseConfiguration under its machine name (r6.a_2), as app.core2.DriverBubble
// kind 17 reads it from the connection manager (d0.c_2.c): a = the context database file names are
// resolved against. Hands on to the served androidx.room.DatabaseConfiguration.
package r6

import android.content.Context
import androidx.room.DatabaseConfiguration

class a_2(@JvmField val configuration: DatabaseConfiguration) {
    @JvmField
    val a: Context = configuration.context
}
