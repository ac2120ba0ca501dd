// Stands in for a Compose runtime observed-state entry under the renamer's name, as app.actions.Callback
// kinds 4 and 5 use it: whether it is still active, the handle disposed when it is not, and the stale mark
// set when the root record's version moves on.
package app.state

import androidx.compose.runtime.State
import kotlinx.coroutines.DisposableHandle

class CommonPaymentError(@JvmField val isActive: State<Boolean>) {
    @JvmField
    var disposable: DisposableHandle? = null

    @JvmField
    var stale: Boolean = false
}
