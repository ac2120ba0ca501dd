/*
 * Binder base that creates one shared AnimationQueue and gives it to a progress binder and two
 * text presenters, each fed by its own ValueExtractor. It also links a ChildControllerFactory to
 * itself. Reset narrows the view to NavigationView, delegates to the parent binder, then empties
 * the shared queue.
 */
package app.connection;

import app.binding4.AbstractBinder;
import app.binding4.ProgressBinder;
import app.binding4.Registrar;

import app.animation.AnimationQueue;

import app.driver.router.ChildControllerFactory;

import app.dialog4.HashedTextPresenter;
import app.dialog4.TextValuePresenter;
import app.dialog4.ValueExtractor;

import app.ui.model.NavigationView;

public abstract class AbstractSessionHandler extends AbstractBinder {
    public final AnimationQueue cache;
    public final ProgressBinder dialogs;
    public final HashedTextPresenter controlChannel;
    public final TextValuePresenter eventChannel;
    
    public AbstractSessionHandler(Registrar registrar) {
        super(registrar);
        // The queue must exist before the three binders below, since each of them takes it.
        this.cache = new AnimationQueue(1);
        this.dialogs = new ProgressBinder(this, new ValueExtractor(2), this.cache);
        this.controlChannel = new HashedTextPresenter(this, new ValueExtractor(3), this.cache);
        this.eventChannel = new TextValuePresenter(this, new ValueExtractor(4), this.cache);
        // The created factory is not kept in a field.
        new ChildControllerFactory(this, 7);

    }

    @Override
    public final void reset(Object viewParam) {
        // A view that is not a NavigationView throws ClassCastException here, so the queue is then
        // left uncleared.
        super.reset((NavigationView) viewParam);
        this.cache.queue.clear();
    }
}
