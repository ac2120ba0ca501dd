/*
 * Drives the order screen: it creates an OrderViewState handler, wires its buttons and dialog
 * results into a flow of OrderCancelAction events, and updates that view as MapEvent messages
 * arrive. handleMessage dispatches on the OrderAction ordinal. A booking update shows or hides
 * chips, banners and time labels depending on whether the order has a pickup time, while other
 * messages store flags or open dialogs. The flags active and isPreorder together decide the
 * floating action button through updateFabState. Once a failure or stage-change dialog has been
 * shown, hasPendingRequest stays set and suppresses the later dialog messages.
 */
package app.booking;

import com.google.android.gms.internal.measurement.g5;
import com.google.firebase.messaging.v_2;

import app.api.OrderChangeReason;
import app.api.OrderEvent;
import app.api.OrderStage;
import app.api.Passenger;
import app.api.PassengerSession;
import app.api.User;
import app.binding4.AbstractBinder;
import app.binding4.ControlBinder;
import app.binding4.MenuBinder;
import app.binding4.SimpleBinder;
import app.binding4.TitleBinder;
import app.booking3.OrderBooking;
import app.core2.ValueFactory;
import app.core4.ListMerger;
import pairs.PairedList;
import app.dispatch8.EmailRequest;
import app.driver.event.OrderCancelAction;
import app.driver.orders.ActivityFieldGetter;
import dranonor.DateFormats;
import dranonor.NumberFormats;
import app.model3.DistanceUnit;
import app.model3.Money;
import strings.SessionInfo;
import app.ui.events.MapEvent;
import app.ui.events.OrderAction;
import app.ui.model.ButtonSpec;
import app.ui.model.ButtonStyle;

import controller.ControllerConfig;
import event.Event;

import dialogs.DialogState;
import dialogs.SimpleDialogInfo;
import dialogs.ReasonWithSource;

import app.text.UnresolvedNumber;

import kp.PairMapperFactory;

import flow.Flow;

import java.util.List;

import app.actions.ActionItem;
import messages.MessageWrapper;
import images.ImageLoader;
import app.context.AppContext;

public final class OrderPresenter extends BookingScreenBase {
    /**
     * Set only by the OrderAction with ordinal 4; while true, updateFabState disables the button
     * and switches its text.
     */
    public boolean isPreorder;

    /**
     * Set by the failure-reason and stage-change messages and never cleared in this class, so
     * after either one the dialogs for ordinals 7 to 11 are no longer shown.
     */
    public boolean hasPendingRequest;
    /**
     * Stored by ordinal 1 and read in the booking update to format the distance in the time label;
     * it is null until that message arrives.
     */
    public DistanceUnit currentPaymentMethod;

    /**
     * Built once from the app texts, resource texts, string table and money formatter;
     * handleMessage asks it for the dialog states of ordinals 7 to 11.
     */
    public final v_2 notificationBuilder;

    public OrderPresenter(ControllerConfig controllerState) {
        super(controllerState);
        notificationBuilder = new v_2(context.texts(),
                textResources(),        strings(), context.moneyFormatter());
        // The navigator serves as the image loader. The three icons go on binders that exist only
        // after createHandler has produced the OrderViewState stored in handler.
        ImageLoader imageLoader = navigator;
        ((OrderViewState) handler)
                .arrowLeftAction.setIcon(imageLoader.load("ARROW_LEFT"));
        ((OrderViewState) handler)
                .infoAction.setIcon(imageLoader.load("IC_INFO"));
        ((OrderViewState) handler)
                .cancelOrderAction.setIcon(imageLoader.load("CROSS"));
    }

    @Override
    public final Flow createPipeline() {
        EmailRequest request = new EmailRequest(this, new PairMapperFactory(21));
        OrderViewState state = (OrderViewState) handler;
        SimpleBinder exitBinder = state.exitAction;
        OrderCancelAction cancelAction = OrderCancelAction.EXIT;
        // Exit and the arrow-left menu item are bound to the same EXIT action, so both produce the
        // same event.
        request.bind(exitBinder, cancelAction);
        request.bind(state.arrowLeftAction, cancelAction);
        request.bind(state.infoAction, OrderCancelAction.INFO);
        request.bind(state.cancelOrderAction,
                OrderCancelAction.LAUNCH_ORDER_CANCELLATION);
        request.bind(state.fabAction, OrderCancelAction.START_ORDER);
        // Dialog results join the same flow, so answers from the dialogs opened in handleMessage
        // arrive alongside the button actions.
        request.bindEvents(state.dialogs.results);
        return request.build();
    }

