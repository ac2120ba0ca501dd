// Stands in for the Stripe SDK's DefaultStaticCardAccountRanges under its machine name (o00.n_2;
// Stripe's payments-core is not served): the card brands' BIN spans known without a network lookup.
// a = filter(card number): the spans that may hold the number typed so far (app.core2.DriverBubble
// kind 13, the static account range source, answers its lookups with it). The spans are the brands'
// published leading digits.
package o00

class n_2 {
    /** One brand's span of leading digits, low to high inclusive (both of one length). */
    data class Range(val low: String, val high: String, val brand: String) {
        /**
         * A number at least as long as the span is compared on its leading digits; a shorter one
         * on the span's bounds cut to its length, so a partly typed number matches every span it may
         * still fall in.
         */
        fun matches(number: e_2): Boolean {
            val digits = number.normalized
            if (digits.isEmpty() || !digits.all { it.isDigit() }) {
                return false
            }
            val length = minOf(digits.length, low.length)
            val prefix = digits.take(length)
            return prefix >= low.take(length) && prefix <= high.take(length)
        }
    }

    fun a(cardNumber: e_2): List<Range> = RANGES.filter { it.matches(cardNumber) }

    private companion object {
        val RANGES = listOf(
            Range("4", "4", "visa"),
            Range("2221", "2720", "mastercard"),
            Range("51", "55", "mastercard"),
            Range("34", "34", "amex"),
            Range("37", "37", "amex"),
            Range("6011", "6011", "discover"),
            Range("644", "649", "discover"),
            Range("65", "65", "discover"),
            Range("3528", "3589", "jcb"),
            Range("300", "305", "diners"),
            Range("36", "36", "diners"),
            Range("38", "39", "diners"),
            Range("62", "62", "unionpay"),
            Range("81", "81", "unionpay"),
        )
    }
}
