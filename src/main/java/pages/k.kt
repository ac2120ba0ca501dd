package pages

import java.util.function.Supplier

import app.account.SosPresenter
import app.navigation5.ScreenHost
import app.shell.ComponentContainer

/**
 * Builds the SOS page over the navigator's container with the two numbers to choose from, as
 * app.navigation5.ScreenRequest does for an offer. Its one caller (DriverMainPresenter's SOS
 * event, two or more numbers) passes kind 1: SosPresenter(main number, secondary number).
 */
class k(val context: ScreenHost, val first: String, val second: String, val kind: Int) : Supplier<Any> {

    override fun get(): Any = SosPresenter(context.container as ComponentContainer, first, second)
}
