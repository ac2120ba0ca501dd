package ui;

import app.driver.NotificationDispatcher;
import app.profile.ProfileDocumentWrapper;

import java.util.LinkedHashMap;

/**
 * A documents-store step as an Rx Action, by kind, over the driver's document store (an
 * app.driver.NotificationDispatcher of kind 20: the wrappers by document code, published on each
 * change). Kind 0 (app.factory2.DocumentSyncManager.performSave before the save, SaveFunction's
 * failed save, MultiDispatchLambda 0's answered save): the wrapper is kept in the store under its
 * document's code, as a document first seen in a save is new there, and the store is published.
 */
public final class ItemAction implements io.reactivex.rxjava3.functions.Action {
    public final NotificationDispatcher repository;
    public final ProfileDocumentWrapper document;
    public final int kind;

    public ItemAction(NotificationDispatcher repository, ProfileDocumentWrapper document, int kind) {
        this.repository = repository;
        this.document = document;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((LinkedHashMap) repository.target).put(document.document.code, document);
        repository.publish();
    }
}
