// Stands in for the Stripe SDK's merged Function0 over a financial connections sheet configuration under its
// machine name j10.a_2 (the Stripe Android SDK is not served): the providers an API request's options read
// its keys from (app.core2.DriverBubble kind 9 builds z00.f_2 over them): kind 0 = the publishable key
// (e10.g_2.b), kind 1 = the connected account id (e10.g_2.c, null when none).
package j10

class a_2(@JvmField val configuration: e10.g_2, @JvmField val kind: Int) : Function0<String?> {
    override fun invoke(): String? = when (kind) {
        0 -> configuration.b
        1 -> configuration.c
        else -> throw IllegalArgumentException("a_2 kind $kind")
    }
}
