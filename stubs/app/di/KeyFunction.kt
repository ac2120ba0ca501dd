// Stands in for a compiled lambda of the Stripe SDK under the renamed name app.di.KeyFunction (Stripe's
// payments-core is not served): kind 0 = the publishable key provider handed to its analytics request
// factory, `Provider { publishableKeyProvider() }` (app.di.ComponentFactory kind 0).
package app.di

import javax.inject.Provider
import kotlin.jvm.functions.Function0

class KeyFunction(@JvmField val kind: Int, @JvmField val source: Function0<*>) : Provider<String> {
    init {
        require(kind == 0) { "KeyFunction kind $kind is built by no caller" }
    }

    override fun get(): String = source.invoke() as String
}
