/*
 * Runnable tied to one CheckoutScreen whose action is chosen by mode: mode 0 dispatches
 * SHOW_PROGRESS as false, and every other mode finishes the screen.
 */
package app.driver.ui;

import app.ui.events.OnboardingEvent;

public final class DelayedAction
    implements g50.a_2
{
    public final int mode;
    public final CheckoutScreen owner;
    
    public DelayedAction(CheckoutScreen owner, int mode)
    {
        this.mode = mode;
        this.owner = owner;
    }
    
    @Override
    public final void run()
    {
        switch (mode) {
            case 0:
                owner.dispatchValue(OnboardingEvent.SHOW_PROGRESS, false);
                break;
            
            // Any nonzero mode, negative values included, ends up here.
            default:
                owner.finish();
                break;
        }
    }
}
