/*
 * Event receiver whose default onEvent does nothing, so implementers override only when needed.
 */
package app.ui.model;

import event.Event;

public interface EventHandler
{
    default void onEvent(Event event)
    {

    }
}
