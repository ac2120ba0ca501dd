package interactor

/**
 * The driver's notifications as the main screen sees them: changes() emits whenever the unread
 * state changes (DriverMainPresenter's notification badge, DriverEventDispatcher kind 21).
 */
interface NotificationsInteractor {
    fun changes(): d50.m_2<*>
}
