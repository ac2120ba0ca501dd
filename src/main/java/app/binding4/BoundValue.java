/*
 * One property pushed to a bound view. The value is kept while unbound, and attach hands the view
 * and the value to the consumer.
 */
package app.binding4;

import java.util.Objects;
import java.util.function.BiConsumer;

import app.binding.BaseComponent;

public final class BoundValue implements Observer {
    public Object value;
    public final BiConsumer consumer;

    public Callback listener;

    public Object current;

    public BoundValue(final BaseComponent parent, final Object value, final BiConsumer consumer) {
        this.value = value;
        this.consumer = consumer;
        parent.register(this);
    }

    /**
     * Only stores and notifies; it does not push to the view. An equal value, including null over
     * null, returns false without calling the listener.
     */
    public final boolean setValue(Object val) {
        if (Objects.equals(this.value, val)) {
            return false;
        }
        this.value = val;
        Callback callback = this.listener;
        if (callback != null) {
            callback.changed();
        }
        return true;
    }

    @Override
    public final void release(final Object o) {
        this.current = null;
    }

    /**
     * Example: with value "A" bound to view v, update("A") does nothing, and update("B") stores
     * it, calls the listener, then calls consumer.accept(v, "B"). After release, a change is only
     * stored until the next attach.
     */
    public final void update(final Object o) {
        if (!this.setValue(o)) {
            return;
        }
        final Object current = this.current;
        if (current != null) {
            this.attach(current);
        }
    }

    /** update under the name most binders' callers use. */
    public final void set(final Object o) {
        update(o);
    }

    @Override
    public final void attach(final Object o) {
        this.current = o;
        this.consumer.accept(o, this.value);
    }
}
