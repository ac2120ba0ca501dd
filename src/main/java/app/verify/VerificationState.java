/*
 * Holds six of the verification screen's binders on top of an ExtendedSessionHandler. The fields
 * start null and are filled by VerificationPresenter.createHandler. The menuBinder, simpleBinder
 * and dialogs that the presenter also uses come from the superclass.
 */
package app.verify;

import app.binding4.CodeEditBinder;
import app.binding4.FunctionBinder;
import app.binding4.ModeBinder;
import app.binding4.Registrar;
import app.binding4.TitleBinder;

import app.connection.ExtendedSessionHandler;

public final class VerificationState
        extends ExtendedSessionHandler
{
    public TitleBinder phoneLabel;
    public ModeBinder codeInput;
    public TitleBinder hintLabel;
    public FunctionBinder formattedPhone;
    public CodeEditBinder phoneSection;
    public TitleBinder errorLabel;
    
    public VerificationState(Registrar registrar)
    {
        super(registrar);
    }
}
