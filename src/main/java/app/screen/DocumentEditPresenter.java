/*
 * Drives a document screen that switches between viewing and editing, with saving possible only
 * while editing. documentSource and imageStore are assigned only in initDependencies, so it has to
 * run before subscribeLifecycle or any event handling dereferences them. subscribeLifecycle
 * replays the stored edit mode into the view state and routes documentSource values to callback
 * 17. onEvent handles view events: ordinal 17 enters edit mode or starts a save, 0 cancels editing
 * or finishes, and 13 enters edit mode after approval. Every mode or image change ends in
 * updateUserAction, which recomputes whether the user action is shown.
 */
package app.screen;

import contact.DocumentEvent;

import app.account.ActionRunnable;
import app.account.ImageEditPresenter;

import app.driver.OfferCardHolder;

import app.driver.event.ApprovalRequiredAction;

import app.driver.event.PaymentEvent;

import app.events.PhoneEvent;

import app.factory2.DocumentSyncManager;

import app.profile.ProfileDocumentWrapper;

import app.shell.ComponentContainer;

import app.overview.OverviewModel;

import app.ui.events.OrderEventMessage;
import app.ui.events.PayoutReviewEvent;

import strings.SessionInfo;
import app.inject.AppComponent;

import app.screen3.ActionScreen;

import app.util.FlowUtils;

import app.dispatch4.IdentityPredicate;

import app.factory2.CacheSource;

import async.ValueStream;

import callbacks.PresenterCallback;

import checks.Checks;

import java.util.ArrayList;
import java.util.Collection;

import event.Event;


import observers.ConsumerSubscriber;

import m50.g_2;
import m50.j_2;

import app.connection.BaseConnectionManager;

import io.reactivex.rxjava3.disposables.Disposable;

import ui.ItemAction;

import app.review.ActionBinder;

public final class DocumentEditPresenter extends ImageEditPresenter {
    public OverviewModel documentSource;
    /**
     * True while documents are being edited; onEvent reads it to decide whether 17 saves and 0
     * cancels, and updateUserAction reads it to gate the action.
     */
    public boolean editMode;

    public DocumentEditPresenter(ComponentContainer container) {
        super(container);
    }

    @Override
    public final void subscribeLifecycle() {
        super.subscribeLifecycle();
        // Pushes the stored mode into the view state on each subscribe; with false this also
        // resets the pending documents.
        setEditMode(editMode);
        ValueStream btnSource = documentSource.getFlow();
        // documentSource values pass IdentityPredicate.requestFilter and go to callback 17; the
        // subscriber joins disposables, so it is released with the presenter's other
        // subscriptions.
        PresenterCallback btnFunc = new PresenterCallback(this, 17);
        ConsumerSubscriber subscriber = new ConsumerSubscriber(btnFunc, IdentityPredicate.requestFilter);
        btnSource.observe(subscriber);
        Disposable[] subscriptions = {subscriber};
        disposables.addAll(subscriptions);
    }

    @Override
    public final boolean isValidName(String name) {
        // A name is valid when its document is marked optional; the result of getDocument is
        // dereferenced directly, so the manager must return a wrapper for the name.
        return ((DocumentSyncManager) ((OfferCardHolder) imageStore).documentManager).getDocument(name).document.optional;
    }

    @Override
    public final void setImages(Collection images) {
        putState(DocumentEvent.SHOW_DOCUMENTS, images);
        // Refreshes the action visibility so it matches the new document list.
        updateUserAction();
    }

    @Override
    public final boolean supportsImageEdit() {
        return false;
    }

    /**
     * Leaving edit mode clears label, ready and wrongValue on each pending document and starts one
     * background operation per document, held in the manager's disposables. Entering edit mode
     * touches no documents. Both directions then publish the mode under three state keys and
     * recompute the action visibility.
     */
    public final void setEditMode(boolean z) {
        editMode = z;
        if (!z) {
            DocumentSyncManager documents = (DocumentSyncManager) ((OfferCardHolder) imageStore).documentManager;
            for (ProfileDocumentWrapper wrapper : (ArrayList<ProfileDocumentWrapper>) documents.getPendingDocuments()) {
                wrapper.label = null;
                wrapper.ready = false;
                wrapper.wrongValue = false;

                // Add a subscription so the background operation is managed
                documents.disposables.add(
		FlowUtils.wrap(new g_2(new ItemAction(documents.repository, wrapper, 0), 2)).subscribe()
                );
            }
        }
        putState(DocumentEvent.SET_EDIT_MODE, z);
        putState(DocumentEvent.CUSTOM, new OrderEventMessage(PayoutReviewEvent.SET_EDIT_MODE, z));
        putState(DocumentEvent.SHOW_BACK_AS_CROSS, z);
        updateUserAction();
    }

