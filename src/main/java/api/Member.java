package api;

/**
 * The driver's onboarding record as the onboarding screen's state model emits it (OnboardingHandler
 * hands its completion on as the onboarding mode, which the Stripe page reads as connected).
 */
public final class Member {
    public final boolean onboardingCompleted;

    public Member(boolean onboardingCompleted) {
        this.onboardingCompleted = onboardingCompleted;
    }
}
