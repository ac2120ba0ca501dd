package cache

import app.logging.Logger2

/**
 * An enum whose constant is stored by its text (shared.TaggedDelegate's cache reader finds the constant
 * whose getText() equals the stored value).
 */
interface CachedEnum {
    fun getText(): String
}

/** The log of the cached-enum reader ("Enum <name> state from cache: <text>"). */
object EnumCacheLogger {
    @JvmField
    val log: Logger2 = Logger2.forClass(CachedEnum::class.java)
}
