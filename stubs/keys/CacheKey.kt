// Stands in for an image loader's cache key (package `keys`): writes its identity into a digest.
package keys

import java.security.MessageDigest

interface CacheKey {
    fun updateDigest(digest: MessageDigest)
}
