package com.lanviren.taxi.driver.view

import androidx.recyclerview.widget.RecyclerView
import app.dimens.SnapAlignment
import app.dimens.SnapHelperCallback

/**
 * The ladder screen's snap parts (DriverLadderActivity): the callbacks that scroll the snapped
 * subscription card into place, as app.driver.ui4.DriverMainViewFactory pairs them with a snap
 * target (SnapHelperCallback mode 1 aligns starts, mode 0 centres).
 */
object DriverLadderViewFactory {
    /** Landscape: the snapped card settles as the alignment says. */
    @JvmStatic
    fun createSnapChangeCallback(list: RecyclerView, alignment: SnapAlignment): SnapHelperCallback =
        SnapHelperCallback(if (alignment == SnapAlignment.START) 1 else 0, list)

    /** Portrait: the snapped card is centred, as the nearest-centre target that it follows. */
    @JvmStatic
    fun createStraightSnapCallback(list: RecyclerView): SnapHelperCallback =
        SnapHelperCallback(0, list)
}
