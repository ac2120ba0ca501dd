// Stands in for the Stripe SDK's CardNumber.Unvalidated under its machine name (o00.e_2; Stripe's
// payments-core is not served): a card number as typed. normalized = its digits without the spaces and
// dashes a user types between groups; g = its BIN, the first six digits, or null while fewer are typed
// (a9.SuspendBlock's range lookup loads nothing then; app.shared.AppWrapper keys its range store by it).
package o00

class e_2(denormalized: String) {
    @JvmField
    val normalized: String = denormalized.filterNot { it == ' ' || it == '-' }

    @JvmField
    val g: String? = normalized.take(BIN_LENGTH).takeIf { it.length == BIN_LENGTH }

    private companion object {
        const val BIN_LENGTH = 6
    }
}
