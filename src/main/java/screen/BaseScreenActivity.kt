package screen

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity

/**
 * Small base for screens that need no controller connection: it keeps the created flag and routes
 * the back press through handleBackPress, which subclasses override.
 */
abstract class BaseScreenActivity : AppCompatActivity() {

    /**
     * Set by the subclass once it has decided to build its layout.
     */
    @JvmField var created: Boolean = false

    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBackPress()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, backCallback)
    }

    /**
     * By default the system back handling runs: the callback steps aside for one dispatch, so the
     * activity finishes (or, for a task root on newer Android, the task moves back).
     */
    open fun handleBackPress() {
        backCallback.isEnabled = false
        try {
            onBackPressedDispatcher.onBackPressed()
        } finally {
            backCallback.isEnabled = true
        }
    }
}
