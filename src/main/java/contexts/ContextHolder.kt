package contexts

import android.content.Context

/** Holds a context; DispatchingThunk kind 7 builds a services.ContextService over it. */
interface ContextHolder {
    val context: Context
}
