package app.account;

import app.common.CompatCallbacks;
import app.connection.BaseConnectionManager;
import app.navigation5.ActivityLauncher;
import app.navigation5.ScreenHost;
import app.providers.ScreenRouter;
import app.navigation5.ScreenAction;
import app.shell.ComponentContainer;
import contact.DocumentEvent;
import controller.BaseController;
import controller.ControllerConfig;
import controller.ImageSource;
import event.Event;
import dranonor.BaseMessage;
import identifiers.TextIdentifier;
import images.ButtonConfig;
import images.ButtonState;
import images.ImageStore;
import app.events.DocumentContentContainer;
import app.profile.ProfileDocumentWrapper;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Collection;
import java.util.Optional;
import java.util.TimeZone;
import pairs.PairedList;

/**
 * Base of the documents screens (registration, document editing, saving): the screen and its
 * host, the image source options of a document, the preview of its image, the picker of its
 * expiration date, the photo set or cleared and saved, the help page and the way back. Subclasses pick the documents
 * store ({@code imageStore}) and the loader ({@code imageService}) in initDependencies, show the
 * documents ({@link #setImages}), say which documents may be left empty ({@link #isValidName}) and
 * whether an existing image may be edited ({@link #supportsImageEdit}). The view's actions are
 * app.events.DocumentEvent in app.events.PhoneEvent; the states it is sent are contact.DocumentEvent.
 */
public abstract class ImageEditPresenter extends BaseController {

    /** The documents store the subclass builds in initDependencies. */
    public ImageStore imageStore;
    /** The loader for the brand contact and help pages, from AppComponent.createLoader(). */
    public ScreenAction imageService;
    /** The code of the document whose image options were asked for last. */
    public String imageTarget;

    public ImageEditPresenter(ComponentContainer container) {
        super(container);
        // The states the document screens are sent (contact.DocumentEvent) travel as DocumentViewEvents, the event
        // ActionScreen, their view's host, reads (as JobListPresenter and PreorderListScreen build theirs).
        this.eventFactory = (type, payload) -> new contact.DocumentViewEvent((Enum) type, payload);
    }

    /** Whether the document with this code is optional (may be left empty). */
    public abstract boolean isValidName(String name);

    /** Shows the edited documents and updates what depends on them. */
    public abstract void setImages(Collection images);

    /** The screen of this presenter (its host). */
    public abstract BaseConnectionManager createScreen();

    /** Whether an existing image may be edited; when not, the options are those of a new image. */
    public boolean supportsImageEdit() {
        return true;
    }

    @Override
    public final BaseConnectionManager createHost() {
        return createScreen();
    }

    /**
     * The screen shows the store's documents as they are and again on each change the store
     * publishes (the documents manager's NotificationDispatcher kind 20: its relay hands the
     * documents by code); assumed, as no subclass shows them on its own.
     */
    @Override
    public void subscribeLifecycle() {
        super.subscribeLifecycle();
        setImages(new ArrayList<>(((LinkedHashMap) imageStore.documentManager.repository.target).values()));
        disposables.addAll(((subjects.Dispatcher<Object>) imageStore.documentManager.repository.extra)
                .subscribe(documents -> setImages(new ArrayList<>(((LinkedHashMap) documents).values()))));
    }

    /** The configuration the screens are built with. */
    public final ControllerConfig getContext() {
        return createScope();
    }

