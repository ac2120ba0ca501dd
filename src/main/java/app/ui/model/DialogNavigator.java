package app.ui.model;

import app.dialog3.BaseDialog;

/**
 * Navigator that also picks the transition and builds dialogs by type.
 */
public interface DialogNavigator
    extends NavigationBase
{
    void setTransition(TransitionType transition);

    BaseDialog dialogFor(DialogType type);
}
