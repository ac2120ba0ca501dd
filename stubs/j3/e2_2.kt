// Stands in for Compose UI's WindowRecomposer_android top-level functions under their machine name (j3.e2_2),
// as compiled code calls them: a(applicationContext) = getAnimationScaleFlowFor (private in the library: the
// system animator duration scale as a state flow (z90.x0_2), one per application context, updated by a content observer;
// androidx.lifecycle.z0_2's window recomposer run), b(view) = View.compositionContext (the served extension;
// a9.SuspendBlock kind 21's tag check).
package j3

import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.platform.compositionContext
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

object e2_2 {
    private val animationScale = mutableMapOf<Context, z90.x0_2>()

    @JvmStatic
    fun a(applicationContext: Context): z90.x0_2 = synchronized(animationScale) {
        animationScale.getOrPut(applicationContext) {
            val resolver = applicationContext.contentResolver
            val animationScaleUri = Settings.Global.getUriFor(Settings.Global.ANIMATOR_DURATION_SCALE)
            val channel = Channel<Unit>(Channel.CONFLATED)
            val contentObserver = object : ContentObserver(Handler(Looper.getMainLooper())) {
                override fun onChange(selfChange: Boolean, uri: Uri?) {
                    channel.trySend(Unit)
                }
            }
            flow {
                resolver.registerContentObserver(animationScaleUri, false, contentObserver)
                try {
                    for (value in channel) {
                        emit(Settings.Global.getFloat(resolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f))
                    }
                } finally {
                    resolver.unregisterContentObserver(contentObserver)
                }
            }.stateIn(
                MainScope(),
                SharingStarted.WhileSubscribed(),
                Settings.Global.getFloat(resolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f)
            ).let { z90.x0_2(it) }
        }
    }

    @JvmStatic
    fun b(view: View): CompositionContext? = view.compositionContext
}
