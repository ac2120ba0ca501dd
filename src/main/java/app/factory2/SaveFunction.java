/*
 * A step inside DocumentSyncManager's save chains, fixed to one wrapper: kind 0 ignores the
 * emitted value and starts performSave for that wrapper, and any other kind handles a save
 * failure.
 */
package app.factory2;

public final class SaveFunction implements functions.ErrorListener {
    public final int kind;
    public final DocumentSyncManager coordinator;
    public final app.profile.ProfileDocumentWrapper document;

    public SaveFunction(DocumentSyncManager coordinator, app.profile.ProfileDocumentWrapper doc, int i) {
        this.kind = i;
        this.coordinator = coordinator;
        this.document = doc;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                app.profile.ProfileDocumentWrapper wrapper = (app.profile.ProfileDocumentWrapper) obj;
                return this.coordinator.performSave(this.document);
            default:
                // Failure path: logs the Throwable, then runs ItemAction and ChangeAction(false)
                // in that order, the counterpart of the ChangeAction(true) that performSave runs
                // before saving.
                Throwable throwable = (Throwable) obj;
                DocumentSyncManager manager = this.coordinator;
                app.logging.Logger2 logger = manager.logger;
                logger.error("Error on saving document.", throwable);
                app.driver.NotificationDispatcher dispatcher = manager.repository;
                dispatcher.getClass();
                app.profile.ProfileDocumentWrapper doc = this.document;
                ui.ItemAction action = new ui.ItemAction(dispatcher, doc, 0);
                io.reactivex.rxjava3.core.Completable deferred = app.util.FlowUtils.fromDeferred(new m50.g_2(action, 2));
                ui.ChangeAction action2 = new ui.ChangeAction(dispatcher, doc, false);
                io.reactivex.rxjava3.core.Completable deferred2 = deferred.andThen(app.util.FlowUtils.fromDeferred(new m50.g_2(action2, 2)));
                deferred2.getClass();
                // A FixedSource is unwrapped into a ValueSource of its value, and any other
                // Completable is wrapped in ConvertedSource kind 4; either way the result passes
                // through FlowUtils.fromSource.
                return app.util.FlowUtils.fromSource(deferred2 instanceof app.chain.FixedSource ? new app.chain.ValueSource(((app.chain.FixedSource) deferred2).value) : new app.chain.ConvertedSource(deferred2, 4));
        }
    }
}
