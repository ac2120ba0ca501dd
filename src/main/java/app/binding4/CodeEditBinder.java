/*
 * Binds a code-entry view. Each bind hooks the view's code-change and focus listeners to this
 * binder, and reset swaps them for listeners that carry null. The BoundValues built in the
 * constructor register with this binder as their parent and push their values to the view through
 * the setters they are given.
 */
package app.binding4;

import com.lanviren.taxi.design.customviews.code.CodeEdit;

import java.util.Objects;
import java.util.function.Function;

import app.binding.ConsumerDispatcher;
import app.binding.PropertySetter;
import app.binding.SubjectConsumer;
import app.connection.ExtendedSessionHandler;
import app.dialog4.ValueSetter;
import subjects.Dispatcher;
import app.driver.ui4.ActionConsumer;
import app.lambdas.TaggedLambda;
import app.ui.widgets.BaseViewPresenter;
import app.ui.widgets.CodeEditBinding;
import app.ui.widgets.FocusListener;

public final class CodeEditBinder extends ControlBinder implements SecondaryRelayProvider {

    public final BoundValue cursorValue;
    public final BoundValue codeValue;
    public final BoundValue readOnlyValue;
    public final BoundValue pinnedValue;
    public final BoundValue enabledValue;
    public final Dispatcher editorRelay;
    public final Dispatcher focusRelay;
    public final BoundValue propertyValue;
    /** TRUE focuses the code field and opens the keyboard (ValueSetter 4), as the field comes back enabled. */
    public final BoundValue resetValue;

    public CodeEditBinder(final ExtendedSessionHandler parent, final Function function) {
        super(parent, function);

        this.editorRelay = new Dispatcher();
        this.focusRelay = new Dispatcher();
        this.propertyValue = this.createValue(new PropertySetter(29));
        // codeValue starts at 0 and pinnedValue at false, while the values made by createValue
        // start null.
        this.codeValue = new BoundValue(this, 0, new ValueSetter(0));
        this.pinnedValue = new BoundValue(this, false, new ValueSetter(1));
        this.readOnlyValue = this.createValue(new ValueSetter(2));
        this.cursorValue = this.createValue(new ValueSetter(3));
        this.resetValue = this.createValue(new ValueSetter(4));
        // enabledValue starts false and is sent through a ConsumerDispatcher on this binder rather
        // than a view setter.
        this.enabledValue = new BoundValue(this, false, new ConsumerDispatcher(this, 11));
    }

    @Override
    public final void setValue(final Object value) {
        // Any view other than a CodeEditBinding fails here with ClassCastException.
        final BaseViewPresenter binding = (CodeEditBinding) value;
        // The base bind runs before the listeners are installed.
        super.setValue(binding);
        ((CodeEdit) binding.view).setOnCodeChangeListener(new TaggedLambda(25, binding, new ActionConsumer(this, 18)));
        final Dispatcher editorRelay = this.editorRelay;
        // Fails with NullPointerException if setValue is reached before the constructor has
        // assigned editorRelay.
        Objects.requireNonNull(editorRelay);
        // Focus changes from the view are fed to editorRelay.
        final SubjectConsumer focusConsumer = new SubjectConsumer(editorRelay, 3);
        ((CodeEdit) binding.view).setOnFocusChangeListener(new FocusListener(focusConsumer, 0));
    }

    @Override
    public final void reset(final Object value) {
        final BaseViewPresenter binding = (CodeEditBinding) value;
        ((CodeEdit) binding.view).setOnCodeChangeListener(new TaggedLambda(25, binding, null));
        ((CodeEdit) binding.view).setOnFocusChangeListener(new FocusListener(null, 0));
        // The listeners are swapped out before the base reset, so the detached view no longer
        // holds this binder's ActionConsumer or editorRelay.
        super.reset(binding);
    }

    @Override
    public final Dispatcher secondaryRelay() {
        return this.focusRelay;
    }
}
