// Stands in for a shrunk Stripe lambda under its machine name (au.a_2; the Stripe Android SDK is not served),
// as a9.SuspendBlock kind 10 builds it: kind 6 = the response for a linked session that is not attached to
// the intent (CollectBankAccountViewModel.finishWithSession): the retrieved intent with the session.
// a9.c_2 kind 4 maps the retrieved intent through it.
package au

import c20.i_2

class a_2(@JvmField val payload: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(intent: Any?): Any? = when (kind) {
        6 -> i_2(intent, payload, null)
        else -> throw IllegalStateException("au.a_2 kind $kind has no caller")
    }
}
