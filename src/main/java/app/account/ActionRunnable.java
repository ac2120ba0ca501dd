/*
 * Runs one of many small follow-up actions, picked by kind, against the object stored as target.
 * Callers build it as new ActionRunnable(this, n) and hand it to reactive chain builders;
 * CodePresenter does this with kind 1, and NotificationPresenter with kinds 0 and 16. Each kind
 * casts target to one fixed type, so the caller must pair kind and target correctly, or run throws
 * ClassCastException. Most kinds reset a flag, drop a reference or complete a stream. A few do
 * more: they flush buffered chat messages, rerun the driver sign-up steps, or schedule the next
 * remote config fetch with backoff.
 */
package app.account;

import analytics3.RemoteConfigPlugin;
import app.api.OrderChatMessage;
import app.binding3.SessionFeed;
import app.binding3.SettingsHolder;
import app.chat.ChatReceiptStore;
import app.chat.EntryListState;
import app.comm.ManagedSocketConnection;
import app.common.NotificationRepository;
import app.core3.DataSyncManager;
import app.ui.events.OrderEventMessage;
import app.ui.events.PayoutReviewEvent;
import app.driver.documents.DriverStepController;
import app.driver.documents.WaitLocationForSignUpStep;
import app.driver.offer.IncomingOfferFragment;
import images.ImageStore;
import app.driver.OfferCardHolder;
import app.link.SupportContactsPresenter;
import app.core2.ErrorLogManager;
import app.net.Scheme;
import app.ops.RequestQueue;
import app.ops.TrackedRequest;
import app.payment2.PaymentRequestBuilder;
import payment3.PaymentMethodId;
import app.remoteconfig.RealtimeConfigClient;
import app.retry.BackoffSequence;
import app.screen.DocumentEditPresenter;
import app.screen.DriverRegistrationPresenter;
import app.session.SessionCache;
import pairs.PairedList;
import app.signin.SignInStatusController;
import messaging.MessagePipeline;
import messaging.ConnectionHandler;
import app.status.StatusTracker;
import app.sync.SyncScheduler;
import app.ui.model.TransitionType;
import app.util2.ParseUtils;
import contact.ActionEvent;
import contact.DocumentEvent;
import contact.NotificationsEvent;
import app.driver.ui.LocationPermissionFragment;
import rx.SubscriptionManager;

