package hints

import sdkactions.SdkActionResult

/**
 * What the signature steps of app.factory2.DelegatingProvider (kinds 3 and 4) learn for their
 * caller: the signature found (signed directly, loaded from the store, or verified), the SDK
 * action result it came with, and whether it was verified (assumed fields, from those steps).
 */
class AuthHint {
    @Volatile
    var signature: String? = null

    @Volatile
    var actionResult: SdkActionResult? = null

    @Volatile
    var verified: Boolean = false
}
