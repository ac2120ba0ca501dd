// Stands in for the private url and errorReporter of the served Stripe 3DS2 SDK's StripeHttpClient
// (6.1.5), which androidx.lifecycle.LifecycleCoroutineBlock kind 8 (the client's GET request, inlined)
// reads: the SDK keeps them private with no getter, so each client gets its own slots here, held weakly,
// as ChipListenerFields does for chips (keyed as Any: the SDK's class is internal); whoever creates a client for that request sets them (null until then).
package com.stripe.android.stripe3ds2.transaction

import java.util.WeakHashMap

class StripeHttpClientFields {
    @JvmField var url: Any? = null
    @JvmField var errorReporter: Any? = null

    companion object {
        private val records = WeakHashMap<Any, StripeHttpClientFields>()

        @JvmStatic
        fun of(client: Any): StripeHttpClientFields = synchronized(records) {
            records.getOrPut(client) { StripeHttpClientFields() }
        }
    }
}
