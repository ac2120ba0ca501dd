/*
 * Handles list-page callbacks for ListPageActivity, with kind choosing the behaviour. Kind 0
 * treats the argument as a ScreenView. Any other kind treats it as a PageIntent and passes an
 * ActionConsumer built from it to the activity's optional callback, only when that callback is
 * present.
 */
package app.compose2

import com.lanviren.taxi.android.presentation.view.listpage.ListPageActivity
import app.driver.orders.ActionConsumer
import app.ui.model.ScreenView
import intents.Callbacks
import intents.PageIntent

class ListPageIntentHandler(val activity: ListPageActivity, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        var arg = p1
        var activity = activity
        if (kind != 0) {
            val intent = arg as PageIntent
            var flags: Int = ListPageActivity.RESERVED
            activity.getCallbackOptional().ifPresent(ActionConsumer(kotlin.collections.g_2(intent, 14), 6))
        } else {
            val screenView = arg as ScreenView
            activity = this.activity
            var flags: Int = ListPageActivity.RESERVED
            // A null state and a disabled back button both skip the event, because the safe call
            // then yields null or false, and neither equals true.
            val value = activity.contentState.value as CommonListState?
            if (value?.backButtonEnabled == true) {
                screenView.onEvent(Callbacks())
            }
        }
    }
}
