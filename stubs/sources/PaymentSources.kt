// Stands in for the Stripe SDK's payment sources under renamed names (package `sources`), as
// app.push.CacheController.buildRequest reads them: a card source (its id and value), a bank source (id,
// value, optional details carrying a payload) and a wallet source (id, optional details). Stripe's
// Android SDK is not served here.
package sources

import model.PayloadInfo

sealed interface PaymentSource

class SourceDetails(@JvmField val payload: PayloadInfo?)

class CardSource(@JvmField val id: String, @JvmField val value: String) : PaymentSource

class BankSource(@JvmField val id: String, @JvmField val value: String, @JvmField val details: SourceDetails?) : PaymentSource

class WalletSource(@JvmField val id: String, @JvmField val details: SourceDetails?) : PaymentSource
