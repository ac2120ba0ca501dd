package binding;

import app.binding4.Observer;

import ui.ControllerView;

/**
 * Binds a controller's view to the observers registered with its host: binding a view attaches it
 * to every observer, unbinding releases it.
 */
public interface ViewBinder extends Observer {

    default void bind(ControllerView view) {
        attach(view);
    }

    default void unbind(ControllerView view) {
        release(view);
    }
}
