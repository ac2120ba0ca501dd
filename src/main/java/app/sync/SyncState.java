package app.sync;

/**
 * The sync state a screen's bundle carries (app.holders.ScreenDependencies.syncState, which
 * app.inject.AppComponent.createBundle() takes from the component holder's syncState()). No
 * reader calls a member of it (members assumed none).
 */
public interface SyncState {
}
