// Stands in for the Stripe SDK's card-brand collector of its card number field (the SDK is not served), under
// the renamer's name, as androidx.lifecycle.b_2 kind 19 builds it: BrandCollector(field, 0) collects the field's
// brand events (CardNumberEditText.D0.events) and keeps the latest as the field's brand. Kind 0 is the only
// kind a caller builds.
package cardview

import com.stripe.android.view.CardNumberEditText
import kotlinx.coroutines.flow.FlowCollector

class BrandCollector(@JvmField val field: CardNumberEditText, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> field.brand = value
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
