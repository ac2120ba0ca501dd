package app.driver.ui;

import api.Member;
import subjects.StateSubject;

/**
 * The Stripe onboarding screen's state (CheckoutScreen kind 1's stateModel; app.navigation5.
 * ScreenFactory kind 2 observes it and OnboardingHandler shows the onboarding mode while the
 * driver's api.Member record is not completed): the latest record, given first to each observer,
 * then each one pushed with update().
 */
public final class OnboardingStateModel {
    private final StateSubject<Member> state = StateSubject.create();

    public d50.m_2 observeState() {
        return d50.m_2.wrap(state);
    }

    public void update(Member member) {
        state.onNext(member);
    }
}
