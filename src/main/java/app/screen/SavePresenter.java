/*
 * Shows the driver's documents in view mode and lets the user switch into edit mode to change and
 * save them. The edit flag drives four state keys through setEditMode, which the constructor calls
 * once so the first view state matches. Event ordinal 17 enters edit mode, unless a required
 * document that needs an expiration date already has an id; in that case an approval notice is
 * posted instead. Ordinal 0 leaves edit mode or finishes, 12 saves and hands the outcome to
 * DeferredAction, and 13 enters edit mode on approval. initDependencies supplies imageStore.
 */
package app.screen;

import app.account.ImageEditPresenter;

import app.api.ProfileDocument;

import app.dispatch4.IdentityPredicate;

import app.driver.event.ApprovalPromptAction;
import app.driver.event.HelpEvent;

import app.events.PhoneEvent;

import app.factory2.CacheSource;
import app.factory2.DocumentSyncManager;

import app.inject.AppComponent;

import app.profile.ProfileDocumentWrapper;

import app.screen3.ActionScreen;

import app.shell.ComponentContainer;

import app.ui.events.GeneralEvent;
import app.ui.events.ApprovalAction;

import app.util.FlowUtils;


import callbacks.PresenterCallback;

import checks.Checks;

import contact.DocumentEvent;

import images.ImageStore;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Optional;

import event.Event;


import m50.g_2;
import m50.j_2;
import m50.r_2;

import app.connection.BaseConnectionManager;

import app.ui.gateway.ProviderSource;

import io.reactivex.rxjava3.disposables.Disposable;

import ui.ItemAction;

public final class SavePresenter extends ImageEditPresenter {
    public boolean editMode = false;
    /**
     * Read by DeferredAction kind 1, which closes the screen after a save only when this is true.
     */
    public final boolean closeOnBack;
    /**
     * Gates SHOW_USER_ACTION, which shows only outside edit mode and only when this is true.
     */
    public final boolean userActionAllowed;

    public SavePresenter(ComponentContainer container, boolean userActionAllowed_, boolean closeOnBack_) {
        super(container);
        userActionAllowed = userActionAllowed_;
        closeOnBack = closeOnBack_;
        putState(DocumentEvent.SET_SAVE_TITLE, false);
        putState(DocumentEvent.SHOW_HELP, false);
        // editMode is still false here, so the view starts in view mode and the pending documents
        // are reset.
        setEditMode(editMode);
    }

    @Override
    public final boolean isValidName(String name) {
        return ((DocumentSyncManager) ((ImageStore) imageStore).documentManager).getDocument(name).document.optional;
    }

    @Override
    public final void setImages(Collection images) {
        putState(DocumentEvent.SHOW_DOCUMENTS, images);
        putState(DocumentEvent.ENABLE_SAVE, ((ImageStore) imageStore).canSave(true));
    }

    public final void setEditMode(boolean z) {
        editMode = z;
        if (!z) {
            DocumentSyncManager documents = (DocumentSyncManager) ((ImageStore) imageStore).documentManager;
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
        // E.g. z false with userActionAllowed true shows the action; entering edit mode hides it
        // whatever the flag.
        putState(DocumentEvent.SHOW_USER_ACTION, !z && userActionAllowed);
        putState(DocumentEvent.SHOW_BACK_AS_CROSS, z);
        putState(DocumentEvent.SET_EDIT_MODE, z);
        putState(DocumentEvent.SHOW_SAVE_OPTION, z);
    }

    @Override
    public final void onEvent(Event event) {
        Event typedEvent = (PhoneEvent) event;
        int ordinal = ((app.events.DocumentEvent) typedEvent.type).ordinal();
        switch (ordinal) {
            case 17:

                if (!editMode) {
                    ImageStore store = (ImageStore) imageStore;
                    Optional<Collection<ProfileDocument>> optional = ((ProviderSource) store.accountSource).getCurrent();
                    
                    if (optional.isPresent()) {
                        Collection<ProfileDocument> all = optional.get();

                        // A present Optional can still hold null; that case is treated as an empty
                        // list, so edit mode is entered.
                        for (ProfileDocument pd : (all == null ? Collections.<ProfileDocument>emptyList() : all)) {
                            // Only documents that are both required and need an expiration date
                            // are checked.
                            if (!pd.optional && pd.expirationDateRequired) {
                                ProfileDocumentWrapper wrapper = ((DocumentSyncManager) store.documentManager).getDocument(pd.code);
                                
                                // A missing wrapper, or one without a document id, does not block
                                // editing.
                                if (wrapper != null && wrapper.getDocumentId() != null) {
			// A required document is already submitted and waits for approval
			var msg = new GeneralEvent(ApprovalAction.NOTIFY_APPROVAL_REQUIRED, null);
                        
                      putState(DocumentEvent.CUSTOM, msg);
                                        return;
                                }
                            }
                        }
                        
                    }
                    setEditMode(true);
                }
               
                break;
            case 0:

                // Back cancels editing first; only a back press outside edit mode finishes the
                // screen.
                if (editMode) {
                    setEditMode(false);
                } else {
                    finish();
                }

                break;
            case 12:

				// The save reports through callback 15. DeferredAction kind 0 then re-enables
				// saving, and kind 1, attached with doOnComplete, closes the screen when
				// closeOnBack is set.
				d50.a_2 source0 = ((ImageStore) imageStore).createDeferred();
				d50.a_2 deferred0 = FlowUtils.wrap(new r_2(
					source0,
					new PresenterCallback(this, 15),
					IdentityPredicate.helper,
					IdentityPredicate.mapper,
					IdentityPredicate.mapper,
					IdentityPredicate.mapper
				));
				d50.a_2 deferred1 = FlowUtils.wrap(new j_2(
					deferred0,
					new DeferredAction(this, 0),
					0
				));
				Disposable[] subscriptions = {deferred1.doOnComplete(new DeferredAction(this, 1)).subscribe()};
				disposables.addAll(subscriptions);

                return;
            case 13:

                // Only ordinal 0 of the prompt action enters edit mode; other values are ignored.
                if (((ApprovalPromptAction) ((HelpEvent) typedEvent.payload).type).ordinal() == 0) {
                    setEditMode(true);
                }
                break;
            default:
                super.onEvent(event);
                break;
        }
    }

    @Override
    public final BaseConnectionManager createScreen() {
        // Uses layout variant 0, while the other presenters in this package use 1 and 2.
        return new ActionScreen(getContext(), 0);
    }

    @Override
    public final void initDependencies() {
        AppComponent appComponent = this.processor.injector.component;
        this.imageService = appComponent.createLoader();
        // The camera control is only checked for non-null and is not kept.
        Checks.requireNonNull(appComponent.bridge.getCameraControl());

        appcomponent.AppComponent module = appComponent.module;
        
        // Get dependencies and check them for null
        DocumentSyncManager manager = (DocumentSyncManager) module.documentSyncProvider.get();
        Checks.requireNonNull(manager);
        CacheSource cacheSource = (CacheSource) module.cacheSourceProvider.get();
        Checks.requireNonNull(cacheSource);
        
        this.imageStore = new ImageStore(manager, cacheSource);
    }


}
