package app.adapter;

import app.profile.ProfileDocumentWrapper;

import io.reactivex.rxjava3.functions.Predicate;

import java.util.Objects;

/**
 * app.factory2.DocumentSyncManager.prepareSave's two checks (o50.p_2 kind 0 filters) on the
 * document's wrapper as the store holds it when the save is about to start: the save goes on only
 * while the document is still pending, the test DocumentSyncManager.getPendingDocuments picked it
 * by. Kind 15: no save of it is running (not `processing`). Kind 16: it still has a change (the
 * entered text differs from the content, or an expiration date differs from the document's).
 * Assumed: the callers show only the two kinds in this order, between the store lookup and the
 * save; the split of getPendingDocuments' test is read from it.
 */
public final class StepFunction implements Predicate<Object> {
    public final int kind;

    public StepFunction(int kind) {
        if (kind != 15 && kind != 16) {
            throw new IllegalArgumentException("StepFunction kind " + kind);
        }
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        ProfileDocumentWrapper document = (ProfileDocumentWrapper) value;
        if (kind == 15) {
            return !document.processing;
        }
        return (document.ready && !Objects.equals(document.document.content, document.label))
                || (document.documentId != null && !Objects.equals(document.getDocumentId(), document.documentId));
    }
}
