/*
 * Maps an input object to a value, with the constructor's kind choosing the rule: kinds 0–13 read
 * views of RateTripActivity, 17–18 of RegionPickerActivity, 24–26 of DriverEnterAmountActivity,
 * and 27 and up of DriverVehicleInfoActivity. Kinds 14–23 format, sort or normalise values. A
 * wrong argument type throws ClassCastException.
 */
package app.ui.mapping

import app.network.config.NetworkRequestOptions
import com.lanviren.taxi.android.presentation.view.RateTripActivity
import com.lanviren.taxi.android.presentation.view.RegionPickerActivity
import com.lanviren.taxi.driver.view.DriverEnterAmountActivity
import com.lanviren.taxi.driver.view.DriverVehicleInfoActivity
import java.util.Comparator
import java.util.Locale
import java.util.function.Function
import pairs.PairedList
import search.ListItem
import app.core4.SortedList
import app.ui5.RateTripDoneButtonAnimator as Widget

class ViewValueExtractor(val kind: Int) : Function<Any, Any?> {
	@Suppress("UNCHECKED_CAST")
	override fun apply(arg: Any): Any? {
		return when (kind) {
			0 -> (arg as RateTripActivity).avatarView
			1 -> (arg as RateTripActivity).priceText
			2 -> (arg as RateTripActivity).firstStar
			3 -> (arg as RateTripActivity).secondStar
			4 -> (arg as RateTripActivity).thirdStar
			5 -> (arg as RateTripActivity).fourthStar
			6 -> (arg as RateTripActivity).fifthStar
			7 -> (arg as RateTripActivity).commentField
			8 -> (arg as RateTripActivity).submitButton
			9 -> (arg as RateTripActivity).closeButton
			10 -> (arg as RateTripActivity).ratingWidget as Widget
			11 -> (arg as RateTripActivity).tipSelector
			12 -> (arg as RateTripActivity).driverNameText
			13 -> (arg as RateTripActivity).carDescriptionText
			// Kinds 14 and 15 give the same result: first and second joined as "first: second",
			// with a null part printed as "null".
			14 -> "${(arg as PairedList).first as String?}: ${(arg as PairedList).second as String?}"
			15 -> "${(arg as PairedList).first as String?}: ${(arg as PairedList).second as String?}"
			16 -> (arg as NetworkRequestOptions).readTimeout
			17 -> (arg as RegionPickerActivity).searchField
			18 -> (arg as RegionPickerActivity).regionList
			19 -> (arg as ListItem).country
			20 -> {
				(arg as Char).let {
					// The Char argument is ignored, so every call returns a new, empty-or-filled
					// SortedList ordered by each ListItem's name (kind 21).
					return SortedList(Comparator.comparing(ViewValueExtractor(21) as Function<Any, String>))
				}
			}
			21 -> (arg as ListItem).name.get()
			// Only the first "+" is removed, for example "+44+1" becomes "44+1".
			22 -> Regex("\\+").replaceFirst(arg as String, "")
			23 -> (arg as String).lowercase(Locale.getDefault())
			24 -> (arg as DriverEnterAmountActivity).titleText
			25 -> (arg as DriverEnterAmountActivity).amountField
			26 -> (arg as DriverEnterAmountActivity).confirmButton
			27 -> (arg as DriverVehicleInfoActivity).titleText
			// Kind 28 reads the model field; any kind not listed, from 29 upward or below 0, reads
			// plateNumberField.
			28 -> (arg as DriverVehicleInfoActivity).modelField
			else -> (arg as DriverVehicleInfoActivity).plateNumberField
		}
	}
}
