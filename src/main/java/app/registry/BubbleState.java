package app.registry;

import subjects.Dispatcher;

/**
 * A screen state's refresh signal: app.binding.TaskRunnable kind 1 posts one (Preloader.INSTANCE, as
 * kind 0 posts a map presenter's marker refresh) to whoever observes refreshEvents.
 */
public final class BubbleState {
    public final Dispatcher refreshEvents = new Dispatcher();
}
