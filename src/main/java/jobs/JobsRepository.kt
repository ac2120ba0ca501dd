package jobs

/** The driver's jobs: updates() emits each change of the job list (DriverMainPresenter, DriverStatusInteractor). */
interface JobsRepository {
    fun updates(): d50.m_2<*>
}
