package coroutines

import android.content.Context

/**
 * The coroutine helper app.di.BaseServiceFactory's default index builds over a Context: it keeps
 * the application context (not an activity's, so the helper may outlive the caller). No reader of
 * a member is shown (role assumed from the name).
 */
class CoroutineHelper(context: Context) {
    @JvmField val context: Context = context.applicationContext ?: context
}
