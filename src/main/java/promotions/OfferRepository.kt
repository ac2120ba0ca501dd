package promotions

/**
 * The driver's bonus offers (promotions): `state.offers` emits the offers to show, `state.dismissals`
 * the ones dismissed (DriverMainPresenter, DriverEventDispatcher kinds 14 and 15).
 */
interface OfferRepository {
    val state: State

    interface State {
        val offers: d50.m_2<*>

        val dismissals: d50.m_2<*>
    }
}
