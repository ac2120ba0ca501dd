/*
 * Two callbacks on one CheckoutScreen. accept takes a Member and dispatches its
 * onboardingCompleted flag as SET_ONBOARDING_MODE. apply_2 takes an id string and returns whatever
 * the screen's ScreenHost model returns from launch.
 */
package app.driver.ui;

import api.Member;
import app.ui.events.OnboardingEvent;
import app.navigation5.ActivityLauncher;
import app.navigation5.ScreenHost;
import controller.BaseController;
import dranonor.BaseMessage;

public final class OnboardingHandler
    implements g50.f_2, g50.h_2
{
    public final CheckoutScreen owner;
    
    public OnboardingHandler(CheckoutScreen owner)
    {
        this.owner = owner;
    }
    
    @Override
    public void accept(Object o)
    {
        Member member = (Member) o;
        BaseController presenter = owner;
        // The onboarding mode is onboardingCompleted: the Stripe page reads it as connected.
        presenter.dispatchValue(OnboardingEvent.SET_ONBOARDING_MODE, member.onboardingCompleted);
    }
    
    @Override
    public Object apply_2(Object o)
    {
        String id = (String) o;
        CheckoutScreen dialog = owner;
        // owner.model must be a ScreenHost, or the cast throws ClassCastException.
        ScreenHost lookup = (ScreenHost) dialog.model;
        // The same host is passed to both the BaseMessage, together with the id, and the
        // ActivityLauncher.
        return lookup.launch(dialog, new BaseMessage(15, lookup, id), new ActivityLauncher(lookup, 1));
    }
}
