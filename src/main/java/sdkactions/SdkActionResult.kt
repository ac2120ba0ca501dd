package sdkactions

/**
 * The result of an SDK action that signing runs directly with (app.factory2.DelegatingProvider
 * kind 3): the signature it produced (assumed shape).
 */
class SdkActionResult(val signature: String?)
