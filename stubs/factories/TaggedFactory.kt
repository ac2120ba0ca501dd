// Stands in for a pool's instance factory (package `factories`); kind 12 makes a SHA-256
// DigestHolder (the digest HexChars' 64-character buffer holds), the only kind in use.
package factories

import java.security.MessageDigest
import java.util.function.Supplier
import support.DigestHolder

class TaggedFactory(@JvmField val kind: Int) : Supplier<Any?> {
    override fun get(): Any? = DigestHolder(MessageDigest.getInstance("SHA-256"))
}
