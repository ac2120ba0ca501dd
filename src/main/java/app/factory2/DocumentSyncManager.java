/*
 * Keeps profile document wrappers in step with the graph and saves edited ones; the wrappers sit
 * in the NotificationDispatcher's map, keyed by document code. The constructor subscribes to three
 * streams right away. handleMessage subscribes one chain per call, and every subscription goes
 * into the CompositeDisposable. performSave is the shared core: prepareSave reaches it through
 * SaveFunction kind 0 and handleMessage through DocumentMapper kind 1, while SaveFunction kind 1
 * handles its failures.
 */
package app.factory2;

import app.api.ProfileDocument;
import q50.g0_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Objects;

public final class DocumentSyncManager {
    public final app.logging.Logger2 logger = app.logging.Logger2.getLogger(DocumentSyncManager.class);
    public final disposables.CompositeDisposable disposables = new disposables.CompositeDisposable(0);
    public final app.session.ComponentScope component;
    public final app.driver.NotificationDispatcher repository;

    public DocumentSyncManager(app.session.ComponentScope component, app.driver.NotificationDispatcher repository, ComponentHolder holder) {
        this.component = component;
        this.repository = repository;

        // Each documents list goes to ListTransformer kind 0, which runs a TaskRunner step on the
        // repository and then SaveAction kind 0.
        subjects.StateSubject documents = component.scope.graph.documents;
        Objects.requireNonNull(repository);
        ListTransformer documentsFunc = new ListTransformer(repository, 0);
        documents.getClass();
        io.reactivex.rxjava3.disposables.Disposable documentsSubscription = app.util.FlowUtils.fromDeferred(new g0_2(documents, documentsFunc)).subscribe();

        subjects.Dispatcher events = component.scope.graph.events;
        // Each ProfileDocument event goes to DocumentMapper kind 0, where the document's content
        // decides whether SaveAction follows.
        DocumentMapper eventsFunc = new DocumentMapper(this, 0);

        events.getClass();
        io.reactivex.rxjava3.disposables.Disposable eventsSubscription = app.util.FlowUtils.fromDeferred(new g0_2(events, eventsFunc)).subscribe();

        // Each queue emission runs SaveAction kind 1 through ListTransformer kind 1, whatever the
        // emitted value is.
        subjects.Dispatcher queue = holder.getQueue();
        ListTransformer queueFunc = new ListTransformer(repository, 1);

        queue.getClass();
        io.reactivex.rxjava3.disposables.Disposable queueSubscription = app.util.FlowUtils.fromDeferred(new g0_2(queue, queueFunc)).subscribe();

        disposables.addAll(documentsSubscription, eventsSubscription, queueSubscription);
    }

    /**
     * Returns the wrapper stored under this code, or null when there is none, as LinkedHashMap.get
     * does for a missing key.
     */
    public final app.profile.ProfileDocumentWrapper getDocument(String code) {
        return (app.profile.ProfileDocumentWrapper) ((LinkedHashMap) repository.target).get(code);
    }

    /**
     * A wrapper is pending when it is not processing and either is ready with a label unlike the
     * document content, or holds a documentId unlike getDocumentId(). Objects.equals counts two
     * nulls as equal. Example: processing false, ready true, content "a" and label "b" is
     * included; any wrapper with processing true is skipped. Results keep the map's insertion
     * order.
     */
    public final ArrayList getPendingDocuments() {
        app.driver.NotificationDispatcher repo = repository;
        repo.getClass();
        ArrayList<app.profile.ProfileDocumentWrapper> result = new ArrayList<>();
        for (app.profile.ProfileDocumentWrapper document : (Collection<app.profile.ProfileDocumentWrapper>) ((LinkedHashMap) repo.target).values()) {
            if (!document.processing && ((document.ready && !Objects.equals(document.document.content, document.label)) || (document.documentId != null && !Objects.equals(document.getDocumentId(), document.documentId)))) {
                result.add(document);
            }
        }
        return result;
    }

