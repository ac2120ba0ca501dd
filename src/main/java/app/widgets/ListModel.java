package app.widgets;

import app.observers.ChangeObserver;

/**
 * A list's refresh and load-more handlers (ListScreenState.receiver; TransactionPresenter sets
 * them): onRefresh runs when the list is pulled to refresh, onLoadMore when its end is reached;
 * either may be null for none. changeObserver, when the list is attached, is told each time a
 * handler is set. Assumed: the handlers are Runnables (their callers' classes, app.actions.ClickAction
 * and app.callbacks.ListCallback, are not written yet).
 */
public final class ListModel {
    public Runnable onRefresh;
    public Runnable onLoadMore;
    public ChangeObserver changeObserver;
}
