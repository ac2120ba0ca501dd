// Stands in for Compose foundation's internal error helper (androidx.compose.foundation.internal
// throwIllegalStateException) under the renamer's name.
package app.errors

object ErrorHelper {
    @JvmStatic
    fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)
}
