/*
 * Builds the views of the item selection screen. Mode 0 gives the page title presenter, and any
 * other mode gives the list section of selectable items.
 */
package app.driver.ui4

import com.movi.taxi.partner.R
import com.lanviren.taxi.driver.view.SelectItemActivity
import app.view2.ExtendedViewHolderFactory
import app.callback2.ListSection
import lists.SpacingDecoration
import app.ui.widgets.TextViewPresenter

class SelectItemViewFactory(val activity: SelectItemActivity, val mode: Int) :
    () -> Any? {
    override fun invoke(): Any? {
        return when(mode){
            0 -> {
                val host = activity
                TextViewPresenter(host, R.id.select_item_page_title)
            }
            else -> {
                val viewHolderCreator = SelectItemViewHolderFactory.FACTORY
                // Rows inflate select_item_list_item and get their holders from the shared
                // SelectItemViewHolderFactory.FACTORY; the section is bound to select_item_items
                // with a spacing decoration built from resources alone.
                val layoutViewHolderFactory = ExtendedViewHolderFactory(R.layout.select_item_list_item, 1, viewHolderCreator)
                val host = activity
                val resources = host.resources
                val spacingDecoration = SpacingDecoration(resources)
                ListSection(host, R.id.select_item_items, layoutViewHolderFactory, spacingDecoration)
            }
        }
    }

}
