package app.host2

import android.content.Context
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * The app's copy of a newer androidx ComponentActivity (its internals are app.host2's DeferredRunnable,
 * LifecycleListener and DrawListenerExecutor), on the served ComponentActivity: the context-aware state
 * ([stateHolder], set once the activity is created and cleared on destroy), the retained ViewModelStore
 * ([retainedStore], cleared on a real destroy), the fully-drawn executor ([drawExecutor]) and its reporter
 * ([bubbleState], made on first use), and the back-press fallback ([runDeferredAction]: the activity's
 * own back handling).
 */
open class HostActivity : ComponentActivity() {

    /** The context this activity makes available once it is created; null before and after. */
    @JvmField
    val stateHolder = ContextState()

    internal val drawExecutor = DrawListenerExecutor(this)

    /** Whether the activity has reported being fully drawn (FullyDrawnReporter), shared with drawExecutor. */
    @JvmField
    val bubbleState: Lazy<BubbleState> = lazy { BubbleState() }

    init {
        // As the library's constructor: cancel pending input on stop, clean up on destroy.
        lifecycle.addObserver(LifecycleListener(this, 0))
        lifecycle.addObserver(LifecycleListener(this, 1))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        stateHolder.value = this
        super.onCreate(savedInstanceState)
    }

    fun retainedStore(): ViewModelStore = viewModelStore

    /** Marks the activity fully drawn first, so drawExecutor stops waiting for draws. */
    override fun reportFullyDrawn() {
        val state = bubbleState.value
        synchronized(state.lock) {
            state.completed = true
        }
        super.reportFullyDrawn()
    }

    /**
     * The activity's own back handling, which the back dispatcher falls back to: the served
     * ComponentActivity's onBackPressed (its dispatcher, whose own fallback finishes the activity).
     * Nothing registers DeferredRunnable as a dispatcher fallback here, so this does not re-enter it.
     */
    open fun onBackPressedFallback() {
        super.onBackPressed()
    }

    /** The holder of the available context. */
    class ContextState {
        @JvmField
        var value: Context? = null
    }

    companion object {
        /** The back dispatcher's fallback (DeferredRunnable's non-zero type). */
        @JvmStatic
        fun runDeferredAction(self: HostActivity) {
            self.onBackPressedFallback()
        }
    }
}
