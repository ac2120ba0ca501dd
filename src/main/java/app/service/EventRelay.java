package app.service;

import subjects.Dispatcher;

/**
 * A relay of the ids of objects the server disposed of: app.driver.orders.ActionConsumer kind 13
 * (a dispose handler registered for an object type, as PaymentAccountsCache and
 * PaymentAccountsManager register theirs) pushes each disposed object's id into {@link #subject}.
 */
public final class EventRelay {
    public final Dispatcher<Object> subject = new Dispatcher<>();
}
