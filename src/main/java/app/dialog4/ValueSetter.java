package app.dialog4;

import com.lanviren.taxi.design.customviews.code.CodeEdit;

import java.util.function.BiConsumer;

import app.ui.views.ActionView;
import app.ui.views.Dismissible;
import app.ui.views.TextFieldView;
import app.ui.views.ValueView;
import app.ui.widgets.BaseViewPresenter;
import app.ui.widgets.CodeEditBinding;
import app.ui.widgets.DatePickerPresenter;
import mapstate.LocationButtonState;
import mapui.ScreenHost;
import pairs.PairedList;
import viewbinding.Action;

/**
 * The binders' value setters (BoundValue's consumer), chosen by kind: accept(element, value) pushes
 * one bound value to the element the binder is attached to. Kinds by binder: 0-4 CodeEditBinder
 * (code length, error, accepted pattern, title, focus request), 5 ScreenDialogHost and 8
 * IntentFilterDialogHost (placeholder), 6 TextBinder (description), 7 MenuBinder (toggled),
 * 9-12 CameraController (my-location button, centred zoom, traffic, gestures), 13-14 IntegerBinder
 * (input type, label), 15 ModeBinder (action), 16-17 FieldsPresenter (error, helper text),
 * 18-19 ProfileBinder (date range, second value).
 */
public final class ValueSetter implements BiConsumer {
    public final int kind;

    public ValueSetter(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object element, Object value) {
        switch (kind) {
            case 0:
                codeEdit(element).setCodeLength((Integer) value);
                return;
            case 1:
                codeEdit(element).setError(Boolean.TRUE.equals(value));
                return;
            case 2:
                codeEdit(element).setPattern((String) value);
                return;
            case 3:
                // The code step's title, read out as the code field's description.
                ((Dismissible) element).setDescription((String) value);
                return;
            case 4:
                if (Boolean.TRUE.equals(value)) {
                    codeEdit(element).focusCode();
                }
                return;
            case 5:
            case 8:
                ((ValueView) element).setPlaceholder(value);
                return;
            case 6:
                ((Dismissible) element).setDescription((String) value);
                return;
            case 7:
                // A placeholder element (BaseModalActivity's, the booking screens' exitAction) has no
                // view to select.
                if (element instanceof app.ui.widgets.PlaceholderBinding) {
                    return;
                }
                // A toolbar's image button (MenuBinder.toggleValue) is selected on its left button's view.
                (element instanceof app.ui.widgets.ToolbarButtonPresenter
                        ? ((app.ui.widgets.ToolbarButtonPresenter) element).getToolbarLeftButton().view
                        : ((BaseViewPresenter) element).view).setSelected(Boolean.TRUE.equals(value));
                return;
            case 9:
                ((ScreenHost) element).setVisibility((LocationButtonState) value);
                return;
            case 10:
                ((ScreenHost) element).setCenteredZoom(Boolean.TRUE.equals(value));
                return;
            case 11:
                ((ScreenHost) element).setTrafficEnabled(Boolean.TRUE.equals(value));
                return;
            case 12:
                ((ScreenHost) element).setGesturesEnabled(!Boolean.FALSE.equals(value));
                return;
            case 13:
                // No input type until a presenter sets one: the field keeps its own.
                if (value != null) {
                    ((TextFieldView) element).setInputType((Integer) value);
                }
                return;
            case 14:
                // A label, once set, is the field's top hint.
                if (value != null) {
                    ((TextFieldView) element).setTopHint((String) value);
                }
                return;
            case 15:
                ((ActionView) element).setAction((Action) value);
                return;
            case 16:
                ((TextFieldView) element).setErrorText((String) value);
                return;
            case 17:
                ((TextFieldView) element).setHelperText((String) value);
                return;
            case 18: {
                PairedList range = (PairedList) value;
                ((DatePickerPresenter) element).setDateRange((Long) range.first, (Long) range.second);
                return;
            }
            default:
                // Kind 19, ProfileBinder's second value (5): no ProfileBinder is built anywhere and
                // no element member takes it, so its role is not settled; nothing is pushed.
                return;
        }
    }

    private static CodeEdit codeEdit(Object element) {
        return (CodeEdit) ((CodeEditBinding) element).view;
    }
}
