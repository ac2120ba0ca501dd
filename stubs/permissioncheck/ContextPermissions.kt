// The runtime permission check under a renamed name (package `permissioncheck`, rx.RuleApplier kind 9): 0 when
// granted; hands on to androidx.core's ContextCompat.checkSelfPermission.
package permissioncheck

import android.content.Context
import androidx.core.content.ContextCompat

object ContextPermissions {
    @JvmStatic
    fun check(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}
