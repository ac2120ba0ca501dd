package app.scheduling

/**
 * The token a app.pricing.PushNotification holds and app.actions.Callback kind 0 returns as its
 * value: the token string. Assumed: no other reader shows what it carries.
 */
class Token(@JvmField val value: String) {
    override fun toString(): String = value
}
