package ui;

import app.api.ProfileDocument;
import app.driver.NotificationDispatcher;
import app.profile.ProfileDocumentWrapper;

import java.util.LinkedHashMap;

/**
 * One document the server sent (ComponentScope's graph `events`, app.factory2.DocumentMapper 0) as
 * an Rx Action over the driver's document store (an app.driver.NotificationDispatcher of kind 20:
 * the wrappers by document code). Kind 0, a document with content: its wrapper takes the server's
 * document (a new wrapper when the code is new there; what the driver entered, its label and
 * flags, stays), and the caller publishes the store after it (SaveAction 0). Kind 1, a document
 * without content: its wrapper leaves the store, which is published. Assumed: the callers show
 * only which kind a document's content picks.
 */
public final class DocumentAction implements io.reactivex.rxjava3.functions.Action {
    public final NotificationDispatcher repository;
    public final ProfileDocument document;
    public final int kind;

    public DocumentAction(NotificationDispatcher repository, ProfileDocument document, int kind) {
        this.repository = repository;
        this.document = document;
        this.kind = kind;
    }

    @Override
    public void run() {
        LinkedHashMap store = (LinkedHashMap) repository.target;
        if (kind == 0) {
            ProfileDocumentWrapper wrapper = (ProfileDocumentWrapper) store.get(document.code);
            if (wrapper != null) {
                wrapper.document = document;
            } else {
                store.put(document.code, new ProfileDocumentWrapper(document));
            }
            return;
        }
        store.remove(document.code);
        repository.publish();
    }
}
