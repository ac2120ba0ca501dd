/*
 * Keeps the DriverApp it is given and exposes it as a plain field.
 */
package app.context

import com.lanviren.taxi.driver.DriverApp

class DriverAppHolder(context: DriverApp) {
    @JvmField
    val app: DriverApp = context
}
