/*
 * Shows the driver ladder list and picks its snapping by orientation when the activity is created.
 * Landscape gets a centring snap decoration and a centre-aligned snap callback; any other
 * orientation gets plain spacing and a straight snap callback. Both paths share one snap state
 * listener, and both end with a layout-requesting scroll listener and the ladder state's item
 * action handler.
 */
package com.lanviren.taxi.driver.view

import android.content.res.Configuration
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import contentview.setContentLayout
import app.dimens.SnapAlignment
import app.dimens.SnapItemDecoration
import app.dimens.SnapMode
import app.dimens.SnapOnScrollListener
import app.dimens.SnapTarget
import app.dimens.ItemSpacing as SpacingDecoration
import app.driver.ui4.ScrollStateLayoutRequester
import ladder.LadderHost
import app.ui5.ToolbarActivity
import com.movi.taxi.partner.R

class DriverLadderActivity : ToolbarActivity(), LadderHost {

    @JvmField val lazyLadderState = lazy(LazyThreadSafetyMode.NONE) {
        DriverLadderViewFactory.createScreenState(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentLayout(R.layout.driver_ladder)

        val ladderList = findViewById<RecyclerView>(R.id.driver_ladder_subscriptions)
        // One instance is created here and passed to whichever branch runs below.
        val snapStateListener = DriverLadderViewFactory.createSnapStateListener()

        // The orientation is read once here, so the chosen setup holds for this activity instance
        // even if the orientation later differs.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ladderList.addItemDecoration(
                SnapItemDecoration(
                    resources = ladderList.resources,
                    snapMode = SnapMode.FREE_TO_CENTER_VIEW
                )
            )

            ladderList.addOnScrollListener(
                SnapOnScrollListener(
                    snapTarget = SnapTarget.NEAREST_CENTER,
                    snapCallback = DriverLadderViewFactory.createSnapChangeCallback(ladderList, SnapAlignment.CENTER),
                    changeListener = snapStateListener
                )
            )
        } else {
            ladderList.addItemDecoration(SpacingDecoration(ladderList.resources, 0))
            ladderList.addOnScrollListener(
                SnapOnScrollListener(
                    snapTarget = SnapTarget.NEAREST_CENTER,
                    snapCallback = DriverLadderViewFactory.createStraightSnapCallback(ladderList),
                    changeListener = snapStateListener
                )
            )
        }

        ladderList.addOnScrollListener(ScrollStateLayoutRequester())
        // Reading value here builds the ladder state if nothing has done so yet, so the handler is
        // always set by the end of onCreate.
        lazyLadderState.value.itemActionHandler = DriverLadderViewFactory.createBindingAction()
    }
}
