/*
 * Stores enum-like values as text in boot-aware preferences, keeps an in-memory copy, and reads
 * them back as a Maybe. saveEnum writes both the preference and the cache. loadEnum defers both
 * lookups until subscription, tries the cache before the stored preference, and passes the string
 * to EnumMatcher with the supplied values.
 */
package app.device

import app.core2.EnumMatcher
import app.dispatch2.TaskDispatcher
import app.logging.Logger2
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.functions.Supplier

object EnumPreferences {
    @JvmField
    val log = Logger2.create(EnumPreferences::class.java)
    /**
     * A plain LinkedHashMap with no locking, filled by saveEnum and shared by every caller in the
     * process.
     */
    @JvmField
    val cache = LinkedHashMap<String, String>()

    @JvmStatic
    fun saveEnum(
            sharedPreferences: BootAwarePreferences, key: String, enumValue: TextSource) {
        // apply() writes to disk asynchronously; the cache entry added next lets a later loadEnum
        // see the value before that write finishes.
        sharedPreferences.delegate.edit().putString(key, enumValue.getText()).apply()

        cache.put(key, enumValue.getText())
    }

    fun loadEnum(
            sharedPreferences: BootAwarePreferences, key: String,
            enumsSupplier: () -> Any?):
            Maybe<*> {
        // The value cached in memory comes first, the stored preference is the fallback
        @Suppress("UNCHECKED_CAST")
        return Maybe.defer(StringValueSupplier(key, 0) as Supplier<MaybeSource<String>>
        ).switchIfEmpty(Maybe.defer(TaskDispatcher(key, 1, sharedPreferences)))
                .flatMap(EnumMatcher(2, enumsSupplier, key, false))
    }
}
