/*
 * Binds a ConsumerBinding view: setValue attaches an ActionConsumer as its change listener and
 * reset removes it. The listeners dispatcher is exposed as the secondary relay. The superclass
 * receives a MappingFunction built with the fixed argument 25.
 */
package app.dialog4;

import java.util.function.Function;

import app.binding.BaseComponent;
import app.binding4.SecondaryRelayProvider;
import app.comm.MappingFunction;
import app.driver.ui4.ActionConsumer;
import subjects.Dispatcher;
import app.ui.views.ConsumerBinding;

public abstract class ListenerPresenter extends QueuedDialogHost implements SecondaryRelayProvider {

    public final Dispatcher   listeners = new Dispatcher();

    public ListenerPresenter(BaseComponent component, Function mapper) {
        super(component, mapper,new MappingFunction(25));
    }

    @Override
    public final void setValue(Object o) {
        ConsumerBinding value = (ConsumerBinding) o;
        super.setValue(value);
        value.setChangeListener(new ActionConsumer(this,19));
    }

    @Override
    public final void reset(Object o) {
        ConsumerBinding value = (ConsumerBinding) o;
        // Detached before super.reset, the reverse of the order in setValue.
        value.setChangeListener(null);
        super.reset(value);
    }

    @Override
    public final Dispatcher secondaryRelay() {
        return listeners;
    }
}
