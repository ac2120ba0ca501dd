/*
 * Base for binders whose view is derived from the attached object. attach maps it through the
 * given function, then stores and binds the result; release resets it and drops it.
 */
package app.binding4;

import java.util.function.Function;

import app.binding.BaseComponent;
import app.core4.ListMerger;
import app.text.MaskFormatter;

public abstract class AbstractViewBinder extends BaseComponent implements Observer {
    public Object value;

    public final Function function;
    public final BaseComponent source;

    public AbstractViewBinder(final BaseComponent parent, final Function function) {
        super(13, false);

        // Both fields are set before parent.register(this), so they are in place for any attach
        // that the registration leads to.
        this.source = parent;
        this.function = function;
        parent.register(this);
    }

    @Override
    public final void release(final Object o) {
        reset(this.value);
        this.value = null;
    }

    @Override
    public final void attach(final Object o) {
        final Object view = function.apply(o);
        this.value = view;
        // If the function yields null for the attached object, the bind ends with a
        // RuntimeException naming this binder.
        if (view == null) {
            throw new RuntimeException(MaskFormatter.format("Failed to get view for ", ListMerger.describe(this)));
        }
        setValue(view);
    }
}
