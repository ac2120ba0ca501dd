// Stands in for the Stripe SDK's FinancialConnectionsSheetActivityArgs.ForInstantDebits under its machine
// name f10.b_2 (not served here): the launch arguments, a = the configuration, b = the elements session
// context. toBundle() = the arguments the sheet's intent carries (keys assumed: the SDK parcels the whole
// object; only the configuration's three values are shown by its readers).
package f10

import android.os.Bundle

class b_2(
    @JvmField val a: e10.g_2,
    @JvmField val b: e10.f_2?,
) {
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("financial_connections_session_secret", a.a)
        bundle.putString("publishable_key", a.b)
        bundle.putString("stripe_account_id", a.c)
        return bundle
    }
}
