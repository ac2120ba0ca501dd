// An accessibility action's command under a renamed name (package `accessibility`), as dispatch.TaggedDelegate
// (Material's swipe-to-dismiss action) implements it: performs the action on the view, true when done.
package accessibility

import android.view.View

interface ViewCommand {
    fun perform(view: View): Boolean
}
