package images;

import app.api.ProfileDocument;
import app.factory2.DocumentSyncManager;
import app.profile.ProfileDocumentWrapper;
import app.ui.gateway.ProviderSource;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Optional;

/**
 * The documents of a documents screen: the driver's edited documents (documentManager, by code)
 * and the documents the account asks for (accountSource's current collection). It tells whether
 * the set can be saved and builds the save of every pending document.
 */
public class ImageStore {
    public final DocumentSyncManager documentManager;
    public final ProviderSource accountSource;

    public ImageStore(DocumentSyncManager documentManager, ProviderSource accountSource) {
        this.documentManager = documentManager;
        this.accountSource = accountSource;
    }

    /**
     * Every required document is filled (those the account asks for and those the page lists) and
     * no document holds a wrong value; with {@code requireChanges}, also at least one document waits
     * to be saved.
     */
    public boolean canSave(boolean requireChanges) {
        Optional<Collection<ProfileDocument>> current = accountSource.getCurrent();
        if (current.isPresent() && current.get() != null) {
            for (ProfileDocument required : current.get()) {
                if (documentManager.getDocument(required.code) == null && !Boolean.TRUE.equals(required.optional)) {
                    return false;
                }
            }
        }
        for (ProfileDocumentWrapper wrapper : (Collection<ProfileDocumentWrapper>) ((LinkedHashMap) documentManager.repository.target).values()) {
            if (wrapper.wrongValue) {
                return false;
            }
            String value = wrapper.ready ? wrapper.label : wrapper.document.content;
            if (!Boolean.TRUE.equals(wrapper.document.optional) && (value == null || value.isEmpty())) {
                return false;
            }
        }
        return !requireChanges || !documentManager.getPendingDocuments().isEmpty();
    }

    /** Saves the pending documents one after another. */
    public d50.a_2 createDeferred() {
        ArrayList<CompletableSource> saves = new ArrayList<>();
        for (ProfileDocumentWrapper wrapper : (ArrayList<ProfileDocumentWrapper>) documentManager.getPendingDocuments()) {
            saves.add(documentManager.prepareSave(wrapper).ignoreElement());
        }
        return d50.a_2.wrap(Completable.concat(saves));
    }
}
