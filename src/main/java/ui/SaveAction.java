package ui;

import app.driver.NotificationDispatcher;

import java.util.LinkedHashMap;

/**
 * A documents-store step as an Rx Action, by kind, over the driver's document store (an
 * app.driver.NotificationDispatcher of kind 20: the wrappers by document code, published on each
 * change; app.factory2.DocumentSyncManager's repository). Kind 0 (app.factory2.ListTransformer 0
 * after TaskRunner 16 took a new document list, DocumentMapper 0 after DocumentAction 0 took one
 * document): the store is published. Kind 1 (ListTransformer's other kind, on each event of the
 * holder's queue: the session's state was reset): the store is emptied and published, as the
 * other stream holders clear what they hold on that queue.
 */
public final class SaveAction implements io.reactivex.rxjava3.functions.Action {
    public final NotificationDispatcher repository;
    public final int kind;

    public SaveAction(NotificationDispatcher repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((LinkedHashMap) repository.target).clear();
        }
        repository.publish();
    }
}
