/*
 * Drives the compose screen: createHandler builds a ComposeState and its binders, createPipeline
 * turns the text, input, data and menu streams into MessageComposeEvent emissions, and
 * handleMessage updates those binders when a MessagesViewEvent arrives. createPipeline and
 * handleMessage both reach the binders through this.handler, which they cast to ComposeState.
 * inputSubject is assigned only inside createPipeline, so the reset branch of handleMessage needs
 * the pipeline to be built first. The ComposeHandler callbacks it creates write the public flags.
 */
package chat.compose;

import app.toolbar.ListItemsView;

import app.binding4.AbstractBinder;
import app.binding4.ListSectionBinder;
import app.binding4.SimpleBinder;

import app.chat.LongKeyExtractor;

import app.connection.OptionalEnumMapper;

import app.dispatch4.IdentityPredicate;
import io.reactivex.rxjava3.functions.Action;

import app.dispatch6.TaggedHandler;

import app.dispatch8.EmailRequest;

import app.events.MessageComposeEvent;

import app.logging.ServiceSupplier;

import app.ui.base2.BaseController;

import app.util.FlowUtils;

import io.reactivex.rxjava3.functions.Consumer;

import contact.MessagesViewEvent;
import contact.MessagesEvent;
import contact.UserRole;

import controller.ControllerConfig;
import event.Event;

import app.dialog4.QueuedDialogHost;

import flow.Flow;

import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Optional;

import items.ItemPosition;

import operators.MappedFlow;

import app.payment.card.ProjectionFunction;

import app.context.AppContext;

import norleria.ArgumentMapper;

import subjects.Dispatcher;

/**
 * Wires compose input streams into MessageComposeEvent emissions and handles MessagesViewEvent by
 * ordinal.
 */
public final class ComposePresenter extends BaseController {

    /**
     * Written by the two-argument ComposeHandler.apply each time the combined input stream emits.
     */
    public boolean hasValidInput;
    public Dispatcher inputSubject;
    /**
     * ComposeHandler.accept sets it to false, and ComposeHandler.test passes an item only while
     * this is true.
     */
    public boolean canSend;

    @Override
    public final Flow createPipeline() {
        Flow first;
        Flow second;
        ComposeState adapter = (ComposeState) this.handler;

        // Every text change is mapped to set the hint, passes a filter, and is then handed to a
        // ComposeHandler (doOnNext) before validation.
        Dispatcher sent = adapter.sessionState.stateSubject;
        first = FlowUtils.wrap(new MappedFlow(sent, new ComposeHandler(this), 3));

        first = FlowUtils.wrap(new MappedFlow(first, new ComposeHandler(this), 5));

        ComposeHandler handler = new ComposeHandler(this);
        Consumer<Object> onNext = IdentityPredicate.emptyConsumer;
        Action onComplete = IdentityPredicate.emptyAction;
        first = FlowUtils.wrap(new MappedFlow(first, handler, onNext, onComplete));

        // Last stage of first, which is bound below to MESSAGE_VALIDATION_ERROR through
        // ArgumentMapper(12).
        first = FlowUtils.wrap(new MappedFlow(
                first,
                new TaggedHandler(19),
                3));

        // Each merged source starts with an empty Optional, so the two-argument
        // ComposeHandler.apply can run with null text before anything is typed.
        second = Flow.combine(
                Flow.merge(
                        (inputSubject = new Dispatcher()).startWith(Optional.empty()),
                        adapter.sessionState.stateSubject.startWith(Optional.empty())),
                adapter.sessionState.dataSubject,
                new ComposeHandler(this));

        // Registers each stream with its event on this request; build then produces the returned
        // flow.
        EmailRequest request = new EmailRequest(this, new ProjectionFunction(11));
        request.onClick(adapter.menuBinder, MessageComposeEvent.EXIT);
        OptionalEnumMapper mapper = new OptionalEnumMapper(request, MessageComposeEvent.NEW_MESSAGE_CHANGED, 3);
        request.add(FlowUtils.wrap(new MappedFlow(second, mapper, 3)));
        request.bindMapped(first, MessageComposeEvent.MESSAGE_VALIDATION_ERROR, new ArgumentMapper(12));
        request.bindEvent(adapter.sendPipeline, MessageComposeEvent.SEND_NEW_MESSAGE);
        return request.build();
    }

    @Override
    public final AbstractBinder createHandler() {
        ComposeState adapter = new ComposeState(this);
        // createBinding returns the session binder whose subjects createPipeline reads; the other
        // two binders are constructed directly with the adapter.
        adapter.sessionState = adapter.createBinding(new ArgumentMapper(9));
        adapter.sendPipeline = new SimpleBinder(adapter, new ArgumentMapper(10));
        adapter.recipientList = new ListSectionBinder(adapter, new ArgumentMapper(11));
        return adapter;
    }

    @Override
    public final void handleMessage(Event item) {
        Event event = (MessagesViewEvent) item;
        Enum type = event.type;
        Object data = event.payload;
        // Ordinal 0 shows a role message, 1 replaces the recipient list, 3 emits a ServiceSupplier
        // on eventChannel with 3000L, 4 resets the input, and 2 or any higher ordinal does
        // nothing.
        int ordinal = ((MessagesEvent) type).ordinal();
        String message = null;
        AbstractBinder content = this.handler;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 3) {
                    ((ComposeState) content).eventChannel.emitValue(new ServiceSupplier(this, 21), false, 3000L);
                    return;
                }
                if (ordinal == 4) {
                    // The empty Optional goes into the merged stream that feeds the two-argument
                    // apply, while the text and hint are cleared on the binder.
                    inputSubject.onNext(Optional.empty());
                    ComposeState state = (ComposeState) content;
                    state.sessionState.setText(null);
                    state.sessionState.setHint(null);
                    return;
                }
            } else {
                // Copies data, which must be a Collection, so sorting ascending by the
                // LongKeyExtractor(6) key leaves the caller's collection in its order.
                List instance = new LinkedList<>((Collection) data);
                instance.sort(Comparator.comparingLong(new LongKeyExtractor(6)));
                ComposeState state = (ComposeState) content;
                state.recipientList.setItems(instance);
                if (!instance.isEmpty()) {
                    // Jump back to the first item; applied now if an updater is attached, otherwise kept pending.
                    ListSectionBinder recipientList = state.recipientList;
                    ItemPosition pos = recipientList.pendingScroll = new ItemPosition(0, 0);
                    ListItemsView updater = (ListItemsView) recipientList.value;
                    if (updater != null) {
                        updater.scrollTo(pos);
                        recipientList.pendingScroll = null;
                    }
                }
            }
            return;
        }
        QueuedDialogHost dialogHost = ((ComposeState) content).titleBinder;
        // Role ordinal 0 gives the primary message and 1 the secondary; any other ordinal leaves
        // message null, which is still dispatched.
        int roleOrdinal = ((UserRole) data).ordinal();
        AppContext resources = context;
        if (roleOrdinal != 0) {
            if (roleOrdinal == 1) {
                message = resources.strings().getSecondaryRoleMessage();
            }
        } else {
            message = resources.strings().getPrimaryRoleMessage();
        }
        dialogHost.dispatch(message);
    }

    public ComposePresenter(ControllerConfig builder) {
        super(builder);
    }
}
