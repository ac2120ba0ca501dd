package app.registry;

import rx.Preloader;
import subjects.Dispatcher;

/**
 * A screen state's refresh signal: app.binding.TaskRunnable kind 1 posts one (Preloader.INSTANCE, as
 * kind 0 posts a map presenter's marker refresh) to whoever observes refreshEvents. The
 * listeners of app.listeners (LayoutListener / ScrollListener kind 1) ask for the same refresh on
 * each layout pass and scroll through reposition().
 */
public final class BubbleState {
    public final Dispatcher refreshEvents = new Dispatcher();

    /** Posts one refresh, so the observers place their views again. */
    public final void reposition() {
        refreshEvents.onNext(Preloader.INSTANCE);
    }
}
