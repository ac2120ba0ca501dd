package tokens

/**
 * The list holder androidx.lifecycle.LifecycleCoroutineBlock kind 6 fills from its suspend block
 * (`set(list)`, a null list stored as empty). The code reads it under tokens.Token, which
 * is also WorkManager's start/stop token (shared.TaggedDelegate): one machine name, two roles, so
 * this role has its own name. Nothing else of it is shown: it keeps the last list set (assumed).
 */
class TokenList {
    @Volatile
    @JvmField
    var value: List<*> = emptyList<Any?>()

    fun <T> set(list: List<T>) {
        value = list
    }
}
