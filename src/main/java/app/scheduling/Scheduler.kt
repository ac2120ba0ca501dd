package app.scheduling

import androidx.core.math.MathUtils
import app.ui.widgets.DatePickerPresenter
import java.time.LocalDate

/**
 * A deferred step run for its owner, chosen by kind. Kind 4 (DatePickerPresenter, run after every
 * wheel change): reads the date the three wheels show and hands it, as epoch milliseconds at the
 * start of that day in the picker's zone, to the picker's date listener.
 */
class Scheduler(val owner: Any?, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            4 -> {
                val picker = owner as DatePickerPresenter
                val year = picker.yearsList.get(
                    MathUtils.clamp(picker.yearWheel.currentItemPosition, 0, picker.yearsList.count - 1)
                ).code
                val month = MathUtils.clamp(picker.monthWheel.currentItemPosition + 1, 1, 12)
                val day = MathUtils.clamp(picker.dayWheel.currentItemPosition + 1, 1, picker.daysList.count)
                val date = LocalDate.of(year, month, day)
                picker.dateListener?.accept(date.atStartOfDay(picker.zone).toInstant().toEpochMilli())
            }
            else -> throw IllegalArgumentException("No scheduled step of kind $kind")
        }
    }

    /** The step run as a (Unit) -> Unit function (app.actions.Callback kind 3): invoke under its other name. */
    fun schedule(value: Unit) = invoke()
}
