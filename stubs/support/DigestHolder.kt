// Stands in for an image loader's pooled message-digest holder (package `support`).
package support

import java.security.MessageDigest

class DigestHolder(@JvmField val digest: MessageDigest)
