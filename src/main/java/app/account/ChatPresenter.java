/*
 * Shows the message thread of one chat and sends new messages to the recipient fixed at
 * construction. subscribeLifecycle fills the local message set from the shared receipt store,
 * subscribes to the chat's dispatcher, and then calls refreshMessages. refreshMessages emits the
 * sorted list and records how far the chat has been read. onEvent keeps typed text until a send
 * event; the send records the message in the store, posts it through the session client and chains
 * callbacks on the result. appComponent is set in initDependencies and read by every store access,
 * so that call must come first.
 */
package app.account;

import app.analytics.Analytics;
import app.api.SendOrderChatMessageRequest;
import app.binding3.SessionFeed;
import app.chat.ChatReceiptStore;
import chat.compose.ComposeHandler;
import chat.compose.ComposePresenter;
import chat.compose.ComposeState;
import app.connection.BaseConnectionManager;
import app.core2.Adapter;
import app.core4.ListMerger;
import app.core4.ServerClock;
import app.dispatch4.IdentityPredicate;
import app.dispatch8.SessionClient;
import app.dispatch8.SessionCallback;
import app.driver.offer.OfferFunction;
import app.driver.ui.EventFactory;
import app.events.InfoEvent;
import app.events.MessageComposeEvent;
import app.factory2.ErrorLogger;
import app.inject.MessageRouter;
import tls.ValueMapper;
import app.model3.Identifier;
import app.navigation.StoreReset;
import app.offers.ValueExtractor;
import payment3.PaymentMethodId;
import app.shell.ComponentContainer;
import checks.Checks;
import io.reactivex.rxjava3.disposables.Disposable;
import completable.CompletionStep;
import contact.MessagesEvent;
import contact.UserRole;
import app.context.AppContext;
import controller.BaseScreenController;
import event.Event;
import app.util.FlowUtils;
import maybe.FlowPeek;
import app.inject.AppComponent;
import observers.CallbackObserver;
import observers.ConsumerSubscriber;
import flow.Flow;
import operators.MappedFlow;
import strings.SessionInfo;
import single.FlowMap;
import single.FlowStep;
import subjects.Dispatcher;
import subjects.StateSubject;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public final class ChatPresenter extends BaseScreenController {

    /**
     * Injected adapter. Its primary is cast to SessionFeed to reach the store and client, and its
     * secondary to ServerClock for send times.
     */
    public Adapter appComponent;
    /**
     * Messages currently shown for this chat, held in a set, so entries equal by equals() appear
     * only once.
     */
    public final HashSet messages = new HashSet<>();
    public final Identifier chatId;
    public final Identifier recipientId;
    /**
     * Largest resolveId(1) value seen among the loaded messages, starting at 0; refreshMessages
     * stores it as this chat's read mark. For example, messages with 1200 and 1500 give 1500.
     */
    public long lastTimestamp;
    /**
     * Latest compose text, kept until a send event consumes it; null when nothing is pending.
     */
    public String pendingInput;

    public ChatPresenter(ComponentContainer componentContainer, Identifier chatId, Identifier recipientId) {
        super(componentContainer);
        this.chatId = chatId;
        this.recipientId = recipientId;
        this.eventFactory = new EventFactory(23);
        // The recipient type is set to customer for every chat opened here.
        this.emit(MessagesEvent.SET_RECIPIENT_TYPE, UserRole.CUSTOMER);
    }

    @Override
    public final void subscribeLifecycle() {
        super.subscribeLifecycle();
        HashMap subjects = ((ChatReceiptStore) ((SessionFeed) this.appComponent.primary).storeProvider.get()).readTimestamps;
        // The chat's dispatcher is created in the shared map on first use, so later subscriptions
        // to the same chat reuse it.
        Dispatcher subject = (Dispatcher) subjects.computeIfAbsent(this.chatId, new ValueMapper(10));
        Flow stream = FlowUtils.onStream(new MappedFlow(subject, new ResultCallback(this, 0), IdentityPredicate.errorConsumer, IdentityPredicate.emptyAction));
        ConsumerSubscriber observer = new ConsumerSubscriber(IdentityPredicate.emptyConsumer, IdentityPredicate.errorConsumer);
        stream.subscribe(observer);
        // The subscription feeds result callback 0 of this presenter and is kept in disposables so
        // it ends with the screen.
        this.disposables.addAll(new Disposable[]{observer});
        // A chat with no stored entry yields an empty set, which leaves the list empty and
        // lastTimestamp unchanged.
        Collection stored = (Collection) ((ChatReceiptStore) ((SessionFeed) this.appComponent.primary).storeProvider.get()).chatMessages.getOrDefault(this.chatId, Collections.EMPTY_SET);
        this.messages.addAll(stored);

        for (PaymentMethodId message : (Collection<PaymentMethodId>) stored) {
            // Keeps the running maximum, so message order in the set does not matter: 900, 1500,
            // 1200 ends at 1500.
            this.lastTimestamp = Math.max(this.lastTimestamp, message.resolveId(1).longValue());
        }

        this.refreshMessages();
    }

    public final void refreshMessages() {
        // The set has no order, so each refresh emits a fresh list sorted by the key that
        // ValueExtractor(22) gives.
        ArrayList sorted = ListMerger.sorted(this.messages, new ValueExtractor(22));
        this.emit(MessagesEvent.SHOW_MESSAGES, sorted);
        Adapter adapter = this.appComponent;
        long timestamp = this.lastTimestamp;
        ChatReceiptStore store = (ChatReceiptStore) ((SessionFeed) adapter.primary).storeProvider.get();
        com.google.firebase.messaging.v_2 readTags = store.readTagStore;
        ((Map) readTags.b).put(this.chatId, timestamp);
        // lastTimestamp was written as this chat's read mark just above, before this call on the
        // chat id.
        readTags.F(this.chatId);
        // Pushes true only when externalIds holds a value greater than lastTimestamp: 1500 against
        // 1200 gives true, and 1200 against 1200 or a missing value gives false.
        Long lastRead = (Long) store.externalIds.get(this.chatId);
        ((StateSubject) store.pendingReads.computeIfAbsent(this.chatId, new ValueMapper(8))).onNext(lastRead != null && lastRead > timestamp);
    }

    @Override
    public final void onEvent(Event event) {
        Event typed = (InfoEvent) event;
        // Ordinal 0 stores text, 1 logs a validation error, 2 sends and 3 closes; any other
        // ordinal does nothing.
        switch (((MessageComposeEvent) typed.type).ordinal()) {
            case 0:
                Object payload = typed.payload;
                this.pendingInput = payload != null ? payload.toString() : null;
                return;
            case 1:
                Analytics.log("Chat_MessageValidationError");
                return;
            case 2:
                // Null or whitespace-only input ends the event with nothing sent and pendingInput
                // left as it was.
                if (this.pendingInput != null && ListMerger.isNotEmpty(this.pendingInput.trim())) {
                    // The input is cleared as soon as a non-blank send is accepted, before the
                    // limit check, so it is also cleared when the limit is hit.
                    this.emitSignal(MessagesEvent.CLEAR_INPUT);
                    // A chat holds at most 300 messages
                    if (this.messages.size() < 300) {
                        Adapter adapter = this.appComponent;
                        String text = this.pendingInput;
                        SessionFeed feed = (SessionFeed) adapter.primary;
                        Identifier chatId = this.chatId;
                        d50.a_2 sending;
                        // The count is checked again against the store's own set for this chat. If
                        // that set holds 300 or more, sending becomes a completion that fails with
                        // the exception below and goes down the same chain as a real send.
                        if (((Collection) ((ChatReceiptStore) feed.storeProvider.get()).chatMessages.getOrDefault(chatId, Collections.EMPTY_SET)).size() < 300) {
                            // The message is stamped with the server clock's time rather than the
                            // device clock.
                            PaymentMethodId message = new PaymentMethodId(Long.valueOf(((ServerClock) adapter.secondary).now()), text, chatId, this.recipientId, 3);
                            ChatReceiptStore store = (ChatReceiptStore) feed.storeProvider.get();
                            // The message is put in the tag map under its resolveId(2) key and
                            // added to the store before the request is built.
                            com.google.firebase.messaging.v_2 tags = store.messageTags;
                            ((Map) ((Map) tags.b).computeIfAbsent(chatId, new ValueMapper(7))).put(message.resolveId(2), message);
                            tags.F(chatId);
                            store.addMessage(message);
                            feed.buffering = true;
                            SessionClient client = feed.client;
                            SendOrderChatMessageRequest request = new SendOrderChatMessageRequest();
                            request.orderId = chatId;
                            request.recipientId = this.recipientId;
                            request.text = text;
                            Flow response = ((MessageRouter) client.api).handlers.sendOrderChatMessage(request);
                            // The response is mapped, peeked with a runnable on the feed, then
                            // passed through SessionCallback steps 0 and 1 for this message, in
                            // that order, before becoming a completion.
                            Flow mapped = FlowUtils.onFlow(new FlowMap(response, new OfferFunction(29), 1));
                            Flow marked = FlowUtils.onFlow(new FlowPeek(mapped, new ActionRunnable(feed, 14), 4));
                            Flow saved = FlowUtils.onFlow(new FlowStep(marked, new SessionCallback(adapter, message, 0), 2));
                            sending = FlowUtils.onFlow(new FlowStep(saved, new SessionCallback(adapter, message, 1), 0)).toCompletion();
                        } else {
                            Exception error = new Exception("Chat exceed maximum length. No way to send new message");
                            sending = FlowUtils.onCompletion(new m50.g_2(error, 1));
                        }

                        // Either completion is passed through result callback 1 and a StoreReset
                        // step before it is subscribed. The observer is added to disposables so it
                        // is dropped with the screen.
                        d50.a_2 peeked = FlowUtils.onCompletion(new m50.r_2(sending, new ResultCallback(this, 1), IdentityPredicate.errorConsumer, IdentityPredicate.emptyAction, IdentityPredicate.emptyAction, IdentityPredicate.emptyAction));
                        d50.a_2 finished = FlowUtils.onCompletion(new CompletionStep(peeked, new StoreReset(this, 27), 1));
                        CallbackObserver observer = new CallbackObserver(0, new ErrorLogger(this.log, 9), new MessageSentRunnable(0));
                        finished.subscribe(observer);
                        this.disposables.addAll(new Disposable[]{observer});
                    } else {
                        this.emitSignal(MessagesEvent.SHOW_MAX_MESSAGES_LIMIT_ERROR);
                        Analytics.log("Chat_LimitReached");
                    }

                    // Cleared on both the sent and the limit branches, so a second send event
                    // cannot resend the same text.
                    this.pendingInput = null;
                    return;
                }

                return;
            case 3:
                this.close();
                return;
            default:
        }
    }

    @Override
    public final void initDependencies() {
        AppComponent module = this.processor.injector.component;
        // Every later store, clock and client access goes through this adapter.
        this.appComponent = module.adapter();
        Checks.verify(module.core.service());
    }

    @Override
    public final BaseConnectionManager createHost() {
        ComposePresenter presenter = new ComposePresenter(this.viewContext());
        // With hasValidInput true, the hint set below is the session's input hint rather than
        // null.
        presenter.hasValidInput = true;
        presenter.canSend = true;
        AppContext context = presenter.context;
        SessionInfo session = context.session();
        ComposeState state = (ComposeState) presenter.handler;
        // The header shows a left-arrow icon with the session's header text, and the extra binder
        // below is hidden.
        state.menuBinder.setIcon(presenter.navigator.get("ARROW_LEFT"));
        state.menuBinder.setLabel(session.headerText());
        state.simpleBinder.setVisible(false);
        state.recipientList.setItemFactory(new ComposeHandler(presenter));
        state.sessionState.setHint(presenter.hasValidInput ? context.session().inputHint() : null);
        state.sessionState.enabled.set(Boolean.TRUE);
        state.sendPipeline.setText(session.sendLabel());
        return presenter;
    }
}
