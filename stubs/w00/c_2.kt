// Stands in for the Stripe SDK's Country under its machine name (w00.c_2; Stripe's payments-core is
// not served): a = the country's code, b = its display name (aa0.z_2 kind 15 orders countries by name
// with a collator; app.lambdas.TaggedLambda kind 27 selects one by code in a CountryTextInputLayout).
package w00

class c_2(@JvmField val a: String, @JvmField val b: String) {
    override fun toString(): String = b
}
