/*
 * Drives a countdown view. In mode 1, hide and show act on the bound view at once. While no view
 * is bound, they instead keep one pending runnable, which the next bind runs and clears; a later
 * call replaces an earlier one. In mode 0, pending holds a BoundValue whose changes call an
 * ActionHandler on this binder.
 */
package app.binding4;

import com.lanviren.taxi.driver.platform.view.TimeLine;

import java.util.function.Function;

import app.ui.widgets.BaseViewPresenter;
import app.binding.BaseComponent;
import app.binding.ConsumerDispatcher;
import app.connection.AbstractSessionHandler;
import app.dialog4.CountdownRunnable;
import app.dialog4.RunnableTask;
import app.dispatch8.ActionHandler;

public final class TimeLineBinder extends ControlBinder {
    public boolean isResumed;
    public final int mode;
    public Object pending;
    /** Mode 0: the countdown value reached the view; a changed value clears it (ConsumerDispatcher 14, ActionHandler). */
    public boolean visible;

    public TimeLineBinder(final BaseComponent parent, final Function function) {
        super(parent, function);
        this.mode = 1;
    }

    public TimeLineBinder(final AbstractSessionHandler sessionHandler, final Function function) {
        super(sessionHandler, function);
        this.mode = 0;
        final BoundValue boundValue = this.createValue(new ConsumerDispatcher(this, 14));
        this.pending = boundValue;
        // Each change to this value notifies the handler through BoundValue.setValue.
        boundValue.listener = new ActionHandler(this, 28);
    }

    @Override
    public void setValue(final Object o) {
        switch (this.mode) {
            case 1: {
                super.setValue((BaseViewPresenter) o);
                // isResumed becomes true only here, after the base bind, and false again on reset.
                // hide and show read it to choose between acting now and queuing.
                this.isResumed = true;
                final Runnable runnable = (Runnable) this.pending;
                if (runnable != null) {
                    // The pending runnable runs once and is cleared, so a rebind does not replay
                    // it.
                    runnable.run();
                    this.pending = null;
                }
                return;
            }
            default: {
                super.setValue(o);
                return;
            }
        }
    }

    @Override
    public void reset(final Object o) {
        switch (this.mode) {
            case 1: {
                super.reset((BaseViewPresenter) o);
                this.isResumed = false;
                return;
            }
            default: {
                super.reset(o);
                return;
            }
        }
    }

    public void hide() {
        this.setVisible(false);
        // isResumed is true only between a mode 1 bind and its reset, so value holds the bound
        // view here.
        if (this.isResumed) {
            ((BaseViewPresenter) this.value).view.clearAnimation();
            this.pending = null;
            return;
        }
        this.pending = new RunnableTask(this, 0);
    }

    /**
     * Example: show(500, 1000) while unbound stores a CountdownRunnable carrying 500 and 1000, and
     * the next mode 1 setValue runs it and clears pending.
     */
    public void show(final long initialDelay, final long delay) {
        this.setVisible(true);
        if (this.isResumed) {
            final TimeLine view = (TimeLine) ((BaseViewPresenter) this.value).view;
            view.startCountdown(initialDelay, delay);
            this.pending = null;
            return;
        }
        this.pending = new CountdownRunnable(this, initialDelay, delay);
    }
}
