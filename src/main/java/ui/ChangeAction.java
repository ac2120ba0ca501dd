package ui;

import app.driver.NotificationDispatcher;
import app.profile.ProfileDocumentWrapper;

/**
 * Marks a document of the driver's document store as being saved or not (its `processing` flag,
 * which keeps it out of DocumentSyncManager.getPendingDocuments while a save runs) and publishes
 * the store: true when a save starts (DocumentSyncManager.performSave), false when it ended, failed
 * (SaveFunction) or answered (MultiDispatchLambda 0).
 */
public final class ChangeAction implements io.reactivex.rxjava3.functions.Action {
    public final NotificationDispatcher repository;
    public final ProfileDocumentWrapper document;
    public final boolean processing;

    public ChangeAction(NotificationDispatcher repository, ProfileDocumentWrapper document, boolean processing) {
        this.repository = repository;
        this.document = document;
        this.processing = processing;
    }

    @Override
    public void run() {
        document.processing = processing;
        repository.publish();
    }
}