    @Override
    public void onEvent(Event event) {
        Object payload = event.payload;
        switch (((app.events.DocumentEvent) event.type).ordinal()) {
            case 0:
                // EXIT
                finish();
                return;
            case 1:
                // SET_IMAGE (payload: the document code): a document without an image offers
                // the camera and the gallery
                imageTarget = (String) payload;
                putState(DocumentEvent.SHOW_OBTAIN_IMAGE_OPTIONS, null);
                return;
            case 2:
                // EDIT_IMAGE (payload: the document code): preview, replace and, for an optional
                // document, clear; screens without image editing offer a new image instead
                imageTarget = (String) payload;
                if (supportsImageEdit()) {
                    putState(DocumentEvent.SHOW_EDIT_IMAGE_OPTIONS, isValidName(imageTarget));
                } else {
                    putState(DocumentEvent.SHOW_OBTAIN_IMAGE_OPTIONS, null);
                }
                return;
            case 3:
                // OBTAIN_IMAGE: the view opens the camera or the gallery
                putState(DocumentEvent.OBTAIN_IMAGE, (ImageSource) payload);
                return;
            case 5: {
                // SHOW_DOCUMENT_IMAGE (the image options' preview): the image of the document whose
                // options were asked for, full screen (dranonor.BaseMessage 4, StatusScreenController's
                // image mode; ScreenRouter 10 opens ViewImageActivity), as the row shows it (ItemBinder)
                ProfileDocumentWrapper wrapper = imageStore.documentManager.getDocument(imageTarget);
                if (wrapper != null) {
                    ScreenHost host = processor.injector.component.bridge.getCameraControl();
                    ButtonConfig image = TextIdentifier.create(wrapper.ready ? wrapper.label : wrapper.document.content);
                    disposables.addAll(host.launch(this, new BaseMessage(4, host, image), new ScreenRouter(host, 10)).subscribe());
                }
                return;
            }
            case 6: {
                // SET_DOCUMENT_IMAGE (payload: the picked photo, an images.ButtonState, as
                // GenericTaskHandler 29 hands it on): the document whose options were asked for takes
                // the photo's data URI as its value and is saved at once (DocumentSyncManager.handleMessage:
                // marked ready with it, stored, sent to the server); the store's publish shows it
                ProfileDocumentWrapper wrapper = imageStore.documentManager.getDocument(imageTarget);
                if (wrapper != null) {
                    try {
                        imageStore.documentManager.handleMessage(wrapper.document, ((ButtonState) payload).readData());
                    } catch (IOException e) {
                        log.error("Error on load data from document imageData.", e);
                    }
                }
                return;
            }
            case 7: {
                // DELETE_DOCUMENT (the image options' clear, offered for an optional document): the
                // document whose options were asked for is saved at once with no value
                ProfileDocumentWrapper wrapper = imageStore.documentManager.getDocument(imageTarget);
                if (wrapper != null) {
                    imageStore.documentManager.handleMessage(wrapper.document, null);
                }
                return;
            }
            case 14: {
                // REQUEST_HELP: the brand's contacts page (ScreenAction 2, ActivityLauncher 16), as
                // DriverRegistrationPresenter opens it
                ScreenHost host = processor.injector.component.bridge.getCameraControl();
                disposables.addAll(host.launch(this, new ScreenAction(host, imageService.getBrandContact(), 2), new ActivityLauncher(host, 16)).subscribe());
                return;
            }
            case 10: {
                // CHANGE_EXPIRATION_DATE (payload: the document code): the date picker
                // (dranonor.BaseMessage 6, TimeOffsetPresenter; ScreenRouter 14 opens
                // ExpirationDateActivity) on the document's date, its lower bound moved by the
                // document's minimum validity; the date picked (CompatCallbacks 28, empty when
                // cancelled) becomes the date to save and the screen shows the documents again
                ProfileDocumentWrapper wrapper = imageStore.documentManager.getDocument((String) payload);
                if (wrapper != null) {
                    Long date = wrapper.documentId != null ? wrapper.documentId : wrapper.getDocumentId();
                    // The picker keeps local wall-clock millis, as BaseMessage 6 converts them.
                    Long start = date == null ? null : date + TimeZone.getDefault().getOffset(date);
                    ScreenHost host = processor.injector.component.bridge.getCameraControl();
                    BaseMessage picker = new BaseMessage(6, host, new PairedList(start, wrapper.document.minValidityPeriodInDays));
                    disposables.addAll(host.openScreen(this, picker, new ScreenRouter(host, 14)).map(new CompatCallbacks(28))
                            .subscribe(picked -> ((Optional<Long>) picked).ifPresent(local -> {
                                wrapper.documentId = local - TimeZone.getDefault().getOffset(local);
                                setImages(new ArrayList<>(((LinkedHashMap) imageStore.documentManager.repository.target).values()));
                            })));
                }
                return;
            }
            case 8: {
                // SET_DOCUMENT_TEXT: the typed text becomes the document's value to save, checked
                // against the document's pattern; the screen then shows the documents again
                DocumentContentContainer text = (DocumentContentContainer) payload;
                ProfileDocumentWrapper wrapper = imageStore.documentManager.getDocument(text.code);
                if (wrapper != null) {
                    wrapper.label = text.content;
                    wrapper.ready = true;
                    wrapper.wrongValue = !wrapper.isValidValue(text.content);
                    setImages(new ArrayList<>(((LinkedHashMap) imageStore.documentManager.repository.target).values()));
                }
                return;
            }
        }
    }
}
