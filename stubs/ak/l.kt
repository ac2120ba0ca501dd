// Stands in for Stripe 3DS2's DefaultAppInfoRepository.Store.Default (served in stripe-3ds2-android
// 6.1.5, but its prefs getter is private) under its machine name ak.l, as app.coroutines.tasks.DbCallback
// kind 11 (the repository) reads it: b the app version, c the work context, i() the store's shared
// preferences (the library's "app_info" file, made on first use). The renamer gave this machine name
// other roles too (app.shared.AppWrapper's HTTP response, now ak.l_3; app.task.TaskDispatcher's helper): not
// written here.
package ak

import android.content.Context
import android.content.SharedPreferences
import kotlin.coroutines.CoroutineContext

class l(context: Context, @JvmField val b: Int, @JvmField val c: CoroutineContext) {
    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences("app_info", Context.MODE_PRIVATE)
    }

    fun i(): SharedPreferences = prefs
}
