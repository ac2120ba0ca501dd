package repository

/** The driver's earnings: changes() emits each new earnings state (DriverMainPresenter, DriverEventDispatcher kind 20). */
interface EarningsRepository {
    fun changes(): d50.m_2<*>
}
