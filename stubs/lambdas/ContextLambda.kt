// Stands in for a merged library lambda over a Context under the renamer's name lambdas.ContextLambda (a kind
// class; Stripe is not served here). Kind 7 is Stripe's DefaultFraudDetectionDataStore preferences initializer:
// app.binding.TaggedHelper's (context, workContext) form (tag 20, the fraud-detection data store) keeps it as
// the lazy `secondary` and the work context as `primary`. It opens the store's private preferences file
// (the file name is the library's, assumed). No other kind is built.
package lambdas

import android.content.Context

class ContextLambda(private val context: Context, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        7 -> context.getSharedPreferences("FraudDetectionDataStore", Context.MODE_PRIVATE)
        else -> throw IllegalArgumentException("ContextLambda kind $kind is built nowhere")
    }
}
