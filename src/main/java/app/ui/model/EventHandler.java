package app.ui.model;

import bk.Callback;

/**
 * Default handler ignores every event, so implementers override only when they need events.
 */
public interface EventHandler
{
    default void onEvent(Callback event)
    {

    }
}
