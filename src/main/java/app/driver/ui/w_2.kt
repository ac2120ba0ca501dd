package app.driver.ui

/**
 * The driver main screen's posted runnables, told apart by kind. 0: the final view update
 * DriverMainPresenter.onStart posts once every subscription is in place: the back-to-trip button
 * shown for the running orders then loaded (the one view refresher onStart does not run itself).
 */
class w_2(@JvmField val presenter: DriverMainPresenter, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> presenter.updateBackToTripVisibility()
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
