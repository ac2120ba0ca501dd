package offers

/** A screen's handle on the bonus offers: `source` is the promotions.OfferRepository (DriverMainPresenter). */
interface OfferHandle {
    val source: Any?
}
