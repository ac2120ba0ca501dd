package app.tasks;

import app.core2.ErrorLogManager;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One Rx Action per kind, run when its chain completes (callers wrap it as a completable from an
 * action, or pass it as an onComplete / dispose hook); first and second are the caller's two values.
 * Kinds written: 0, 2, 3, 4, 7, 9, 10, 12, 13, 15, 16, 17. The others (8, 14, 18) are not written yet.
 */
public final class TaskRunner implements Action {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskRunner(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() throws Throwable {
        switch (this.kind) {
            case 0: {
                // CallbackDispatcher 14: the driving-home event RequestStreams received is handed
                // on to the controller's state subject.
                ((controllers.CacheController) this.first).source.onNext(this.second);
                return;
            }
            case 2: {
                // binding3.StateMapper's address step: the looked-up address is kept as the
                // session context's address (FormatSettings.config, its one field; assumed).
                ((config.FormatSettings) this.first).config = (app.model3.Address2) this.second;
                return;
            }
            case 4: {
                // ControllerFactory: the child screen opened over this node ended (its result
                // came or it closed without one), so the node no longer has a child and may open
                // another (PaintWrapper.canAttach) and is active again (BaseController.isActive).
                ((java.util.HashMap) ((app.controller.PaintWrapper) this.first).colorFilter).remove(this.second);
                return;
            }
            case 3: {
                // A message sent on the router's session (RatingPresenter's rating, the
                // notification read/archive actions, DispatchHolder's archived messages): it is
                // written at once, or queued while no connection is attached; a refused write
                // fails the action.
                app.inject.MessageRouter router = (app.inject.MessageRouter) this.first;
                router.handlers.send((message.Message2) this.second).blockingAwait();
                return;
            }
            case 7: {
                // ErrorLogStep: the log for this key was uploaded, so the key is dropped from
                // preferences, the queue and the stored key list (as for a key without content).
                ErrorLogManager manager = (ErrorLogManager) this.first;
                String key = (String) this.second;
                manager.preferences.remove(key);
                manager.pendingKeys.remove(key);
                manager.removeStoredKey(key);
                return;
            }
            case 9: {
                // SubscriptionManager: the subscription ended; its disposable leaves the tracked set.
                // The reference is filled first, so a subscription that ends before subscribe()
                // publishes its disposable is never added.
                rx.SubscriptionManager manager = (rx.SubscriptionManager) this.first;
                AtomicReference reference = (AtomicReference) this.second;
                Object tracked = reference.getAndSet(DisposableHelper.DISPOSED);
                if (tracked != null && tracked != DisposableHelper.DISPOSED) {
                    manager.disposables.remove((Disposable) tracked);
                }
                return;
            }
            case 10: {
                // SubscriptionManager: disposing the tracked subscription disposes its observer and
                // then runs the kind 9 cleanup.
                ((Disposable) this.first).dispose();
                ((Action) this.second).run();
                return;
            }
            case 13: {
                // app.fetch.SessionLoader: the order status update ended (answered, failed or
                // disposed); its subscription, which RuleApplier kind 15 put in the holder and in
                // the actor's in-flight updates, leaves them.
                app.driver.router.DriverServiceActor actor = (app.driver.router.DriverServiceActor) this.first;
                AtomicReference reference = (AtomicReference) this.second;
                Object tracked = reference.getAndSet(null);
                if (tracked != null) {
                    actor.subscriptions.remove((Disposable) tracked);
                }
                return;
            }
            case 16: {
                // app.factory2.ListTransformer 0: the driver's document list arrived (the session
                // graph's `documents`) and goes into the document store (a NotificationDispatcher of
                // kind 20, its wrappers by document code): a known code's wrapper takes the server's
                // document (what the driver entered stays), a new code gets a new wrapper, a code no
                // longer listed leaves; SaveAction 0 publishes the store after it. Assumed, as
                // ui.DocumentAction.
                var repository = (app.driver.NotificationDispatcher) this.first;
                java.util.List<app.api.ProfileDocument> documents = (java.util.List<app.api.ProfileDocument>) this.second;
                java.util.LinkedHashMap<String, app.profile.ProfileDocumentWrapper> store = (java.util.LinkedHashMap<String, app.profile.ProfileDocumentWrapper>) repository.target;
                java.util.HashSet<String> codes = new java.util.HashSet<>();
                for (app.api.ProfileDocument document : documents) {
                    codes.add(document.code);
                    app.profile.ProfileDocumentWrapper wrapper = store.get(document.code);
                    if (wrapper != null) {
                        wrapper.document = document;
                    } else {
                        store.put(document.code, new app.profile.ProfileDocumentWrapper(document));
                    }
                }
                store.keySet().retainAll(codes);
                return;
            }
            case 17: {
                // app.factory2.MultiDispatchLambda 0: the server answered a document's save with an
                // invalid status; the document's wrapper (by its code) leaves the store, which is
                // published, so the document shows as the server holds it (assumed: only the code
                // is handed over).
                var repository = (app.driver.NotificationDispatcher) this.first;
                ((java.util.LinkedHashMap) repository.target).remove((String) this.second);
                repository.publish();
                return;
            }
            case 12: {
                // app.factory2.ChainedTask kind 3's first step: the request builder takes the network
                // module's scheme (the protocol NetworkModule also picks the HTTP client's port by).
                ((app.payment2.PaymentRequestBuilder) this.second).log = ((app.booking2.NetworkModule) this.first).config.networkScheme;
                return;
            }
            case 15: {
                // StatusForwarder: the deferred update maps the wallet transactions and pushes them
                // to the hub, as StatusForwarder.accept does.
                new events.wiring.StatusForwarder((app.pricing.PushNotification) this.first).accept(this.second);
                return;
            }
        }
    }
}
