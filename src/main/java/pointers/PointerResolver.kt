package pointers

import androidx.fragment.app.m_2
import errors.PointerNotFoundException
import json.JsonArray
import java.util.function.BiFunction

/**
 * The list sections of a network request config (app.driver.NotificationDispatcher's parse, like
 * AppTracker's): entries named by pointers are looked up in the section's store, where a pointer
 * that names nothing fails; inline arrays are read entry by entry.
 */
object PointerResolver {
    /** The stored entry under each pointer, in order; a missing one throws for entryName. */
    @JvmStatic
    fun resolveList(pointers: List<*>, store: m_2, entryName: String): List<Any?> {
        return pointers.map { pointer ->
            store.w1(pointer as String) ?: throw PointerNotFoundException(entryName, pointer)
        }
    }

    /** As resolveList, the pointers read from a JSON array (none when the array is absent). */
    @JvmStatic
    fun resolveArray(pointers: JsonArray?, store: m_2, entryName: String): List<Any?> {
        if (pointers == null) {
            return emptyList()
        }
        val names = try {
            (0 until pointers.items.size).map { pointers.getString(it) }
        } catch (e: Throwable) {
            throw IllegalArgumentException(e)
        }
        return resolveList(names, store, entryName)
    }

    /** Each entry of an inline array read by mapper (array, index); none when the array is absent. */
    @JvmStatic
    fun mapArray(array: JsonArray?, mapper: BiFunction<JsonArray, Int, Any?>): List<Any?> {
        if (array == null) {
            return emptyList()
        }
        try {
            return (0 until array.items.size).map { mapper.apply(array, it) }
        } catch (e: Throwable) {
            throw IllegalArgumentException(e)
        }
    }
}
