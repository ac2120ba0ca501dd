/*
 * Moves a DatePickerPresenter's month, day and year wheels to the given indices when run. Day and
 * year are clamped to the current list sizes, but month is not.
 */
package app.ui.widgets

import androidx.core.math.MathUtils

class DateWheelUpdater(
    val picker: DatePickerPresenter,
    val monthIndex: Int,
    val dayIndex: Int,
    val yearIndex: Int
) : Runnable {
    override fun run() {
        picker.monthWheel.selectItem(monthIndex, true)
        picker.dayWheel.selectItem(MathUtils.clamp(dayIndex, 0, picker.daysList.size - 1), false)
        picker.yearWheel.selectItem(MathUtils.clamp(yearIndex, 0, picker.yearsList.size - 1), true)
    }
}
