package app.ui.views;

import viewbinding.Action;

/**
 * A value element that is also shown plain, as a success or as an error.
 */
public interface ActionView extends ValueView {
    void setAction(Action action);
}