    @Override
    public final AbstractBinder createHandler() {
        // The four binders that only OrderViewState has are created here because its constructor
        // leaves them unset; the constructor and createPipeline rely on them being present.
        OrderViewState viewState = new OrderViewState(this);
        ActivityFieldGetter arrowGetter = new ActivityFieldGetter(14);
        viewState.arrowLeftAction = new MenuBinder(viewState, arrowGetter);
        ActivityFieldGetter infoGetter = new ActivityFieldGetter(15);
        viewState.infoAction = new MenuBinder(viewState, infoGetter);
        ActivityFieldGetter timeGetter = new ActivityFieldGetter(16);
        viewState.timeLabel = new TitleBinder(viewState, timeGetter);
        ActivityFieldGetter subtitleGetter = new ActivityFieldGetter(17);
        viewState.subtitleLabel = new TitleBinder(viewState, subtitleGetter);
        return viewState;
    }

    @Override
    public final void handleMessage(Event event) {
        // The casts fail for anything but a MapEvent whose type is an OrderAction. Dispatch goes
        // by ordinal, so reordering the OrderAction constants changes which branch runs.
        Event mapEvent = (MapEvent) event;
        Enum action = mapEvent.type;
        Object payload = mapEvent.payload;
        int ordinal = ((OrderAction) action).ordinal();
        // Shared by the OK buttons of the failure and stage-change dialogs.
        ButtonStyle style = ButtonStyle.PRIMARY;
        AppContext appContext = context;
        boolean trueValue = true;
        v_2 builder = this.notificationBuilder;
        AbstractBinder binder = handler;
        switch (ordinal) {
            case 0:{
                    // The payload is the active flag: while it is true the status view shows and
                    // cancel, arrow-left and info are disabled. The button is recomputed because
                    // it also depends on active.
                    boolean booleanValue = (Boolean) payload;
                    active = booleanValue;
                    OrderViewBase viewBase = (OrderViewBase) binder;
                    viewBase.statusState.setVisible(booleanValue);
                    ControlBinder cancelControl = viewBase.cancelOrderAction;
                    boolean enabled = !booleanValue;
                    cancelControl.setEnabled(enabled);
                    updateFabState();
                    OrderViewState viewState = (OrderViewState) binder;
                    viewState.arrowLeftAction.setEnabled(enabled);
                    viewState.infoAction.setEnabled(enabled);
                    return;
                }
            case 1:
                // Only stored here; the next booking update uses it.
                currentPaymentMethod = (DistanceUnit) payload;
                return;
            case 2:{
                    OrderBooking orderBooking = (OrderBooking) payload;
                    bindState(orderBooking);
                    // A nonzero pickup time marks a preorder. For example, pickupTime 0 hides the
                    // info item and shows the cancel item, and any other value does the reverse.
                    boolean preorder = orderBooking.getOrder().orderDetails.pickupTime != 0;
                    if (preorder) {
                        OrderViewState viewState = (OrderViewState) binder;
                        viewState.infoAction.setVisible(true);
                        viewState.cancelOrderAction.setVisible(false);
                    } else {
                        OrderViewState viewState = (OrderViewState) binder;
                        viewState.cancelOrderAction.setVisible(true);
                        viewState.infoAction.setVisible(false);
                    }
                    SessionInfo stringTable = strings();
                    NumberFormats numberFormats = appContext.numberFormats();
                    MessageWrapper message = orderBooking.session;
                    Object sessionObject;
                    Passenger passenger;
                    // The passenger comes from the session payload; a missing session or payload
                    // leaves it null, so no chip label is built.
                    if (message != null && (sessionObject = message.payload) != null) {
                        passenger = ((PassengerSession) sessionObject).passenger;
                    } else {
                        passenger = null;
                    }
                    UnresolvedNumber textItem;
                    if (passenger != null) {
                        String label;
                        // New passengers get a fixed label. Others show their formatted rating
                        // only when it is above zero, so a rating of 0.0 yields no label.
                        if (passenger.newbie) {
                            label = stringTable.newPassengerLabel();
                        } else {
                            float rating = passenger.rating;
                            if (rating > 0.0F) {
                                label =
                                        numberFormats.getFormatter(2, 2, false).format(rating);
                            } else {
                                label = null;
                            }
                        }
                        if (label != null) {
                            // Only the text of this item is used below; a null item means no chip.
                            textItem = new UnresolvedNumber(4, label, false);
                        } else {
                            textItem = null;
                        }
                    } else {
                        textItem = null;
                    }
                    boolean hasText;
                    if (textItem != null) {
                        hasText = true;
                    } else {
                        hasText = false;
                    }
                    // Chip and rate views show only for preorders that have a label; for other
                    // orders the chip text is cleared as well.
                    if (preorder) {
                        OrderViewBase viewBase = (OrderViewState) binder;
                        viewBase.chipAction.setVisible(hasText);
                        viewBase.rateAction.setVisible(hasText);
                        if (hasText) {
                            viewBase.chipAction.setText(textItem.text);
                        }
                    } else {
                        OrderViewBase viewBase = (OrderViewState) binder;
                        viewBase.chipAction.setText(null);
                        viewBase.chipAction.setVisible(false);
                        viewBase.rateAction.setVisible(false);
                    }
                    // For preorders the banner carries the passenger's display name and hides when
                    // that name is null; for other orders it is hidden and emptied.
                    if (preorder) {
                        MessageWrapper detailMessage = orderBooking.session;
                        Object userObject;
                        User user;
                        if (detailMessage != null &&
                                (userObject = detailMessage.payload) != null) {
                            user = ((PassengerSession) userObject).passenger;
                        } else {
                            user = null;
                        }
                        String name;
                        if (user != null) {
                            name = ListMerger.toDisplayText(user.fullName);
                        } else {
                            name = null;
                        }
                        OrderViewBase viewBase = (OrderViewState) binder;
                        viewBase.bannerAction.setText(name);
                        viewBase.bannerAction.setVisible(name != null);
                    } else {
                        OrderViewBase viewBase = (OrderViewState) binder;
                        viewBase.bannerAction.setVisible(false);
                        viewBase.bannerAction.setText(null);
                    }
                    MessageWrapper detailMessage = orderBooking.session;
                    Object userObject;
                    User user;
                    if (detailMessage != null &&
                            (userObject = detailMessage.payload) != null) {
                        user = ((PassengerSession) userObject).passenger;
                    } else {
                        user = null;
                    }
                    // isCancelable hides when the order is not a preorder, or when it has neither
                    // a name nor chip text. For example, a preorder with a rating label but a null
                    // name still shows it.
                    if ((user != null ? ListMerger.toDisplayText(user.fullName) : null) == null
                            && !hasText || !preorder) {
                        ((OrderViewState) binder).isCancelable.setVisible(false);
                    } else {
                        ((OrderViewState) binder).isCancelable.setVisible(true);
                    }
                    DateFormats dateFormats = appContext.dateFormats();
                    // The total time is formatted with the no-year date-time pattern, and the
                    // subtitle hides when that text is blank.
                    long time = orderBooking.getTotalTime();
                    String timeText = dateFormats.dateTimeNoYear.format(
                            Long.valueOf(time));
                    OrderViewState viewState = (OrderViewState) binder;
                    ControlBinder subtitleControl = viewState.subtitleLabel;
                    TitleBinder timeBinder = viewState.timeAction;
                    TitleBinder timeLabelBinder = viewState.timeLabel;
                    subtitleControl.setVisible(ListMerger.isNotBlank(timeText));
                    viewState.subtitleLabel.setText(timeText);
                    // The summary is built from the booking, string table and time formats; its
                    // label hides when the text is blank.
                    String summary =
                            g5.U(orderBooking, strings(), appContext.timeFormats());
                    timeLabelBinder.setVisible(ListMerger.isNotBlank(summary));
                    timeLabelBinder.setText(summary);
                    // The loading indicator is cleared every time a booking is bound.
                    viewState.isLoading.setVisible(false);
                    // Visible when any one of the three booking checks passes.
                    viewState.isPreorderVisible.setVisible(
                            BookingScreenBase.isNotThirdPartyOnly(orderBooking)
                            || BookingScreenBase.canShowPrice(orderBooking)
                                    || orderBooking.isAllowed());
                    Long endTime = orderBooking.getStartTime2();
                    Long startTime = orderBooking.getEndTime2();
                    // The note view is hidden on every booking update.
                    viewState.noteAction.setVisible(false);
                    // The time label text is rebuilt only when both values exist: the getEndTime2
                    // value is formatted as a time and the getStartTime2 value as a short distance
                    // in the stored unit. Visibility depends only on the getStartTime2 value.
                    if (endTime != null && startTime != null) {
                        timeBinder.setText(
                                strings().formatTimeAndDistance(appContext.timeFormats().formatTime(startTime),
                                        appContext.unitFormats(currentPaymentMethod).formatShort(endTime.longValue())));
                    }
                    timeBinder.setVisible(endTime == null ? false : trueValue);
                    return;
                }
            case 3:
                loadSummary();
                return;
            case 4:
                // Stores the preorder flag and refreshes the button, which is disabled and
                // relabelled while the flag is true.
                isPreorder = (Boolean) payload;
                updateFabState();
                return;
            case 5:{
                    OrderChangeReason failureReason = (OrderChangeReason) payload;
                    // Set before the dialog is shown so that dialog messages 7 to 11 arriving
                    // afterwards are suppressed.
                    hasPendingRequest = true;
                    ValueFactory valueFactory = new ValueFactory(16);
                    String title = appContext.texts().okText();
                    ActionItem actionItem = new ActionItem(valueFactory,
                            new ButtonSpec(title, style));
                    String text = strings().reasonTitle();
                    SessionInfo strings = strings();
                    // Reason ordinal 0 uses the primary text and ordinal 1 the secondary text; any
                    // later constant falls back to its enum toString.
                    int ordinal1 = failureReason.ordinal();
                    String reasonText = ordinal1 != 0 ? ordinal1 != 1 ? failureReason.toString()
                            : strings.secondaryReasonText() : strings.primaryReasonText();
                    SimpleDialogInfo reason = new SimpleDialogInfo(text,
                            reasonText, actionItem);
                    ((OrderViewState) binder).dialogs.show(reason);
                    return;
                }
            case 6:{
                    // The payload pairs the new OrderStage with the OrderEvent, and both go into
                    // the change description shown as the dialog message.
                    PairedList pair = (PairedList) payload;
                    hasPendingRequest = true;
                    OrderStage stage = (OrderStage) pair.first;
                    OrderEvent orderEvent = (OrderEvent) pair.second;
                    ValueFactory valueFactory = new ValueFactory(15);
                    String title = appContext.texts().okText();
                    ActionItem actionItem = new ActionItem(valueFactory,
                            new ButtonSpec(title, style));
                    String text = strings().stageChangeTitle();
                    String subtitle = wording.OrderTexts.describeChange(stage, orderEvent, strings(),
                            appContext.texts());
                    SimpleDialogInfo reason = new SimpleDialogInfo(text, subtitle, actionItem);
                    ((OrderViewState) binder).dialogs.show(reason);
                    return;
                }
            case 7:
                // Ordinals 7 to 11 each show a dialog from the notification builder only while no
                // failure or stage-change dialog has been shown; otherwise the message is dropped.
                if (!hasPendingRequest) {
                    SimpleDialogInfo reason = builder.i();
                    ((OrderViewState) binder).dialogs.show(reason);
                }
                break;
            case 8:
                if (!hasPendingRequest) {
                    DialogState item = builder
                            .n(new ValueFactory(18), new ValueFactory(19));
                    ((OrderViewState) binder).dialogs.show(item);
                    return;
                }
                break;
            case 9:{
                    // The payload list is passed to the builder unchanged.
                    List list = (List) payload;
                    if (!hasPendingRequest) {
                        DialogState item =
                                builder.l(new ActivityFieldGetter(19),
                                        new ValueFactory(21), list);
                        ((OrderViewState) binder).dialogs.show(item);
                        return;
                    }
                    break;
                }
            case 10:
                if (!hasPendingRequest) {
                    ReasonWithSource reasonWithSource = builder.k(
                            new ActivityFieldGetter(18),
                            new ValueFactory(17));
                    ((OrderViewState) binder).dialogs.show(reasonWithSource);
                    return;
                }
                break;
            case 11:{
                    // The amount goes both to the builder and into ActionSupplier kind 0, which
                    // creates the ChangeAmountEvent for the fee confirmation.
                    Money money = (Money) payload;
                    if (!hasPendingRequest) {
                        DialogState item = builder.j(new ActionSupplier(0,
                                money), new ValueFactory(20),
                                money);
                        ((OrderViewState) binder).dialogs.show(item);
                        return;
                    }
                    break;
                }
        }
    }

    /**
     * The button is enabled only when the order is neither active nor a preorder. For example,
     * active false with isPreorder true gives a disabled button that shows the preorder text.
     */
    public final void updateFabState() {
        OrderViewBase viewBase = (OrderViewState) handler;
        viewBase.fabAction.setEnabled(!active && !isPreorder);
        viewBase.fabAction
                .setText(isPreorder ? strings()
                        .preorderButtonText() : strings().startOrderButtonText());
    }
}
