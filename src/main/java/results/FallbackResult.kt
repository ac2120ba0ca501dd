package results

/**
 * The sign-up e-mail check's result when no account was found or the check failed
 * (CallbackDispatcher kind 12: defaultIfEmpty / onErrorReturnItem): no request.
 */
class FallbackResult : RequestResult(null)
