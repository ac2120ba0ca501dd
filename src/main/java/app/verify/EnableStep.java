/*
 * Step that re-enables the code-resend button (simpleBinder of the presenter's VerificationState)
 * and sets its label to the resend-code text. It overrides only enter.
 */
package app.verify;

import app.analytics2.Step;
import app.connection.BaseConnectionManager;

public final class EnableStep
        extends Step
{
    public final VerificationPresenter owner;
    
    public EnableStep(VerificationPresenter controller)
    {
        super(28);
        this.owner = controller;
    }
    
    @Override
    public final void enter()
    {
        BaseConnectionManager manager = owner;
        VerificationState state = (VerificationState) manager.handler;
        state.simpleBinder.setEnabled(true);
        state.simpleBinder.setValue(manager.context.strings().resendCodeText());
    }
}
