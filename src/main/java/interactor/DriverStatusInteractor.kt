package interactor

import jobs.JobsRepository
import repository.OnboardingRepository
import repository.RushHourRepository

/**
 * The inputs of the main screen's driver status: the jobs, the rush hour state and the onboarding
 * state, and the scheduler the combined status is delivered on (DriverMainPresenter builds it in
 * applyState with the main scheduler and combines the three streams in onStart).
 */
class DriverStatusInteractor(
    @JvmField val jobsRepository: JobsRepository,
    @JvmField val rushHourRepository: RushHourRepository,
    @JvmField val onboardingRepository: OnboardingRepository,
    @JvmField val scheduler: d50.t_2
)
