package repository

/** The rush hour state stream (DriverMainPresenter, DriverStatusInteractor). */
interface RushHourRepository {
    val state: d50.m_2<*>
}
