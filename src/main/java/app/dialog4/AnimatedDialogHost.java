/*
 * Binds a ModelEntry view as a simple dialog host and routes its clicks through a dispatcher
 * relay. setValue installs a shared TaskRunnable as the entry's click handler, and reset removes
 * that handler before the parent unbinds the entry. setOnClick subscribes actions to the same
 * clicks dispatcher that relay() exposes.
 */
package app.dialog4;

import java.util.function.Function;

import app.binding.BaseComponent;
import app.binding4.RelayProvider;
import app.tasks2.TaskRunnable;
import app.ui.views.ModelEntry;

public abstract class AnimatedDialogHost extends SimpleDialogHost implements RelayProvider {
    public final subjects.Dispatcher clicks = new subjects.Dispatcher();
    /**
     * One runnable is created per host and is set on every entry this host binds, so rebinding
     * does not build a new handler.
     */
    public final TaskRunnable animationCallback = new TaskRunnable(this, 25);

    public AnimatedDialogHost(BaseComponent aViewComponent, Function function) {
        super(aViewComponent, function);
    }

    @Override
    public final void setValue(Object obj) {
        final ModelEntry d = (ModelEntry) obj;
        super.setValue(d);

        // The handler is set after the parent has bound the entry, and reset undoes the two steps
        // in reverse order, clearing the handler first.
        d.setOnClick(animationCallback);
    }

    @Override
    public final void reset(Object obj) {
        final ModelEntry c = (ModelEntry) obj;
        c.setOnClick(null);

        super.reset(c);
    }

    /**
     * Runs the action on each click of the bound element (each click reaches the clicks relay
     * first, as TaskRunnable 25 pushes it): TopUpMethodsPresenter's close button.
     */
    public final io.reactivex.rxjava3.disposables.Disposable setOnClick(final Runnable action) {
        // The dispatcher is a final field that outlives every bind and reset, so disposing the
        // returned handle is the way to detach this action.
        return clicks.subscribe(click -> action.run());
    }

    @Override
    public final subjects.Dispatcher relay() {
        return clicks;
    }
}
