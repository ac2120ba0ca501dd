/*
 * Maps stream items to flows that act on a HistoryHolder. A list of accounts becomes a flow built
 * around a StoreUpdate of that list, and a reset notification becomes one built around a
 * StoreReset. The kind, fixed at construction, decides which input type apply expects; an input of
 * the wrong type fails its cast with a ClassCastException.
 */
package app.core3;

import app.util.FlowUtils;

import m50.g_2;

import app.model3.ResetNotification;

import functions.ErrorListener;

import java.util.List;

import app.history.HistoryHolder;

import app.navigation.StoreReset;
import app.navigation.StoreUpdate;

public final class RepositoryMapper implements ErrorListener {
    public final int kind;
    public final HistoryHolder repository;

    public RepositoryMapper(HistoryHolder repository, int kind) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final Object apply(Object input) {
        switch (kind) {
            case 0: {
                List accounts = (List) input;
                HistoryHolder repo = this.repository;
                StoreUpdate operation = new StoreUpdate(1, repo, accounts);
                g_2 deferredOperator = new g_2(operation, 2);
                return FlowUtils.toFlow(deferredOperator);
            }
            default: {
                // Only the type is checked here; the notification's content plays no part in the
                // reset.
                ResetNotification ignored = (ResetNotification) input;
                HistoryHolder repo = this.repository;
                StoreReset operation = new StoreReset(repo, 0);
                g_2 deferredOperator = new g_2(operation, 2);
                return FlowUtils.toFlow(deferredOperator);
            }
        }
    }
}
