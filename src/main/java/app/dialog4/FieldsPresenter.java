/*
 * Presents a text field bound to a TextFieldView. Title, data, hint and two message slots are held
 * in BoundValues. setValue wires the view's change and focus listeners, and reset removes them
 * again. setHelperText and setMessage share txt, so an error message hides the helper text and
 * clearing the error restores it. focus, setText and setHint only push values into their
 * BoundValues.
 */
package app.dialog4;

import java.util.function.Function;

import app.binding.ConsumerDispatcher;
import app.binding.PropertySetter;
import app.binding.SubjectConsumer;
import app.binding4.AbstractBinder;
import app.binding4.BoundValue;
import app.binding4.ControlBinder;
import app.binding4.SecondaryRelayProvider;
import app.driver.ui4.ActionConsumer;
import subjects.Dispatcher;
import app.ui.views.TextFieldView;

public abstract class FieldsPresenter
        extends ControlBinder implements SecondaryRelayProvider{

    /**
     * The last helper text, kept so that setMessage(null) can restore it.
     */
    public String txt;

    public final BoundValue titleState   = createValue(new PropertySetter(25));
    public final BoundValue dataState    = createValue(new PropertySetter(26));
    public final BoundValue hintState    = createValue(new PropertySetter(27));
    public final BoundValue errorState;

    public final Dispatcher dataSubject;
    public final Dispatcher stateSubject;

    public final BoundValue errorEmitter;

    public final BoundValue textEmitter;

    public FieldsPresenter(AbstractBinder mapHost, Function argumentMapper,String title) {
        super(mapHost, argumentMapper);
        // not kept in a field
        new BoundValue(this,Boolean.FALSE,new PropertySetter(28));
        errorState = new BoundValue(this,Boolean.FALSE,new ConsumerDispatcher(this,8));
        dataSubject = new Dispatcher();
        stateSubject = new Dispatcher();
        // Field initializers have already run at this point, so titleState exists and takes the
        // title as its first value.
        titleState.update(title);
        errorEmitter = createValue(new ValueSetter(16));
        textEmitter = createValue(new ValueSetter(17));
    }

    @Override
    public final void setValue(Object o) {
        TextFieldView value = (TextFieldView) o;
        super.setValue(value);
        value.setChangeListener((java.util.function.Consumer) new ActionConsumer(this,17));
        // Focus changes are forwarded to dataSubject.
        value.setFocusListener(new SubjectConsumer(dataSubject,3));
    }

    @Override
    public final void reset(Object o) {
        TextFieldView value = (TextFieldView) o;
        // Listeners are detached before super.reset, the reverse of the order in setValue.
        value.setChangeListener(null);
        value.setFocusListener(null);
        super.reset(value);

    }

    public final void setHelperText(String v) {

        boolean hasText = (v!=null);
        // A non-null helper text clears any shown error. A null one leaves the error untouched but
        // is still stored and pushed.
        if (hasText){
            errorEmitter.update(null);
        }
        txt =v;
        textEmitter.update(v);

    }

    public final void setMessage(String message4){
        BoundValue ne = errorEmitter;
        BoundValue nt = textEmitter;

        // Example: after setHelperText("Optional"), setMessage("Required") empties the helper slot
        // and shows "Required". setMessage(null) then clears the error and shows "Optional" again.
        // With no stored helper text, the helper slot is not updated.
        if (message4!=null){
            nt.update(null);
            ne.update(message4);
        }else {
            ne.update(null);
            String txt=this.txt;
            if (txt!=null) {
                nt.update(txt);
            }
        }
    }

    /** Asks the bound field for input focus (ConsumerDispatcher 8 focuses it and clears the request). */
    public final void focus() {
        errorState.update(Boolean.TRUE);
    }

    public final void setHint(String v) {
        hintState.update(v);
    }

    public final void setData(Object o) {
        dataState.update(o);
    }

    /**
     * A text field's text (the text binders, TextFieldBinder / TextInputBinder, joined
     * here): the field's value, dataState, which the user's edits update too (ActionConsumer 17), not
     * ControlBinder's label.
     */
    @Override
    public final void setText(String text) {
        setData(text);
    }

    public final void refresh(){
        // Does nothing while no view is bound.
        TextFieldView ddv = (TextFieldView) value;

        if (ddv!=null){
            ddv.refresh();
        }
    }

    @Override
    public final Dispatcher secondaryRelay() {
        return stateSubject;
    }


}
