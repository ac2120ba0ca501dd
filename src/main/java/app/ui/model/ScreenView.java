/*
 * Marker for screen views; it inherits EventHandler's no-op onEvent.
 */
package app.ui.model;

public interface ScreenView
    extends EventHandler
{

}
