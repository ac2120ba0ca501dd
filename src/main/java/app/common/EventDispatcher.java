/*
 * Turns incoming notification messages into emissions on the subjects of the owning
 * PaymentAccountsCache, which registers one instance per message id with kinds 0, 1 and 2. Kind 0
 * forwards the unread flag, kind 1 republishes a whole mapped batch, and any other kind
 * republishes one changed message.
 */
package app.common;

import app.api.NotificationMessage;
import app.api.NotificationCenterUpdateMessage;
import app.api.PrioNotificationsMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

import app.core4.ListMerger;
import app.driver.ui2.ProviderFunction;
import app.mapping.TransactionMapper;
import subjects.Dispatcher;

public final class EventDispatcher implements Function {
    public final PaymentAccountsCache owner;
    public final int kind;
    public EventDispatcher(PaymentAccountsCache owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
    @Override
    public final Object apply(final Object arg1) {
        switch (this.kind) {
            case 0: {
                final NotificationCenterUpdateMessage update = (NotificationCenterUpdateMessage)arg1;
                this.owner.dataSubject.onNext(update.hasUnreadMessages);
                break;
            }
            case 1: {
                final PrioNotificationsMessage a = (PrioNotificationsMessage)arg1;
                final PaymentAccountsCache b = this.owner;
                final Dispatcher listSubject = b.listSubject;
                final TransactionMapper mapper = b.mapper;
                final ArrayList messages = a.messages;
                // Each message in the batch goes through ListMerger.merge with a ProviderFunction
                // around the cache's shared mapper, and the merged result is emitted on
                // listSubject in a single onNext.
                listSubject.onNext(ListMerger.merge(messages, new ProviderFunction(mapper)));
                break;
            }
            default: {
                final NotificationMessage b2 = (NotificationMessage)arg1;
                final PaymentAccountsCache a2 = this.owner;
                final Dispatcher changeSubject = a2.changeSubject;
                final TransactionMapper mapper = a2.mapper;
                // A single message is wrapped in a one-element list so it takes the same
                // merge-and-map path as a batch, but the result goes to changeSubject instead.
                final List list = Collections.singletonList(b2);
                changeSubject.onNext(ListMerger.merge(list, new ProviderFunction(mapper)));
                break;
            }
        }
        // Boolean.TRUE is returned on every branch, so the caller cannot tell which subject was
        // fed.
        return Boolean.TRUE;
    }
}
