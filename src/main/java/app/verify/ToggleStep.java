/*
 * Temporary step pushed over the presenter's current step. Branch 0 disables the resend button and
 * shows the code-requested text; any other branch enables it with the resend-code text. The step
 * it replaced is kept in next, and revert hands that step back to switchStep, so the earlier step
 * is entered again.
 */
package app.verify;

import app.analytics2.Step;
import app.connection.BaseConnectionManager;

public final class ToggleStep
        extends Step
{
    public final int branch;
    public final VerificationPresenter owner;
    public final Step next;
    
    public ToggleStep(VerificationPresenter controller, Step step, int toggle)
    {
        super(28);
        this.branch = toggle;
        this.owner = controller;
        this.next = step;
    }
    
    @Override
    public final void enter()
    {
        switch(branch)
        {
            case 0:
            {
                BaseConnectionManager manager = owner;
                VerificationState state = (VerificationState) manager.handler;
                state.simpleBinder.setEnabled(false);
                state.simpleBinder.setValue(manager.context.strings().codeRequestedText());
                return;
            }
            default:
            {
                BaseConnectionManager manager = owner;
                VerificationState state = (VerificationState) manager.handler;
                state.simpleBinder.setEnabled(true);
                state.simpleBinder.setValue(manager.context.strings().resendCodeText());
                return;
            }
        }
    }
    
    @Override
    public final void revert()
    {
        // Both branches revert the same way. Re-entering next re-runs its enter, so a DelayStep
        // reschedules for whatever time remains.
        switch(branch)
        {
            case 0:
                owner.switchStep(next);
                return;
            default:
                owner.switchStep(next);
                return;
        }
    }
}
