package repository

/** The driver's onboarding state stream (DriverStatusInteractor; the main screen's status). */
interface OnboardingRepository {
    val state: d50.m_2<*>
}
