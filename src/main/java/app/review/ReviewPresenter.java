package app.review;

import app.events.EventBus;

/**
 * The review screen's presenter; its state goes out on its state channel, and tasks2.TaskRunnable
 * 6 posts to it to have the state sent again.
 */
public interface ReviewPresenter {
    EventBus getStateChannel();
}
