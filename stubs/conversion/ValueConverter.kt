// Stands in for Play measurement's statement-to-value conversion (the SDK's internal script engine is
// not served; package named by its caller, app.pricing.PushNotification): a parsed statement's value
// as a runtime value: a runtime value stays, a number becomes g_2, null the undefined value; other
// statement kinds need the engine, which is not here.
package conversion

import com.google.android.gms.internal.measurement.g_2
import com.google.android.gms.internal.measurement.n_2
import com.google.android.gms.internal.measurement.y3_2

object ValueConverter {
    @JvmStatic
    fun convert(statement: y3_2): n_2 = when (val value = statement.a) {
        null -> n_2.j
        is n_2 -> value
        is Number -> g_2(value.toDouble())
        else -> throw UnsupportedOperationException("The measurement script engine is not available")
    }
}
