/*
 * Binds an item view and points its callback at a RunnableTask built on this binder, clearing it
 * on reset.
 */
package app.binding4;

import app.booking.AbstractScreenLayer;
import app.booking.ViewModelGetter;
import subjects.Dispatcher;
import app.dialog4.RunnableTask;
import app.toolbar.ItemView;

public final class ItemBinder extends AbstractViewBinder implements RelayProvider {

    public final Dispatcher relay;
    public final RunnableTask listener;

    public ItemBinder(AbstractScreenLayer parent, ViewModelGetter viewModelGetter) {
        super(parent, viewModelGetter);

        this.relay = new Dispatcher();
        this.listener = new RunnableTask(this, 1);
    }

    @Override
    public final void setValue(Object value) {
        final ItemView itemView = (ItemView) value;
        super.setValue(itemView);
        // The callback is set after the base bind and cleared before the base reset, so it is
        // present only while the view is bound.
        itemView.callback = this.listener;
    }

    @Override
    public final void reset(final Object value) {
        final ItemView itemView = (ItemView) value;
        itemView.callback = null;
        super.reset(itemView);
    }

    @Override
    public final Dispatcher relay() {
        return this.relay;
    }
}
