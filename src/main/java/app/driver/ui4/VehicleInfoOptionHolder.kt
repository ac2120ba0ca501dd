/*
 * Serves two unrelated views through a mode set by the chosen constructor: the car options
 * multi-spinner of the vehicle info screen, and the waypoint icon of a recent job row.
 * setChangeListener and setValue branch on that mode. The target field holds the activity in one
 * mode and a lazy label renderer in the other, and each branch casts it to match.
 */
package app.driver.ui4

import android.app.Activity
import android.view.View
import android.widget.ImageView
import app.ui.views.ConsumerBinding
import icons.MarkerIconResources.LabelRenderer as LabelBitmapRenderer
import com.movi.taxi.partner.R
import com.lanviren.taxi.driver.view.DriverVehicleInfoActivity
import com.lanviren.taxi.driver.widget.MultiSpinner
import app.graphics.IconUtils
import app.markers.PinIcon
import initializers.ViewInitializer
import items.WaypointType
import labels.OptionLabeler
import selection.ConsumerSelectedListener as SelectionConsumerListener
import spinners.MultiSpinnerModel
import pairs.PairedList
import app.api.CarOption
import java.util.function.Consumer
import app.ui.widgets.BaseViewPresenter

/**
 * Binds either the vehicle options spinner (mode 1) or the icon of a recent job waypoint (mode 0).
 */
class VehicleInfoOptionHolder : BaseViewPresenter, ConsumerBinding {

    val mode: Int
    /**
     * Its type depends on mode: the vehicle info activity when mode is 1, a Lazy built from the
     * view initializer when 0. The casts in setValue rely on this pairing.
     */
    val target: Any

    constructor(
        outer: DriverVehicleInfoActivity,
        activity: Activity
    ) : super(activity, R.id.vehicle_info_options) {
        mode = 1
        target = outer
    }

    constructor(parent: View) : super(parent, R.id.driver_recent_job_waypoint_item_icon) {
        mode = 0
        // The lazy is unsynchronized, so the renderer is created only when the first numbered stop
        // is drawn, and it must be reached from one thread.
        target = lazy(LazyThreadSafetyMode.NONE, ViewInitializer(parent, 5))
    }

    private fun skipListener(consumer: Consumer<*>) {}

    override fun setChangeListener(listener: Consumer<Any?>?) {
        when (mode) {
            // Mode 0 ignores the listener. In mode 1 a null listener passes null to the spinner.
            0 -> {}
            else -> (view as MultiSpinner).setSelectedListener(listener?.let { SelectionConsumerListener(it, 2) })
        }
    }

    override fun setValue(v: Any?) {
        when (mode) {
            0 -> {
                val value = v as PairedList
                val iconView = view
                // The pair's first picks the icon. Pickup gets pin A and dropoff gets pin B. A
                // stop gets the plain stop icon, or a bitmap rendered from second when second is
                // non-null.
                when (value.first) {
                    WaypointType.PICKUP -> {
                        val image = iconView as ImageView
                        image.setImageDrawable(IconUtils.pinDrawable(PinIcon.A, image.context, R.dimen.size_M))
                    }
                    WaypointType.STOP -> {
                        if (value.second == null) {
                            (iconView as ImageView).setImageResource(R.drawable.ic_stop)
                        } else {
                            // Numbered stops get a rendered label instead of the generic stop icon.
                            val renderer = (target as Lazy<*>).value as LabelBitmapRenderer
                            (iconView as ImageView).setImageBitmap(renderer.render(value.second as String))
                        }
                    }
                    WaypointType.DROPOFF -> {
                        val image = iconView as ImageView
                        image.setImageDrawable(IconUtils.pinDrawable(PinIcon.B, image.context, R.dimen.size_M))
                    }
                }
            }
            else -> {
                val value = v as List<CarOption>?
                val outer = target as DriverVehicleInfoActivity
                // A null list means no options are selected.
                val selected = value?.toTypedArray() ?: emptyArray()
                val spinner = view as MultiSpinner
                val items = CarOptionList.all.toTypedArray()
                val labeler = OptionLabeler(outer.resources)
                // Checked flags follow the order of all car options. For example, with all options
                // [A, B, C] and selected [C], checked becomes [false, false, true].
                val selectedSet = HashSet(listOf(*selected))
                val checked = BooleanArray(items.size)
                for (i in items.indices) {
                    checked[i] = selectedSet.contains(items[i])
                }
                if (items.size != checked.size) {
                    throw RuntimeException("Count of items does not match count of selected.")
                }
                // The model is set before updateSelection, and the empty text and color are set
                // before updateDisplayText. That way the shown text reflects both the new
                // selection and the hint used when nothing is selected.
                spinner.selection = MultiSpinnerModel(spinner, items, checked, labeler)
                spinner.updateSelection()
                val emptyText = outer.resources.getString(R.string.Car_Options_Nothing)
                val emptyColor = outer.getColor(R.color.color_edit_hint)
                spinner.emptyText = emptyText
                spinner.emptyTextColor = emptyColor
                spinner.updateDisplayText()
            }
        }
    }
}
