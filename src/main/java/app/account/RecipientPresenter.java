/*
 * Runs a screen where the user enters an account number and sends it as a request under a fixed
 * topic. initDependencies builds the screen controller, fills its texts and wraps the recipient
 * repository, and createHost hands that controller back. subscribeLifecycle disables sending at
 * first. onEvent then branches on the event kind: it closes the screen, records typed text and
 * re-enables sending, or posts the stored number through the repository's gateway and subscribes
 * to the reply.
 */
package app.account;

import app.events.SendDetailsEvent;
import app.events.XferStateEvent;
import app.api.ClientAddAppFeedbackRequest;
import app.api.FeedbackTopic;

import dagger.internal.Preconditions;
import app.connection.BaseConnectionManager;
import app.connectivity.ScreenController;
import event.Event;
import controller.ControllerConfig;
import app.feedback.PresenterCallbacks;
import app.gateway.ApiGateway;
import app.di3.AppComponent;
import support.DelegateAdapter;
import app.recipientview.RecipientView;
import app.repository.RecipientRepository;
import app.common.CompatCallbacks;
import strings.SessionInfo;
import app.usecase.PresenterActions;
import app.core4.ListMerger;
import app.binding4.IntegerBinder;
import app.driver.ui.EventFactory;

import app.util.FlowUtils;
import handlers.Callbacks;
import contact.SendEvent;
import io.reactivex.rxjava3.disposables.Disposable;

import app.shell.ComponentContainer;
import controller.BaseScreenController;

public final class RecipientPresenter extends BaseScreenController {
    /**
     * Set only by initDependencies and returned by createHost, so it stays null until
     * initDependencies has run.
     */
    public ScreenController screenState;
    /**
     * Holds the text from the latest ordinal-1 event and is null before the first one; ordinal 2
     * sends it as the request text.
     */
    public String accountNumber;
    /**
     * Set true only on ordinal 3; ordinal 0 finishes the screen and leaves it false.
     */
    public boolean isDone;
    /**
     * Wraps the recipient repository; onEvent casts its target back to RecipientRepository to
     * reach the remote gateway.
     */
    public DelegateAdapter dataSource;
    /**
     * Topic copied into each request built on ordinal 2.
     */
    public final FeedbackTopic request;

    public RecipientPresenter(ComponentContainer componentContainer, FeedbackTopic paymentData) {
        super(componentContainer);
        this.request = paymentData;
        // eventFactory has to be set in the constructor, before the base lifecycle uses it.
        eventFactory = new EventFactory(28);
    }

    @Override
    public final BaseConnectionManager createHost() {
        return this.screenState;
    }

    @Override
    public final void initDependencies() {
        AppComponent component = processor.injector.accountComponent;
        RecipientRepository repository = (RecipientRepository) component.recipientRepositoryProvider.get();
        this.dataSource = new DelegateAdapter(repository);
        ControllerConfig uiContext = component.core.uiContext();
        Preconditions.checkNotNull(uiContext);
        // The cast below to RecipientView throws ClassCastException if screen type 5 builds any
        // other view.
        ScreenController screenController = new ScreenController(uiContext, 5);
        SessionInfo strings = screenController.strings.strings();
        final RecipientView b = (RecipientView) screenController.view;
        b.menuBinder.setIcon(screenController.icons.get("ARROW_LEFT"));
        b.titleBinder.dispatch(strings.recipientTitle());
        b.description.dispatch(strings.recipientDescription());
        IntegerBinder accountInput = b.accountInput;
        accountInput.setHint(strings.accountHint());
        b.sendButton.dispatch(strings.sendLabel());
        // The account input is put in its error state before any text has been entered.
        accountInput.errorState.update(Boolean.TRUE);
        this.screenState = screenController;
    }

    @Override
    public final void subscribeLifecycle() {
        super.subscribeLifecycle();
        // Sending stays disabled until an ordinal-1 event carries text that ListMerger.isNotEmpty
        // accepts.
        setValue(SendEvent.ALLOW_SEND, Boolean.FALSE);
    }

    @Override
    public final void onEvent(Event event) {
        // Both casts throw ClassCastException for an event that is not an XferStateEvent or a kind
        // that is not a SendDetailsEvent. Ordinals above 3 fall through every branch and are
        // ignored.
        Event eventPayload = (XferStateEvent) event;
        SendDetailsEvent kind = (SendDetailsEvent) eventPayload.kind;
        int ordinal = kind.ordinal();
        if (ordinal == 0) {
            finish2();
        } else if (ordinal != 1) {
            if (ordinal == 2) {
                // Shows progress, then sends the stored account number under the request topic.
                // The reply is mapped by CompatCallbacks(0), PresenterActions(28) is chained on,
                // and PresenterCallbacks(12) receives the result.
                setValue(SendEvent.SHOW_PROGRESS, Boolean.TRUE);
                DelegateAdapter adapter = this.dataSource;
                String str = this.accountNumber;
                ApiGateway gateway = (ApiGateway) ((RecipientRepository) adapter.target).remote.gateway;
                ClientAddAppFeedbackRequest accountRequest = new ClientAddAppFeedbackRequest();
                accountRequest.topic = request;
                accountRequest.text = str;
                d50.u_2 response = gateway.api.request(accountRequest);
                CompatCallbacks mapper = new CompatCallbacks(0);
                d50.u_2 mapped = FlowUtils.onSingle(new r50.i_2(response, mapper, 1));
                PresenterActions onFinish = new PresenterActions(this, 28);
                Disposable[] handles = {FlowUtils.onSingle(new r50.f_2(mapped, onFinish, 2)).subscribe(new PresenterCallbacks(this, 12), Callbacks.MISSING_ERROR_HANDLER)};
                // Adding the handle ties the subscription's lifetime to the presenter's
                // disposables.
                disposables.addAll(handles);
            } else if (ordinal == 3) {
                this.isDone = true;
                this.finish2();
            }
        } else {
            // Ordinal 1 carries the typed text as a String payload. It is stored for a later send,
            // and it turns sending on or off depending on whether it is empty.
            String str2 = (String) eventPayload.payload;
            this.accountNumber = str2;
            setValue(SendEvent.ALLOW_SEND, Boolean.valueOf(ListMerger.isNotEmpty(str2)));
        }
    }
}
