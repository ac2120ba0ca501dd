package app.device

import app.core2.EnumMatcher
import app.dispatch2.TaskDispatcher
import app.logging.Logger2
import app.reactive.Maybe

object EnumPreferences {
    val log = Logger2.create(EnumPreferences::class.java)
    @JvmField
    val cache = LinkedHashMap<String, String>()

    fun saveEnum(
            sharedPreferences: BootAwarePreferences, key: String, enumValue: TextSource) {
        // apply() writes in the background, and the cache makes the new value readable at once.
        sharedPreferences.delegate.edit().putString(key, enumValue.getText()).apply()

        cache.put(key, enumValue.getText())
    }

    fun loadEnum(
            sharedPreferences: BootAwarePreferences, key: String,
            enumsSupplier: () -> Any?):
            Maybe<*> {
        // The value cached in memory comes first, the stored preference is the fallback
        return Maybe.defer(StringValueSupplier(key, 0)
        ).switchIfEmpty(Maybe.defer(TaskDispatcher(key, 1, sharedPreferences)))
                .flatMap(EnumMatcher(2, enumsSupplier, key, false))
    }
}
