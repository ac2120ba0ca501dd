// Stands in for the Stripe SDK's Stripe3ds2TransactionContract.Args under its machine name g20.l (Stripe's
// payments-core is not served): the 3DS2 transaction screen's arguments, as app.ui.base.ThemeColors tag 18
// starts that screen with them under "extra_args"; c = the Stripe intent being authenticated (its kind picks
// the request code, ab.b_2.q). Serializable, so bundleOf takes it.
package g20

import intents.IntentModel
import java.io.Serializable

class l(@JvmField val c: IntentModel) : Serializable
