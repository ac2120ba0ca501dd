package requests

/**
 * The sign-up request requests.RequestBuilder fills from the account id and the form's e-mail and
 * names; [code] and [flag] are the builder's two constants (18, false in CallbackDispatcher kind 12),
 * carried as given (their meaning is not shown: assumed).
 */
data class SignupRequest(
    val accountId: String,
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val code: Int,
    val flag: Boolean,
)
