// Tink's per-thread secure random (subtle.Random) under a renamed name (package `crypto`,
// shared.TaggedDelegate kind 20's nonces).
package crypto

import java.security.SecureRandom

object Randoms {
    @JvmField
    val LOCAL: ThreadLocal<SecureRandom> = ThreadLocal.withInitial { SecureRandom() }
}
