package app.root

import app.logging.Logger2

/**
 * The device root check's log: its failures and timeouts are reported here.
 */
object RootCheck {
    @JvmField
    val logger: Logger2 = Logger2.create(RootCheck::class.java)
}
