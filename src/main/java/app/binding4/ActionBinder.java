package app.binding4;

import java.util.function.Function;

import app.binding.BaseComponent;
import app.ui.views.ModelEntry;
import rx.Preloader;
import subjects.Dispatcher;

/**
 * A screen action its presenter allows or forbids (the company picker's exit and logout buttons,
 * app.presenter2.OrderScreen's receiver and navigator): the bound entry's presses go out on
 * dispatcher (relay()), fed as ButtonBinder feeds its clicks, and listener, told whether the action
 * is allowed (the ALLOW_EXIT / ALLOW_LOGOUT updates), shows or hides it through ControlBinder's
 * visible value.
 */
public final class ActionBinder extends ControlBinder implements RelayProvider {
    /** Told whether the action is allowed. */
    public interface AllowedListener {
        void onResult(Boolean allowed);
    }

    public final Dispatcher dispatcher = new Dispatcher();
    public final AllowedListener listener = allowed -> setVisible(Boolean.TRUE.equals(allowed));
    private final Runnable clickCallback = () -> dispatcher.onNext(Preloader.INSTANCE);

    public ActionBinder(final BaseComponent parent, final Function function) {
        super(parent, function);
    }

    @Override
    public final void setValue(Object obj) {
        super.setValue(obj);
        if (obj instanceof ModelEntry) {
            ((ModelEntry) obj).setOnClick(clickCallback);
        }
    }

    @Override
    public final void reset(Object obj) {
        // Cleared before the parent detach so a detached entry cannot call back.
        if (obj instanceof ModelEntry) {
            ((ModelEntry) obj).setOnClick(null);
        }
        super.reset(obj);
    }

    @Override
    public final Dispatcher relay() {
        return dispatcher;
    }
}
