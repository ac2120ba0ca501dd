package app.ui.model;

/**
 * A screen that posts its view events by type and payload (controller.BaseController's
 * postEventWith): what app.callback.CallbackAdapter kind 12 posts the order-cancellation steps on.
 */
public interface EventPoster {
    void postEventWith(Enum type, Object arg);
}
