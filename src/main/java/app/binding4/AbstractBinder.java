/*
 * Root binder that registers itself with a Registrar when built and holds the object handed to
 * attach as its value. It passes that object on through setValue, and on release hands it back
 * through reset. Its factory methods build child binders with this binder as their parent.
 */
package app.binding4;

import java.util.function.Function;

import app.binding.BaseComponent;
import app.comm.MappingFunction;
import app.core4.ListMerger;
import app.text.MaskFormatter;

public abstract class AbstractBinder extends BaseComponent implements Observer {
    public Object value;

    public final MappingFunction function;

    /**
     * The third constructor argument is passed as null.
     */
    public final IntegerBinder createBinding(final Function function) {
        return new IntegerBinder(this, function, null);
    }

    /**
     * The child is hidden by setVisible(FALSE) before it is returned.
     */
    public final Binder2 createHidden(final Function function) {
        final Binder2 binder2 = new Binder2(this, function);
        binder2.setVisible(Boolean.FALSE);
        return binder2;
    }

    /** A switch on this parent (ScreenPresenter's map toggles: checked value, enabled, changes). */
    public final ToggleBinder toggle(final Function function) {
        return new ToggleBinder(this, function);
    }

    @Override
    public final void release(final Object o) {
        // reset receives the object from the last attach, before the field is cleared.
        reset(this.value);
        this.value = null;
    }

    @Override
    public final void attach(final Object o) {
        // The value is stored before the null check, so a failed attach leaves the field null. A
        // null argument throws instead of reaching setValue.
        this.value = o;
        final Object value2 = this.value;
        if (value2 == null) {
            throw new RuntimeException(MaskFormatter.format("Failed to get view for ", ListMerger.describe(this)));
        }
        setValue(value2);
    }

    public AbstractBinder(final Registrar registrar) {
        super(13, false);

        this.function = new MappingFunction(25);
        registrar.register(this);
    }
}
