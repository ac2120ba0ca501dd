package api;

/**
 * The driver's onboarding record as the onboarding screen's state model emits it (OnboardingHandler
 * reads it: onboarding mode is shown while it is not completed).
 */
public final class Member {
    public final boolean onboardingCompleted;

    public Member(boolean onboardingCompleted) {
        this.onboardingCompleted = onboardingCompleted;
    }
}
