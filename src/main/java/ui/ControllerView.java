package ui;

/**
 * A view bound to a controller: the controller's host keeps at most one (its view holder's
 * state), binds it when set and unbinds it when replaced or cleared.
 */
public interface ControllerView {
}
