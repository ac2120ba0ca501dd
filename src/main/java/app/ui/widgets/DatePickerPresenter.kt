/*
 * Drives a date picker with month, day and year wheels inside one LinearLayout. Incoming values
 * are epoch milliseconds, converted to local dates in the system zone captured at construction.
 * Each selection is turned into wheel indices and applied later by a posted DateWheelUpdater, so
 * it runs after work already queued on the view, in the order it was posted. The year list spans
 * minDate's year to maxDate's year. The day list is rebuilt from the year and month currently
 * shown, so its length matches that month.
 */
package app.ui.widgets

import android.app.Activity
import android.widget.LinearLayout
import app.scheduling.Scheduler
import app.ui.views.ConsumerBinding
import androidx.core.math.MathUtils
import com.movi.taxi.partner.R
import com.lanviren.taxi.android.view.WheelPicker
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.util.function.Consumer
import kotlin.collections.t0_2

class DatePickerPresenter(activity: Activity) : BaseViewPresenter(activity, R.id.wheel_date_picker),
    ConsumerBinding {
    val zone: ZoneId
    val monthWheel: WheelPicker
    val dayWheel: WheelPicker
    val yearWheel: WheelPicker

    @JvmField val scheduler: Scheduler
    val monthsList: t0_2<LabeledValue?>

    var dateListener: Consumer<Any?>? = null
    var minDate: LocalDate
    var maxDate: LocalDate

    lateinit var daysList: DaysList
    lateinit var yearsList: YearsList

    init {
        this.zone = ZoneId.systemDefault()

        this.monthWheel = (view as LinearLayout).findViewById<WheelPicker>(R.id.date_wheel_month)
        this.dayWheel = (view as LinearLayout).findViewById<WheelPicker>(R.id.date_wheel_day)
        this.yearWheel = (view as LinearLayout).findViewById<WheelPicker>(R.id.date_wheel_year)

        this.scheduler = Scheduler(this, 4)

        this.monthsList = t0_2<LabeledValue?>()

        val today = LocalDate.now(this.zone)
        // The default range runs from tomorrow to ten years ahead, so the year wheel normally
        // shows eleven years, or ten when today is the last day of the year.
        this.minDate = today.plusDays(1)
        this.maxDate = today.plusYears(10)

        rebuildYears()

        this.monthWheel.setOnItemSelectedListener(CallbackAction(this, 0))

        this.dayWheel.setOnItemSelectedListener(CallbackAction(this, 1))

        this.yearWheel.setOnItemSelectedListener(CallbackAction(this, 2))
    }

    override fun setValue(value: Any?) {
        // A null value leaves the wheels where they are.
        val millis = value as Long?
        if (millis != null) {
            val localDate =
                java.time.Instant.ofEpochMilli(millis).atZone(zone).toLocalDate()
            selectDate(localDate)
        }
    }

    override fun setChangeListener(listener: Consumer<Any?>?) {
        dateListener = listener
    }

    fun selectDate(date: LocalDate) {
        val monthIndex: Int = date.monthValue - 1
        val dayIndex: Int = date.dayOfMonth - 1
        // Month and day indices are zero-based from the date. The year index is -1 when the year
        // lies outside yearsList, and DateWheelUpdater clamps that to the first year.
        val yearIndex = yearsList.indexOf(CodeHolder(date.year))

        (view as LinearLayout).post(
            DateWheelUpdater(this, monthIndex, dayIndex, yearIndex)
        )
    }

    /**
     * The selectable range in epoch milliseconds; a 0 bound keeps the current one (tomorrow, ten
     * years ahead by default). It is applied after the selections already posted, and the date the
     * wheels then show is selected again in the new year list: a selection posted before (its year
     * looked up in the old list) would otherwise land on another year once the list starts later.
     */
    fun setDateRange(minMillis: Long, maxMillis: Long) {
        (view as LinearLayout).post {
            // The current wheel positions are read before the range changes and clamped into valid
            // ranges, so they always form an existing date even if a wheel is out of range.
            val year = yearsList.get(MathUtils.clamp(yearWheel.currentItemPosition, 0, yearsList.count - 1)).code
            val month = YearMonth.of(year, MathUtils.clamp(monthWheel.currentItemPosition + 1, 1, 12))
            val shown = month.atDay(MathUtils.clamp(dayWheel.currentItemPosition + 1, 1, month.lengthOfMonth()))
            if (minMillis != 0L) {
                minDate = java.time.Instant.ofEpochMilli(minMillis).atZone(zone).toLocalDate()
            }
            if (maxMillis != 0L) {
                maxDate = java.time.Instant.ofEpochMilli(maxMillis).atZone(zone).toLocalDate()
            }
            rebuildYears()
            selectDate(shown)
        }
    }

    fun rebuildYears() {
        yearsList = YearsList(minDate.year, maxDate.year)

        yearWheel.setData(yearsList)

        monthWheel.setData(monthsList)

        updateDaysList()
    }

    fun updateDaysList() {
        val currentItemPosition = yearWheel.currentItemPosition

        val yearIndex: Int = MathUtils.clamp(currentItemPosition, 0, yearsList.count - 1)
        val monthIndex: Int = MathUtils.clamp(monthWheel.currentItemPosition + 1, 1, 12)
        // The shown month's length sets the day count: February gives 29 days in a leap year and
        // 28 otherwise.
        val maxDayOfMonth: Int = YearMonth.of(yearsList.get(yearIndex).code, monthIndex).lengthOfMonth()


        daysList = DaysList(maxDayOfMonth)

        dayWheel.setData(daysList)

        // A day past the new month's end is clamped down. For example, day 31 becomes day 30
        // (index 29) when switching to April.
        val dayOfMonth: Int = MathUtils.clamp(dayWheel.currentItemPosition + 1, 1, daysList.count)
        dayWheel.selectItem(
            Math.min(
                dayOfMonth,
                maxDayOfMonth
            ) - 1, dayOfMonth.compareTo(maxDayOfMonth) > 0
        )
    }
}
