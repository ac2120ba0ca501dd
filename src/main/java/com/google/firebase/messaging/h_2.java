package com.google.firebase.messaging;

import java.util.LinkedHashMap;
import java.util.concurrent.Callable;

/**
 * The project's own merged callable under a Firebase Messaging machine name (not the library's
 * class): one (kind, owner, payload) task that its callers run on subscription (Maybe/Completable
 * from callable) or on an executor (Tasks.call).
 * <ul>
 * <li>1: DriverMainPresenter and the server's status-switch message (the go-online request's
 * message step, app.driver.ui.ResultMapper 1): shows it (DriverAction.SHOW_STATUS_SWITCH_MESSAGE,
 * the confirm/decline dialog of ScreenPresenter's case 32).</li>
 * <li>3: IncomingOfferFragment and the same message on the offer screen (the exit request's message
 * step, app.chat.ChatMapper 9): SchedulingEvent.SHOW_STATUS_SWITCH_MESSAGE as a custom action.</li>
 * <li>6: an in-app-messaging proto storage (app.campaign.ProtoStorage) and the impression list to
 * write (app.imagehelper.DispatchTask 19/20): writes it.</li>
 * <li>9: the remote config cache (app.remoteconfig.RemoteConfigStore) and the config to store
 * (app.factory2.MultiDispatchLambda 9): writes it to the cache's storage.</li>
 * <li>11: the profile documents repository (app.driver.NotificationDispatcher, its code-keyed
 * LinkedHashMap) and a document code (app.factory2.DocumentSyncManager): the stored wrapper, or
 * null (empty) for an unknown code.</li>
 * </ul>
 */
public final class h_2 implements Callable<Object> {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public h_2(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public Object call() throws Exception {
        switch (kind) {
            case 1: {
                app.driver.ui.DriverMainPresenter presenter = (app.driver.ui.DriverMainPresenter) owner;
                presenter.postActionWithData(app.ui.events.DriverAction.SHOW_STATUS_SWITCH_MESSAGE, (String) payload);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                app.driver.offer.IncomingOfferFragment fragment = (app.driver.offer.IncomingOfferFragment) owner;
                fragment.postActionWithData(app.ui.events.SoundAction.CUSTOM,
                        new app.ui.events.JobEventMessageB(app.ui.events.SchedulingEvent.SHOW_STATUS_SWITCH_MESSAGE, (String) payload));
                return kotlin.Unit.INSTANCE;
            }
            case 6:
                return ((app.campaign.ProtoStorage) owner).write(payload);
            case 9:
                return ((app.remoteconfig.RemoteConfigStore) owner).write((app.remoteconfig.PublishResult) payload);
            case 11: {
                app.driver.NotificationDispatcher repository = (app.driver.NotificationDispatcher) owner;
                return ((LinkedHashMap) repository.target).get((String) payload);
            }
            default:
                throw new IllegalStateException("h_2 kind " + kind + " is not built by any caller");
        }
    }
}
