package app.dialog4;

import java.util.function.Function;

import app.animation.AnimationQueue;
import app.binding.ConsumerDispatcher;
import app.binding4.ControlBinder;
import app.connection.AbstractSessionHandler;
import app.logging.Logger2;
import app.ui.views.ActionHost;

/**
 * Binder base for ActionHost views that holds an AnimationQueue and a lifecycle subject for
 * subclasses. setValue binds the host and gives it a ConsumerDispatcher listener. reset goes
 * through detach, which removes that listener before the parent unbinds the host.
 */
public abstract class DialogHostBase extends ControlBinder {
    public static final Logger2 LOG;
    public final AnimationQueue config;
    public final d60.h_2 lifecycleSubject = new d60.h_2();

    public DialogHostBase(AbstractSessionHandler abstractSessionHandler, Function function, AnimationQueue queue) {
        super(abstractSessionHandler, function);
        this.config = queue;
    }

    @Override
    public final void setValue(Object obj) {
        final ActionHost itemRef = (ActionHost) obj;
        super.setValue(itemRef);
        // The listener is attached after the parent binding, and it points back at this binder
        // with dispatcher kind 10.
        itemRef.setListener(new ConsumerDispatcher(this, 10));
    }

    @Override
    public void reset(Object obj) {
        // detach is public and can be overridden, so a subclass that extends teardown should call
        // it to keep the listener cleared before super.reset.
        detach((ActionHost) obj);
    }

    public void detach(ActionHost  itemRef) {
        itemRef.setListener(null);
        super.reset(itemRef);
    }

    static {
        LOG = Logger2.forClass(DialogHostBase.class);
    }
}