import java.util.HashMap;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ActionRunnable implements g50.a_2 {
    /**
     * Selects the branch in run. Values 0 to 28 each have their own case; every other value,
     * negatives included, falls to the default remote config branch.
     */
    public final int kind;
    /**
     * Receiver of the action. Its expected type depends on kind and is checked only by the cast in
     * run.
     */
    public final Object target;

    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((NotificationPresenter) this.target).postEventWith(NotificationsEvent.SHOW_PROGRESS, Boolean.FALSE);
                return;
            case 1:
                ((CodePresenter) this.target).postEventWith(ActionEvent.ENABLE_ACTION, Boolean.TRUE);
                return;
            case 2:
                DriverRegistrationPresenter driverRegistrationPresenter = (DriverRegistrationPresenter) this.target;
                driverRegistrationPresenter.postEventWith(DocumentEvent.ENABLE_SAVE, Boolean.TRUE);
                // Save was re-enabled above; the screen closes, moving on, only when the documents can
                // be saved without pending changes.
                ImageStore imageStore = (ImageStore) driverRegistrationPresenter.imageStore;
                if (imageStore.canSave(false)) {
                    driverRegistrationPresenter.rightToLeft = true;
                    driverRegistrationPresenter.finish();
                }
                return;
            case 3:
                DocumentEditPresenter documentEditPresenter = (DocumentEditPresenter) this.target;
                documentEditPresenter.postEventWith(DocumentEvent.CUSTOM, new OrderEventMessage(PayoutReviewEvent.SHOW_PROGRESS, Boolean.FALSE));
                // Progress is hidden first so it clears even when the store refuses and edit mode
                // stays on.
                if (((OfferCardHolder) documentEditPresenter.imageStore).canSave(false)) {
                    documentEditPresenter.setEditMode(false);
                }
                return;
            case 4:
                ((IncomingOfferFragment) this.target).exitRequested = false;
                return;
            case 5:
                ((ErrorLogManager) this.target).busy = Boolean.FALSE;
                return;
            case 6:
                ((SupportContactsPresenter) this.target).updateView(false);
                return;
            case 7:
                ((DataSyncManager) this.target).minTimestamp = -1L;
                return;
            case 8:
                ((StatusTracker) this.target).setState(3);
                return;
            case 9:
                ((PaymentRequestBuilder) this.target).log = Scheme.HTTPS;
                return;
            case 10:
                ((SignInStatusController) this.target).logoutInProgress = false;
                return;
            case 11:
                TrackedRequest trackedRequest = (TrackedRequest) this.target;
                // Removes the request's disposable and subject from the subscription manager's two
                // collections, and only then calls a() on that disposable, so the manager keeps no
                // entry for it.
                SubscriptionManager subscriptionManager = (SubscriptionManager) trackedRequest.manager;
                subscriptionManager.disposables.h((e50.c_2) trackedRequest.disposable);
                subscriptionManager.pending.remove((d60.d_2) trackedRequest.subject);
                ((e50.c_2) trackedRequest.disposable).a();
                return;
            case 12:
                ((d60.b_2) ((com.google.firebase.messaging.v_2) this.target).d).onNext(Boolean.FALSE);
                return;
            case 13:
                ((d60.b_2) ((g8.c_2) this.target).d).onNext(Boolean.FALSE);
                return;
            case 14:
                SessionFeed sessionFeed = (SessionFeed) this.target;
                sessionFeed.buffering = false;
                CopyOnWriteArrayList copyOnWriteArrayList = sessionFeed.pendingMessages;
                // Removing inside the loop is allowed because a CopyOnWriteArrayList iterator
                // walks a snapshot. Each message is wrapped with the feed's sessionId, stored in
                // the ChatReceiptStore, then removed. A message added during the loop is not in
                // the snapshot, so it stays in the list.
                for (OrderChatMessage orderChatMessage : (CopyOnWriteArrayList<OrderChatMessage>) copyOnWriteArrayList) {
                    ((ChatReceiptStore) sessionFeed.storeProvider.get()).addMessage(new PaymentMethodId(orderChatMessage, sessionFeed.sessionId));
                    copyOnWriteArrayList.remove(orderChatMessage);
                }
                return;
            case 15:
                NotificationRepository notificationRepository = (NotificationRepository) this.target;
                d60.d_2 loadSignal = notificationRepository.loadSignal;
                // complete the signal unless it has already completed
                if (loadSignal != null && (loadSignal.a.get() != d60.d_2.e || loadSignal.c != null)) {
                    notificationRepository.loadSignal.onComplete();
                }
                // Marks the repository idle and sets lastPage back to -1. Kind 16 ends with the
                // same reset.
                notificationRepository.loading = false;
                notificationRepository.lastPage = -1;
                return;
            case 16:
                SettingsHolder settingsHolder = (SettingsHolder) this.target;
                // Clears both halves of the list index, the TreeSet and the HashMap, and publishes
                // the now empty state. It then completes and resets the repository in the same way
                // kind 15 does.
                EntryListState entryListState = settingsHolder.source;
                PairedList appWrapper = entryListState.index;
                ((TreeSet) appWrapper.first).clear();
                ((HashMap) appWrapper.second).clear();
                entryListState.publish();
                NotificationRepository repository = settingsHolder.config;
                d60.d_2 loadSignal2 = repository.loadSignal;
                if (loadSignal2 != null && (loadSignal2.a.get() != d60.d_2.e || loadSignal2.c != null)) {
                    repository.loadSignal.onComplete();
                }
                repository.loading = false;
                repository.lastPage = -1;
                return;
            case 17:
                ((d60.f_2) this.target).onComplete();
                return;
            case 18:
                RealtimeConfigClient realtimeConfigClient = (RealtimeConfigClient) this.target;
                // The listener is cleared under the client's own monitor, so this cannot
                // interleave with other code that synchronizes on the same client.
                synchronized (realtimeConfigClient) {
                    if (realtimeConfigClient.listener != null) {
                        realtimeConfigClient.listener = null;
                    }
                }
                return;
            case 19:
                ((DriverStepController) this.target).complete();
                return;
            case 20:
                DriverStepController driverStepController = (DriverStepController) this.target;
                // Kinds 20 and 21 do the same thing: set the transition before the step runner
                // runs again, so the step it opens uses it.
                driverStepController.host.layoutDirection5 = TransitionType.LEFT_TO_RIGHT;
                driverStepController.manager.runSteps();
                return;
            case 21:
                DriverStepController driverStepController2 = (DriverStepController) this.target;
                driverStepController2.host.layoutDirection5 = TransitionType.LEFT_TO_RIGHT;
                driverStepController2.manager.runSteps();
                return;
            case 22:
                WaitLocationForSignUpStep waitLocationForSignUpStep = (WaitLocationForSignUpStep) this.target;
                LocationPermissionFragment locationRequest = waitLocationForSignUpStep.locationPermissionFragment;
                // Any running location request is finished before the step drops its location
                // subscription (refresh) and completes.
                if (locationRequest != null) {
                    locationRequest.finish();
                }
                waitLocationForSignUpStep.refresh();
                waitLocationForSignUpStep.complete();
                return;
            case 23:
                ((RequestQueue) this.target).active = null;
                return;
            case 24:
                ((SessionCache) this.target).cached = null;
                return;
            case 25:
                ((d60.d_2) this.target).onComplete();
                return;
            case 26:
                SyncScheduler syncScheduler = (SyncScheduler) this.target;
                // stopped is set before update() so that the update call already sees the
                // scheduler as stopped.
                syncScheduler.stopped = true;
                syncScheduler.update();
                return;
            case 27:
                // When the handler's reference holds no connection, nothing happens. Otherwise the
                // connection's handler is cleared first, and then close() is called.
                ManagedSocketConnection managedSocketConnection = (ManagedSocketConnection) ((ConnectionHandler) this.target).connection.get();
                if (managedSocketConnection != null) {
                    managedSocketConnection.setConnectionHandler(null);
                    managedSocketConnection.close();
                }
                return;
            case 28:
                MessagePipeline eventPublisher = (MessagePipeline) this.target;
                // A second run is an error: the first run completes the emitter and nulls it, so a
                // second run finds null and throws.
                if (eventPublisher.emitter == null) {
                    throw new RuntimeException("Publisher has been already closed.");
                }
                eventPublisher.emitter.onComplete();
                eventPublisher.emitter = null;
                return;
            default:
                // Every kind without its own case lands here, and the target must be a
                // RemoteConfigPlugin. When the plugin has no config, nothing is scheduled.
                RemoteConfigPlugin remoteConfigPlugin = (RemoteConfigPlugin) this.target;
                BackoffSequence backoff = remoteConfigPlugin.backoff;
                app.settings2.RemoteSettings client = remoteConfigPlugin.config;
                if (client != null) {
                    // The returned wait picks the branch: 0 takes the backoff path, and any other
                    // value schedules a regular fetch.
                    long delay = RemoteConfigPlugin.timeUntilNextFetch(client);
                    if (delay == 0L) {
                        // nothing pending: schedule with the next backoff step
                        long[] delays = (long[]) backoff.delays;
                        int index = backoff.index;
                        long nextDelay = delays[index];
                        // The index moves up one and stays at lastIndex, so later fetches reuse the
                        // last delay.
                        backoff.index = Math.min(backoff.index = index + 1, backoff.lastIndex);
                        remoteConfigPlugin.postFetch(nextDelay);
                    } else {
                        app.settings2.RemoteSettings configClient = remoteConfigPlugin.config;
                        if (configClient != null) {
                            // The realtime flag is re-read from the string setting, with false
                            // passed as the fallback to parseBoolean. applyRealtime runs on every
                            // pass, even when the flag did not change.
                            boolean b = ParseUtils.parseBoolean(configClient.store.getString("realtime_remote_config_enabled"), false);
                            app.settings2.RemoteSettings realtimeClient = remoteConfigPlugin.config;
                            if (realtimeClient.realtimeEnabled != b) {
                                realtimeClient.realtimeEnabled = b;
                            }
                            realtimeClient.applyRealtime();
                        }
                        // A nonzero wait resets backoff to its first step and is raised to at
                        // least one minute. For example, 30000 ms becomes postFetch(60000), while
                        // 90000 ms stays postFetch(90000).
                        backoff.index = 0;
                        remoteConfigPlugin.postFetch(Math.max(60000L, delay));
                    }
                }
                return;
        }
    }
}
