// Stands in for Stripe 3DS2's ImageRepository.ImageSupplier.Default (served in stripe-3ds2-android,
// Kotlin-internal there) under the renamer's name: the SDK's network bitmap supplier over the error reporter
// and work context, as app.platform.DispatchHolder kind 19 (the SDK's ImageRepository) is built with it.
// Hands on to the library.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package images

import kotlin.coroutines.CoroutineContext

fun ImageSupplier(errorReporter: reporting.ErrorReporter, workContext: CoroutineContext): Any =
    com.stripe.android.stripe3ds2.views.ImageRepository.ImageSupplier.Default(errorReporter, workContext)
