/*
 * A constructor reference that builds a ListItemHolder from an item view.
 */
package app.driver.ui4

import android.view.View

val creator: (View) -> ListItemHolder = ::ListItemHolder
