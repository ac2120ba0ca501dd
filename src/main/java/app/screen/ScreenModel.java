package app.screen;

import subjects.Dispatcher;

/**
 * A map screen's model as its click handler targets it (app.map.ActionConsumer kind 0): each click
 * the handler reports goes out on clickEvents as app.signal.ClickSignal.
 */
public class ScreenModel {

    /** The screen's clicks, one ClickSignal each. */
    public final Dispatcher<Object> clickEvents = new Dispatcher<>();
}
