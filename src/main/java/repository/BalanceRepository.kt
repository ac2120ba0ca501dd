package repository

/**
 * The driver's balance: balanceUpdates() emits each new balance (the app state controller's
 * balance watch), `state` its current credit limit and the stream of balance state changes
 * (DriverMainPresenter: the limit is read once for the shift check, updates feed
 * DriverEventDispatcher kind 19).
 */
interface BalanceRepository {
    val state: State

    fun balanceUpdates(): d50.m_2<*>

    interface State {
        val limit: Limit

        val updates: d50.m_2<*>
    }

    /** The credit limit as last known. */
    interface Limit {
        fun current(): Any?
    }
}
