/*
 * View contract for setting screen transitions and getting dialogs by DialogType.
 */
package app.ui.model;

import app.dialog3.BaseDialog;
import app.dialog3.InflaterProvider;

public interface DialogNavigator
    extends InflaterProvider
{
    void setTransition(TransitionType transition);

    BaseDialog dialogFor(DialogType type);
}
