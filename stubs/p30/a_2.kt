// Stands in for the Stripe SDK's AuthActivityStarterHost under its machine name (p30.a_2; Stripe's
// payments-core is not served): what an authentication screen is started from. a = startActivityForResult
// (the screen's class, its extras, the request code), as app.ui.base.ThemeColors tag 18 starts the 3DS2
// transaction screen; app.lambdas.TaggedLambda kind 15 picks the web authentication starter for it.
package p30

import android.os.Bundle

interface a_2 {
    fun a(target: Class<*>, extras: Bundle, requestCode: Int)
}
