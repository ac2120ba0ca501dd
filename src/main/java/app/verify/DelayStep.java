/*
 * Keeps the code-resend button (the state's simpleBinder) disabled until a target time on the
 * presenter's server clock, then runs a scheduled timer. enter first cancels any timer it started
 * earlier. It then disables the button and schedules an ActionConsumer tagged 4 for the time left.
 * exit removes the pending tick from the presenter's router and marks the timer stopped.
 */
package app.verify;

import app.analytics2.Step;
import app.driver.ui4.ActionConsumer;
import routing.Router;
import app.timer.ScheduledTimer;

public final class DelayStep
        extends Step
{
    public final VerificationPresenter owner;
    public final long delayMillis;
    public ScheduledTimer timer;

    public DelayStep(VerificationPresenter owner, long delayMillis)
    {
        super(28);
        this.owner = owner;
        this.delayMillis = delayMillis;
    }
    
    @Override
    public final void enter()
    {
        exit();
        VerificationPresenter presenter = owner;
        ((VerificationState) presenter.handler).simpleBinder.setEnabled(false);
        long now      = presenter.clock.now();
        // delayMillis is a point in time, not a span. With it at 10000 and now at 7000 the timer
        // waits 3000, and a time already past waits 0.
        long delay    = delayMillis - now;
        this.timer = new ScheduledTimer(
        presenter.handler4,
        presenter.clock,
        new ActionConsumer(this, 4),
        delay > 0L ? delay : 0L);
    }
    
    @Override
    public final void exit()
    {
        ScheduledTimer current = timer;
        if(current != null && current.running)
        {
            ((Router) current.handler).removeCallbacks(current.tick);
            current.running = false;
        }
    }
}
