/*
 * Maps an incoming value to a reactive save step for a DocumentSyncManager, with kind choosing the
 * case: 0 turns a ProfileDocument from the events stream into repository actions, 1 runs an
 * ItemAction and then performSave for a wrapper, and any other kind delegates to prepareSave.
 */
package app.factory2;

import app.api.ProfileDocument;

public final class DocumentMapper implements functions.ErrorListener {
    public final int kind;
    public final DocumentSyncManager coordinator;

    public DocumentMapper(DocumentSyncManager coordinator, int i) {
        this.kind = i;
        this.coordinator = coordinator;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                ProfileDocument profileDocument = (ProfileDocument) obj;
                app.driver.NotificationDispatcher dispatcher = this.coordinator.repository;
                // Only a document with content also runs SaveAction kind 0 once its DocumentAction
                // completes; without content, DocumentAction kind 1 runs alone.
                if (profileDocument.content != null) {
                    dispatcher.getClass();
                    ui.DocumentAction action = new ui.DocumentAction(dispatcher, profileDocument, 0);
                    return app.util.FlowUtils.fromDeferred(new m50.g_2(action, 2)).doOnComplete(new ui.SaveAction(dispatcher, 0));
                }
                dispatcher.getClass();
                ui.DocumentAction action2 = new ui.DocumentAction(dispatcher, profileDocument, 1);
                return app.util.FlowUtils.fromDeferred(new m50.g_2(action2, 2));
            case 1:
                app.profile.ProfileDocumentWrapper doc = (app.profile.ProfileDocumentWrapper) obj;
                DocumentSyncManager manager = this.coordinator;
                app.driver.NotificationDispatcher dispatcher2 = manager.repository;
                dispatcher2.getClass();
                ui.ItemAction action3 = new ui.ItemAction(dispatcher2, doc, 0);
                // andThen subscribes to performSave only after the ItemAction completes, so an
                // error in that step means the save never starts.
                return app.util.FlowUtils.fromDeferred(new m50.g_2(action3, 2)).andThen(manager.performSave(doc));
            default:
                return this.coordinator.prepareSave((app.profile.ProfileDocumentWrapper) obj);
        }
    }
}