    /**
     * Looks the wrapper up by value.code, and defaultIfEmpty supplies a new wrapper around value
     * when none is found. r50.i_2 pairs it with EventTrigger kind 0, whose one-argument apply sets
     * the label to trigger and marks the wrapper ready. DocumentMapper kind 1 then runs ItemAction
     * and performSave.
     */
    public final void handleMessage(ProfileDocument value, String trigger) {
        String name = value.code;

        app.driver.NotificationDispatcher repository = this.repository;
        repository.getClass();
        com.google.firebase.messaging.h_2 htChange = new com.google.firebase.messaging.h_2(11, repository, name);

        io.reactivex.rxjava3.core.Single single = app.util.FlowUtils.fromSource(new o50.s_2(htChange)).defaultIfEmpty(new app.profile.ProfileDocumentWrapper(value));
        EventTrigger eventTrigger = new EventTrigger(trigger, 0);
        single.getClass();
        d50.u_2 zipped = app.util.FlowUtils.fromBuilder(new r50.i_2(single, eventTrigger, 1));

        DocumentMapper eventWrap = new DocumentMapper(this, 1);

        zipped.getClass();
        io.reactivex.rxjava3.disposables.Disposable disposable = app.util.FlowUtils.fromSource(new k50.e_2(zipped, eventWrap, 1)).subscribe();
        disposables.add(disposable);
    }

    /**
     * SaveFunction kind 0 at the end ignores the looked-up value and saves the document passed in
     * here.
     */
    public final io.reactivex.rxjava3.core.Maybe prepareSave(app.profile.ProfileDocumentWrapper document) {
        String name = document.document.code;

        app.driver.NotificationDispatcher repo = repository;

        repo.getClass();
        com.google.firebase.messaging.h_2 htChange = new com.google.firebase.messaging.h_2(11, repo, name);

        io.reactivex.rxjava3.core.Maybe selectVertical = app.util.FlowUtils.fromSource(new o50.s_2(htChange));
        app.adapter.StepFunction moveToRow = new app.adapter.StepFunction(15);

        selectVertical.getClass();

        io.reactivex.rxjava3.core.Maybe moveVertical = app.util.FlowUtils.fromSource(new o50.p_2(selectVertical, moveToRow, 0));
        app.adapter.StepFunction moveToVertical = new app.adapter.StepFunction(16);

        moveVertical.getClass();
        io.reactivex.rxjava3.core.Maybe caster = app.util.FlowUtils.fromSource(new o50.p_2(moveVertical, moveToVertical, 0));
        SaveFunction saveFunc = new SaveFunction(this, document, 0);
        caster.getClass();

        io.reactivex.rxjava3.core.Maybe process = app.util.FlowUtils.fromSource(new o50.r_2(caster, saveFunc, 0));
        return process;
    }

    public final io.reactivex.rxjava3.core.Maybe performSave(app.profile.ProfileDocumentWrapper document) {
        // Only the copy gets the new content and expiration date. Content becomes the encoded
        // label only when the wrapper is ready, and expirationDate becomes documentId only when
        // the document requires one and documentId is set.
        ProfileDocument copy = document.document.copy();
        if (document.ready) {
            copy.content = app.core4.ListMerger.encode(document.label);
        }
        if (document.document.expirationDateRequired) {
            Long documentId = document.documentId;

            if (documentId != null) {
                copy.expirationDate = documentId;
            }
        }

        app.driver.NotificationDispatcher repository = this.repository;
        repository.getClass();
        ui.ItemAction action = new ui.ItemAction(repository, document, 0);
        io.reactivex.rxjava3.core.Completable deferred = app.util.FlowUtils.fromDeferred(new m50.g_2(action, 2));
        ui.ChangeAction action2 = new ui.ChangeAction(repository, document, true);
        // andThen runs ItemAction, then ChangeAction(true), then the save, each only after the
        // previous step completes; an error stops the rest.
        io.reactivex.rxjava3.core.Completable deferred2 = deferred.andThen(app.util.FlowUtils.fromDeferred(new m50.g_2(action2, 2)));
        flow.FlowBuilder saving = this.component.scope.graph.save(copy);
        MultiDispatchLambda resultFunction = new MultiDispatchLambda(this, document, copy, 0);
        saving.getClass();
        io.reactivex.rxjava3.core.Maybe saved = deferred2.andThen(app.util.FlowUtils.fromSource(new k50.e_2(saving, resultFunction, 1)));
        SaveFunction pipeline = new SaveFunction(this, document, 1);
        saved.getClass();
        // SaveFunction kind 1 receives any Throwable from the chain, logs it and runs
        // ChangeAction(false).
        io.reactivex.rxjava3.core.Maybe handled = app.util.FlowUtils.fromSource(new o50.r_2(saved, pipeline, 2));
        io.reactivex.rxjava3.functions.Predicate comparatorFunction = app.dispatch4.IdentityPredicate.DEFAULT;
        handled.getClass();
        return app.util.FlowUtils.fromSource(new o50.p_2(handled, comparatorFunction, 1));
    }
}
