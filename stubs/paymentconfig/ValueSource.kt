// Stands in for a compiled lambda of the Stripe SDK under the renamed name paymentconfig.ValueSource (Stripe's
// payments-core is not served): kind 3 = the network type provider its analytics request factory reads over the
// application context (support.DelegateAdapter's target): the active network's type name, null without a
// network (the name's form assumed: the platform's type name, such as "WIFI" or "MOBILE").
package paymentconfig

import android.content.Context
import android.net.ConnectivityManager
import javax.inject.Provider
import support.DelegateAdapter

class ValueSource(@JvmField val adapter: DelegateAdapter, @JvmField val kind: Int) : Provider<String?> {
    init {
        require(kind == 3) { "ValueSource kind $kind is built by no caller" }
    }

    @Suppress("DEPRECATION")
    override fun get(): String? {
        val context = adapter.target as Context
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.typeName
    }
}
