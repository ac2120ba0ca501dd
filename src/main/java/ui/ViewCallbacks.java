package ui;

/**
 * Told when a view is bound to, or unbound from, the controller that implements it.
 */
public interface ViewCallbacks {

    void onViewAttached(ControllerView view);

    void onViewDetached(ControllerView view);
}
