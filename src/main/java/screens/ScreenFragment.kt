package screens

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

/**
 * A screen fragment holding the result it has yet to deliver; CallbackDispatcher's stream-event
 * consumer clears it (setValue(null)) when its binding's screen event arrives.
 */
open class ScreenFragment : Fragment() {
    @JvmField
    val pendingResult = MutableLiveData<Any?>()
}
