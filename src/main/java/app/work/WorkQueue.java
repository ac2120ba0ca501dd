package app.work;

/**
 * The work queue app.inject.AppComponent's workQueueProvider gives (CombinedProvider kind 5 over
 * the preferences, the settings component's feature name and two StorageRepository views);
 * createServices hands it to app.controllers.RequestController. No reader calls a member of it
 * (members assumed none).
 */
public interface WorkQueue {
}
