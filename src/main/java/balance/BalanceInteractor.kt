package balance

/**
 * The driver's balance for the main screen: the balance repository (`repository`, a
 * repository.BalanceRepository), debtUpdates() and creditUpdates() (DriverMainPresenter's debt and
 * credit warnings).
 */
interface BalanceInteractor {
    val repository: Any?

    fun debtUpdates(): d50.m_2<*>

    fun creditUpdates(): d50.m_2<*>
}
