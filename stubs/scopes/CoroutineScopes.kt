// Stands in for kotlinx-coroutines' CoroutineScope(context) factory under the renamer's name
// (scopes.CoroutineScopes.create; app.support.ContentInfoCompat's scroll-capture scope). Hands on to
// kotlinx-coroutines-core.
package scopes

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

object CoroutineScopes {
    @JvmStatic
    fun create(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
