package app.ui5

import android.view.View
import app.ui.widgets.ContextTextViewPresenter
import viewbinding.Action

/**
 * The region picker row's country name. Its action is the row's state (search.ItemValueSupplier
 * gives SUCCESS for the selected country, NORMAL otherwise): SUCCESS marks the name selected, so
 * its selected-state styling shows; any other state clears it.
 */
class CountryNamePresenter(parent: View, id: Int, @Suppress("UNUSED_PARAMETER") flags: Int) :
    ContextTextViewPresenter(parent, id) {

    override fun handleAction(action: Action) {
        view.isSelected = action == Action.SUCCESS
    }
}
