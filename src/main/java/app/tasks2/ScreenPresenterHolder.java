package app.tasks2;

import app.events.EventBus;

/**
 * A screen presenter whose state goes out on its state channel; TaskRunnable 0 posts to it to
 * have the state sent again.
 */
public interface ScreenPresenterHolder {
    EventBus getStateChannel();
}