    public final void updateUserAction() {
        boolean shouldShowAction = false;
        // The action shows outside edit mode, and in edit mode only while canSave(true) holds;
        // e.g. editMode true with canSave false hides it.
        if (!editMode || ((OfferCardHolder) imageStore).canSave(true)) {
            shouldShowAction = true;
        }
        putState(DocumentEvent.SHOW_USER_ACTION, shouldShowAction);
    }

    @Override
    public final void onEvent(Event event) {
        Event typedEvent = (PhoneEvent) event;
        // The cases switch on the ordinal of the event type, so the case numbers depend on the
        // declaration order of app.events.DocumentEvent.
        int ordinal = ((app.events.DocumentEvent) typedEvent.type).ordinal();
        switch (ordinal) {

            case 17:

                // A press outside edit mode only enters edit mode; the save path runs on a later
                // press.
                if (!editMode) {
                    setEditMode(true);
                    return;
                }

                boolean can = ((OfferCardHolder) imageStore).canSave(true);

                // When canSave(true) fails, the press does nothing and no progress is shown.
                if (can) {

                    // Progress is shown before the save chain starts; ActionRunnable kind
                    // 3 handles the result.
                    OrderEventMessage msg = new OrderEventMessage(PayoutReviewEvent.SHOW_PROGRESS, true);
                    putState(DocumentEvent.CUSTOM, msg);


                    d50.a_2 deferred = ((OfferCardHolder) imageStore).createDeferred();
				    Disposable disp = FlowUtils.wrap(new j_2(
				    	deferred,
				    	new ActionRunnable(this, 3),
				    	0
				    )).subscribe();
				    Disposable[] subscriptions = {disp};
				    disposables.addAll(subscriptions);
	

                }

                return;
	    case 0:
                // Back cancels editing first; only a back press outside edit mode closes the
                // screen.
                if (editMode) {
                    setEditMode(false);
                } else {
                    finish();
                }
                return;


            case 13:

                PaymentEvent sub0 = (PaymentEvent) typedEvent.payload;

                // Only ordinal 0 of ApprovalRequiredAction with a true payload enters edit mode;
                // other values leave the mode unchanged.
                if (((ApprovalRequiredAction) sub0.type).ordinal() == 0) {

                    boolean isApproved = (Boolean) sub0.payload;

                    if (isApproved) {
                        setEditMode(true);
                    }
                }

                break;
            // Ordinal 8 goes to the base handler first, then the action visibility is recomputed
            // against the store as it stands after that handling.
            case 8:
                super.onEvent(event);
                updateUserAction();
                return;
            default:
                super.onEvent(event);
                break;
        }
    }


    @Override
    public final BaseConnectionManager createScreen() {
        // Uses layout variant 1 with a left-arrow menu icon, title and subtitle from the screen
        // strings, and the simple binder hidden.
        ActionScreen screen = new ActionScreen(getContext(), 1);

	SessionInfo strings = screen.strings();
	ActionBinder view = (ActionBinder) screen.handler;
        view.menuBinder.setIcon(screen.navigator.resolve("ARROW_LEFT"));
        view.titleField.setValue(strings.getTitle());
        view.subtitleField.setValue(strings.getSubtitle());
        view.simpleBinder.setVisible(false);

        return screen;
    }

    @Override
    public final void initDependencies() {
        AppComponent appComponent = this.processor.injector.component;

        this.imageService = appComponent.createLoader();
	// The camera control is only checked for non-null here and is not kept.
	Checks.requireNonNull(appComponent.bridge.getCameraControl());
    	
        this.documentSource = appComponent.createWatcher();

        appcomponent.AppComponent module = appComponent.module;

        DocumentSyncManager manager = (DocumentSyncManager) module.documentSyncProvider.get();
        Checks.requireNonNull(manager);

        CacheSource fac = (CacheSource) appComponent.helperProvider.get();

        // The rest of this class casts imageStore to OfferCardHolder, so the field must hold this
        // type.
        this.imageStore = new OfferCardHolder(manager, fac);
    } 
}
