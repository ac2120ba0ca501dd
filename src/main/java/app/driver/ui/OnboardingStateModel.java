package app.driver.ui;

import api.Member;
import app.overview.OverviewModel;

/**
 * The Stripe onboarding screen's state (CheckoutScreen kind 1's stateModel; app.navigation5.
 * ScreenFactory kind 2 observes it and OnboardingHandler hands the driver's api.Member record's
 * completion on as the onboarding mode, the page's connected status): the driver profile's
 * stripeConnectOnboardingCompleted, the current profile first and again each time the server sends it.
 */
public final class OnboardingStateModel {
    private final OverviewModel profile;

    public OnboardingStateModel(OverviewModel profile) {
        this.profile = profile;
    }

    public d50.m_2 observeState() {
        return d50.m_2.wrap(profile.observeProfileExtra().map(extra -> new Member(extra.stripeConnectOnboardingCompleted)));
    }
}
