package app.driver.ui4

import app.api.CarOption

/**
 * Every vehicle option the options spinner offers, in CarOption's order (VehicleInfoOptionHolder
 * mode 1 fixes the spinner's item order by it).
 */
object CarOptionList {
    @JvmField
    val all: List<CarOption> = CarOption.values().toList()
}
