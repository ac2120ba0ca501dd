package labels

import android.content.res.Resources
import app.api.CarOption
import com.movi.taxi.partner.R

/**
 * The vehicle options spinner's labels (VehicleInfoOptionHolder mode 1): each CarOption's text from
 * the resources, Car_Options_Option1..8 by its wire code (texts assumed: CarOption's constants carry
 * no names); null for anything else, which MultiSpinner shows by its toString.
 */
class OptionLabeler(private val resources: Resources) : LabelProvider {
    override fun getLabel(item: Any?): String? {
        val option = item as? CarOption ?: return null
        val id = when (option.code) {
            1 -> R.string.Car_Options_Option1
            2 -> R.string.Car_Options_Option2
            3 -> R.string.Car_Options_Option3
            4 -> R.string.Car_Options_Option4
            5 -> R.string.Car_Options_Option5
            6 -> R.string.Car_Options_Option6
            7 -> R.string.Car_Options_Option7
            8 -> R.string.Car_Options_Option8
            else -> return null
        }
        return resources.getString(id)
    }
}
