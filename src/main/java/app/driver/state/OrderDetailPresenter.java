/*
 * Drives the driver's order-details screen, which shows a main order and an optional linked order.
 * createHandler builds the view out of binders, the constructor fills in fixed captions, and
 * createPipeline turns taps on those binders into OrderActionEvent values, merged with dialog
 * results into one Flow. In the other direction, handleMessage receives RouteEvent updates keyed
 * by OrderScreenAction, unpacks each payload, and then sets visibility, text or lists or opens
 * dialogs. The show* helpers build the dialog shapes that several cases share. Every method casts
 * the inherited handler to DriverOnTheWayPresenter, so the view must be of that type.
 */
package app.driver.state;

import app.actions.ActionItem;
import app.alerts.ErrorFormat;
import app.api.CancelReason;
import app.api.OrderMessage;
import app.api.ErrorKind;
import app.api.OrderStage;
import app.api.User;
import app.base.BaseScreen;
import app.binding4.AbstractBinder;
import app.binding4.ButtonBinder;
import app.binding4.ControlBinder;
import app.dialog4.DialogRequestHost;
import app.binding4.ListSectionBinder;
import app.binding4.ModeBinder;
import app.binding4.SimpleBinder;
import app.binding4.TitleBinder;
import app.booking3.OrderBooking;
import strings.SessionInfo;
import messages.ConfigWrapper;
import app.connection.AbstractSessionHandler;
import app.context.AppContext;
import controller.ControllerConfig;
import event.Event;
import app.core4.ListMerger;
import app.core4.Request;
import app.dialogs.DialogBuilder;
import app.dispatch7.RequestBuilder;
import app.dispatch8.EmailRequest;
import app.driver.core.MultiFunction;
import app.driver.event.OrderActionEvent;
import flow.Flow;
import identifiers.TextIdentifier;
import app.inject.AppComponent;
import app.model3.Money;
import app.model3.Waypoint;
import app.navigation.ComponentHolder;
import app.presenter2.EventFactory;
import app.reasons.ReasonFormatter;
import routing.Waypoints;
import app.status.LazyFactoryHelper;
import app.text.MaskFormatter;
import app.ui.events.OrderScreenAction;
import app.ui.events.RouteEvent;
import app.ui.model.ButtonSpec;
import app.ui.model.ButtonStyle;
import dranonor.DateFormats;
import dranonor.BaseMessage;
import app.payment.card.ProjectionFunction;
import app.payment.card.ViewModelExtractor;

import java.util.ArrayList;
import java.util.List;

/**
 * Most screen elements come as a main-order control and a linked-order twin, for example
 * ninthLabel and firstLabel for cancelling. The captions, click bindings and visibility updates
 * below keep the two sets in step.
 */
public final class OrderDetailPresenter extends BaseScreen {

    /**
     * Turns waypoints into title and subtitle pairs for the linked order's location list in
     * handleMessage. It is obtained by casting what the component's source provider returns, so a
     * provider of another type fails at construction.
     */
    public final RequestBuilder repository;
    /**
     * Request labelled with the confirm text and tagged with the secondary button style, built
     * once in the constructor.
     */
    public final TaggedRequest secondaryPresenter;

    public OrderDetailPresenter(ControllerConfig config, AppComponent component) {
        // The view setup below reads handler, so it must already be a DriverOnTheWayPresenter once
        // super(config) returns; otherwise the cast throws ClassCastException.
        super(config);
        this.repository = (RequestBuilder) component.sourceProvider.get();
        // common holds the shared texts from the context, and strings holds the screen-specific
        // texts from getComponent(); the captions below mix both.
        SessionInfo common = context.getStrings();
        SessionInfo strings = getComponent();
        this.secondaryPresenter = new TaggedRequest(common.confirm(), ButtonStyle.SECONDARY);
        DriverOnTheWayPresenter S = (DriverOnTheWayPresenter) handler;
        // controlBinder's visibility follows the loading flag in handleMessage case 0, so it
        // starts hidden until the first update.
        S.controlBinder.setVisible(false);
        S.menuBinder.setIcon(navigator.get("ARROW_LEFT"));
        S.simpleBinder.setText(strings.detailsTitle());
        // Main and linked orders get identical captions: ninth and first labels cancel, tenth and
        // second open the integration, and the text fields and the third and fourth labels call
        // and message.
        S.ninthLabel.setText(strings.cancelOrder());
        S.tenthLabel.setText(strings.openIntegration());
        S.firstTextField.setText(context.getStrings().call());
        S.secondTextField.setText(context.getStrings().message());
        S.tertiaryActionSelector.setText(strings.infoTitle());
        S.firstLabel.setText(strings.cancelOrder());
        S.secondLabel.setText(strings.openIntegration());
        S.thirdLabel.setText(context.getStrings().call());
        S.fourthLabel.setText(context.getStrings().message());
        // The emergency caption is a fixed literal, not a localized string; createHandler hides
        // the button itself until case 6 shows it.
        S.seventhLabel.setText("SOS");
        // Renderer for the location list that case 15 fills with LocationItem entries.
        S.mapView.setRenderer(new MultiFunction(29));
    }

    /**
     * Builds the input side of the screen: each tap or toggle on a view binder is mapped to one
     * OrderActionEvent, and everything is combined into a single Flow.
     */
    @Override
    public final Flow createPipeline() {
        // Bindings and the dialog merge are registered on request first, and build() is called
        // last to produce the Flow this method returns.
        EmailRequest request = new EmailRequest(this, new ProjectionFunction(5));
        DriverOnTheWayPresenter S = (DriverOnTheWayPresenter) handler;
        request.bindClick(S.menuBinder, OrderActionEvent.EXIT);
        // The header title and fourthActionSelector both emit SWITCH_DETAILS_VIEW_MODE, so either
        // one switches the details mode.
        request.bindClick(S.simpleBinder, OrderActionEvent.SWITCH_DETAILS_VIEW_MODE);
        request.bindClick(S.fourthActionSelector, OrderActionEvent.SWITCH_DETAILS_VIEW_MODE);
        // The traffic toggle reports value changes rather than clicks, to match its creation by
        // toggle() in createHandler; handleMessage case 1 writes its value back.
        request.onChange(S.firstStatusIndicator, OrderActionEvent.SWITCH_TRAFFIC);
        request.bindClick(S.fourthButton, OrderActionEvent.NAVIGATE);
        request.bindClick(S.ninthLabel, OrderActionEvent.CANCEL_ORDER);
        request.bindClick(S.tenthLabel, OrderActionEvent.OPEN_INTEGRATION);
        request.bindClick(S.sixthLabel, OrderActionEvent.CONFIRM_SWIPE_ACTION);
        request.bindClick(S.firstTextField, OrderActionEvent.CALL);
        request.bindClick(S.secondTextField, OrderActionEvent.MESSAGE);
        // From here the linked-order twins are bound to the LINKED variants of the same events, so
        // a tap can be told apart by the order it refers to.
        request.bindClick(S.firstLabel, OrderActionEvent.CANCEL_LINKED_ORDER);
        request.bindClick(S.secondLabel, OrderActionEvent.OPEN_LINKED_INTEGRATION);
        request.bindClick(S.thirdLabel, OrderActionEvent.CALL_LINKED);
        request.bindClick(S.fourthLabel, OrderActionEvent.MESSAGE_LINKED);
        request.bindClick(S.seventhLabel, OrderActionEvent.CALL_EMERGENCY);
        // Dialog results are merged in, so choices made in dialogs that handleMessage opens come
        // out of the same Flow as the tap events.
        request.merge(S.dialogs.results);
        return request.build();
    }

    /**
     * Creates the view and attaches one binder per screen element, each paired with a
     * ViewModelExtractor or a DriverOnTheWayFieldMapper and a number. The same number appears
     * under both mapper types for different binders (19 is firstGroup under one and secondGroup
     * under the other), so a number must always be read together with its mapper type.
     */
    @Override
    public final AbstractBinder createHandler() {
        DriverOnTheWayPresenter presenter = new DriverOnTheWayPresenter(this);
        presenter.firstGroup = new ControlBinder(presenter, new ViewModelExtractor(19));
        presenter.fourthActionSelector = new ButtonBinder(presenter, new ViewModelExtractor(21));
        presenter.noticeText = new TitleBinder(presenter, new DriverOnTheWayFieldMapper(3));
        presenter.ninthLabel = new ButtonBinder(presenter, new DriverOnTheWayFieldMapper(15));
        presenter.tenthLabel = new ButtonBinder(presenter, new DriverOnTheWayFieldMapper(16));
        presenter.passengerText = new TitleBinder(presenter, new DriverOnTheWayFieldMapper(17));
        presenter.passengerHintText = new TitleBinder(presenter, new DriverOnTheWayFieldMapper(18));
        presenter.secondGroup = new ControlBinder(presenter, new DriverOnTheWayFieldMapper(19));
        presenter.noteAvatar = new ButtonBinder(presenter, new DriverOnTheWayFieldMapper(20));
        presenter.noteText = new TitleBinder(presenter, new DriverOnTheWayFieldMapper(21));
        presenter.orderActionsGroup = new ControlBinder(presenter, new DriverOnTheWayFieldMapper(0));
        presenter.passengerName = new TitleBinder(presenter, new DriverOnTheWayFieldMapper(11));
        presenter.passengerAvatar = new ButtonBinder(presenter, new DriverOnTheWayFieldMapper(22));
        presenter.firstTextField = new ButtonBinder(presenter, new DriverOnTheWayFieldMapper(23));
        presenter.secondTextField = new ButtonBinder(presenter, new DriverOnTheWayFieldMapper(24));
        presenter.thirdGroup = new ControlBinder(presenter, new DriverOnTheWayFieldMapper(25));
        presenter.noteBubble = new TitleBinder(presenter, new DriverOnTheWayFieldMapper(26));
        presenter.linkedActionsGroup = new ControlBinder(presenter, new DriverOnTheWayFieldMapper(27));
        presenter.tertiaryActionSelector = new TitleBinder(presenter, new DriverOnTheWayFieldMapper(28));
        presenter.mapView = new ListSectionBinder(presenter, new ViewModelExtractor(20));
        presenter.linkedArrivalTime = new TitleBinder(presenter, new ViewModelExtractor(22));
        presenter.firstLabel = new ButtonBinder(presenter, new ViewModelExtractor(23));
        presenter.secondLabel = new ButtonBinder(presenter, new ViewModelExtractor(24));
        presenter.linkedOrderGroup = new ControlBinder(presenter, new ViewModelExtractor(25));
        presenter.linkedPassengerName = new TitleBinder(presenter, new ViewModelExtractor(26));
        presenter.linkedPassengerAvatar = new ButtonBinder(presenter, new ViewModelExtractor(27));
        presenter.thirdLabel = new ButtonBinder(presenter, new ViewModelExtractor(28));
        presenter.fourthLabel = new ButtonBinder(presenter, new ViewModelExtractor(29));
        presenter.fourthGroup = new ControlBinder(presenter, new DriverOnTheWayFieldMapper(1));
        presenter.linkedNoteText = new TitleBinder(presenter, new DriverOnTheWayFieldMapper(2));
        // Kept in a local so the same binder instance can also go into the ComponentHolder below;
        // case 9 toggles it through the field.
        ControlBinder mapControls = presenter.mapControls = new ControlBinder(presenter, new DriverOnTheWayFieldMapper(4));
        presenter.fourthButton = new ButtonBinder(presenter, new DriverOnTheWayFieldMapper(5));
        // The two toggles are made with toggle() instead of a constructor. Cases 1 and 19 set
        // their values, and createPipeline listens to changes on the first.
        presenter.firstStatusIndicator = presenter.toggle(new DriverOnTheWayFieldMapper(6));
        presenter.sixthLabel = new ButtonBinder(presenter, new DriverOnTheWayFieldMapper(7));
        presenter.controlsToggle = presenter.toggle(new DriverOnTheWayFieldMapper(8));
        // Kept in a local so it can be hidden just before returning; handleMessage case 6 can show
        // it later.
        ButtonBinder emergencyButton = presenter.seventhLabel = new ButtonBinder(presenter, new DriverOnTheWayFieldMapper(9));
        // Groups the map controls with four binders that get no field of their own on the view, so
        // they are reachable only through componentHolder.
        presenter.componentHolder = new ComponentHolder(
                mapControls,
                new TitleBinder(presenter, new DriverOnTheWayFieldMapper(10)),
                new ControlBinder(presenter, new DriverOnTheWayFieldMapper(12)),
                new ModeBinder(presenter, new DriverOnTheWayFieldMapper(13)),
                new TitleBinder(presenter, new DriverOnTheWayFieldMapper(14)),
                7
        );
        emergencyButton.setVisible(false);
        return presenter;
    }

    /**
     * Applies one screen update. The action's ordinal picks a case, and the payload's expected
     * type depends on that case: Boolean, String, OrderStage, OrderBooking, Money, List or
     * ErrorKind. A payload of the wrong type throws ClassCastException, and ordinals without a
     * case fall to default and change nothing.
     */
    @Override
    public final void handleMessage(Event event) {
        // The event must be a RouteEvent and its action an OrderScreenAction, or these casts
        // throw.
        Event eventData = (RouteEvent) event;
        Enum command = eventData.action;
        Object extras = eventData.payload;
        // Screen actions are dispatched by their declaration order.
        int ordinal = ((OrderScreenAction) command).ordinal();
        // Shared by every OK button that the error dialogs below build.
        ButtonStyle primary = ButtonStyle.PRIMARY;
        AppContext context = this.context;
        AbstractBinder view = handler;
        // Adding or reordering OrderScreenAction constants shifts every ordinal after the change,
        // so these case numbers must be kept in line with the enum.
        switch (ordinal) {
            // Loading state: the indicator follows the flag, and back and both cancel buttons are
            // disabled while loading, so neither order can be left or cancelled mid-request.
            case 0: {
                Boolean loading = (Boolean) extras;
                // Unboxing throws NullPointerException on a null payload, so this case needs a
                // non-null Boolean.
                boolean isLoading = loading;
                DriverOnTheWayPresenter S = (DriverOnTheWayPresenter) view;
                S.controlBinder.visibleValue.set(loading);
                ControlBinder back = S.menuBinder;
                boolean enabled = !isLoading;
                back.setEnabled(enabled);
                S.ninthLabel.setEnabled(enabled);
                S.firstLabel.setEnabled(enabled);
                return;
            }
            // Cases 1 to 13 mostly copy a Boolean payload onto a single binder's value or
            // visibility; cases 9 and 12 apply one flag to several binders.
            case 1:
                ((DriverOnTheWayPresenter) view).firstStatusIndicator.setValue((Boolean) extras);
                return;
            case 2:
                ((DriverOnTheWayPresenter) view).firstGroup.visibleValue.set((Boolean) extras);
                return;
            case 3:
                ((DriverOnTheWayPresenter) view).thirdGroup.visibleValue.set((Boolean) extras);
                return;
            case 4:
                ((DriverOnTheWayPresenter) view).fourthGroup.visibleValue.set((Boolean) extras);
                return;
            // Status header: LazyFactoryHelper.statusTitle turns the stage into a title using the
            // screen strings.
            case 5:
                ((DriverOnTheWayPresenter) view).titleBinder.setText(LazyFactoryHelper.statusTitle((OrderStage) extras, getComponent()));
                return;
            case 6:
                ((DriverOnTheWayPresenter) view).seventhLabel.visibleValue.set((Boolean) extras);
                return;
            case 7:
                ((DriverOnTheWayPresenter) view).fourthButton.visibleValue.set((Boolean) extras);
                return;
            case 8:
                ((DriverOnTheWayPresenter) view).secondGroup.visibleValue.set((Boolean) extras);
                return;
            // One flag shows or hides the main order's cancel button, its action group and the map
            // controls together.
            case 9: {
                Boolean visible = (Boolean) extras;
                DriverOnTheWayPresenter S = (DriverOnTheWayPresenter) view;
                S.ninthLabel.visibleValue.set(visible);
                S.orderActionsGroup.visibleValue.set(visible);
                S.mapControls.visibleValue.set(visible);
                return;
            }
            case 10:
                ((DriverOnTheWayPresenter) view).fourthActionSelector.visibleValue.set((Boolean) extras);
                return;
            case 11:
                ((DriverOnTheWayPresenter) view).tenthLabel.visibleValue.set((Boolean) extras);
                return;
            // Same grouping for the linked order: its group, its cancel button and its action row
            // share one flag.
            case 12: {
                Boolean visible = (Boolean) extras;
                DriverOnTheWayPresenter S = (DriverOnTheWayPresenter) view;
                S.linkedOrderGroup.visibleValue.set(visible);
                S.firstLabel.visibleValue.set(visible);
                S.linkedActionsGroup.visibleValue.set(visible);
                return;
            }
            case 13:
                ((DriverOnTheWayPresenter) view).secondLabel.visibleValue.set((Boolean) extras);
                return;
            // Main-order passenger card built from an OrderBooking. The name, avatar, notes and
            // call and message buttons come from the booking's session user, comment and phone. A
            // null user yields a null name and a null image, which hides the name.
            case 14: {
                OrderBooking order = (OrderBooking) extras;
                ConfigWrapper config = order.session;
                User user = config.getUser();
                String passengerName = user == null ? null : user.fullName;
                String notes = order.getComment();
                boolean hasNotes = ListMerger.hasText(notes);
                DriverOnTheWayPresenter S = (DriverOnTheWayPresenter) view;
                ControlBinder noteBubble = S.noteBubble;
                ButtonBinder avatar = S.passengerAvatar;
                TitleBinder nameText = S.passengerName;
                ButtonBinder noteAvatar = S.noteAvatar;
                // The note bubble and its avatar appear only when the comment has text, and the
                // avatar image is dispatched only then. noteText and noteBubble receive the
                // comment either way.
                noteBubble.setVisible(hasNotes);
                if (hasNotes) {
                    User u = config.getUser();
                    noteAvatar.dispatch(TextIdentifier.create(u == null ? null : u.imageUrl));
                    noteAvatar.setEnabled(false);
                }
                S.noteText.setText(notes);
                S.noteBubble.setText(notes);
                nameText.setText(passengerName);
                nameText.setVisible(ListMerger.hasText(passengerName));
                User use1 = config.getUser();
                avatar.dispatch(TextIdentifier.create(use1 != null ? use1.imageUrl : null));
                // Disabled after its image is dispatched; createPipeline binds no event to
                // passengerAvatar either.
                avatar.setEnabled(false);
                // A missing name becomes an empty string here, so the label is still built even
                // though the name text itself is hidden.
                S.passengerText.setText(getComponent().passengerLabel(passengerName == null ? "" : passengerName));
                S.passengerHintText.setText(getComponent().passengerHint());
                String integrationData = config.getPhone();
                // Call needs a phone. Message is offered when there is a phone, and otherwise only
                // when the order has chat enabled. With no phone and orderChatEnabled true, only
                // message shows; with no phone and a null or chat-disabled order, both are hidden.
                S.firstTextField.setVisible(ListMerger.hasText(integrationData));
                ControlBinder messageButton = S.secondTextField;
                boolean canMessage = false;
                if (!ListMerger.hasText(integrationData)) {
                    OrderMessage chat = order.getOrder();
                    if (chat != null && chat.orderChatEnabled) {
                        canMessage = true;
                    }
                } else {
                    canMessage = true;
                }
                messageButton.setVisible(canMessage);
                return;
            }
            // Linked-order card: a null booking skips everything and leaves the previous content
            // in place. This case ends in break rather than return, which has the same effect
            // here.
            case 15: {
                OrderBooking order = (OrderBooking) extras;
                if (order != null) {
                    Long arrivalTime = order.getEstimatedArrival();
                    DriverOnTheWayPresenter S = (DriverOnTheWayPresenter) view;
                    TitleBinder arrivalText = S.linkedArrivalTime;
                    ButtonBinder avatar = S.linkedPassengerAvatar;
                    TitleBinder nameText = S.linkedPassengerName;
                    TitleBinder noteText = S.linkedNoteText;
                    DateFormats formats = context.getDateFormats();
                    // A missing arrival time is formatted as 0, but two lines below the text is
                    // hidden, so that value is never shown.
                    long time = arrivalTime != null ? arrivalTime.longValue() : 0L;
                    arrivalText.setText(formats.time.format(Long.valueOf(time)));
                    S.linkedArrivalTime.setVisible(arrivalTime != null);
                    ListSectionBinder locations = S.mapView;
                    ArrayList<LocationItem> dataItems = new ArrayList<>();
                    // Entries are labelled by position. With 3 waypoints the list is PICKUP,
                    // MIDDLE, FINAL. With 1, the i == 0 test wins and there is only a pickup
                    // entry, and with 0 the list is empty. Each waypoint becomes a title and
                    // subtitle through repository.
                    int size = order.getWaypointCount();
                    for (int i = 0; i < size; i++) {
                        Request address;
                        String label;
                        if (i == 0) {
                            address = repository.buildSimpleRequest(order.getWaypoint(i));
                            label = "PICKUP_LOCATION";
                        } else if (i == size - 1) {
                            // The final entry is the order's drop-off as its details give it (their
                            // last waypoint), not order.getWaypoint(size - 1).
                            Waypoint destination = Waypoints.resolveDropOff(order.getDriver(), null);
                            address = repository.buildSimpleRequest(destination);
                            label = "FINAL_DROPOFF_LOCATION";
                        } else {
                            address = repository.buildSimpleRequest(order.getWaypoint(i));
                            label = "MIDDLE_DROPOFF_LOCATION";
                        }
                        dataItems.add(new LocationItem(label, address.title, address.subtitle));
                    }
                    // setItems receives a freshly built list on every update of this case.
                    locations.setItems(dataItems);
                    ConfigWrapper config = order.session;
                    User user = config.getUser();
                    String passengerName = user == null ? null : user.fullName;
                    String desc = order.getComment();
                    // The linked note shows only when the comment has text but receives the text
                    // either way; the passenger name follows the same null-user rule as case 14.
                    noteText.setVisible(ListMerger.hasText(desc));
                    noteText.setText(desc);
                    nameText.setText(passengerName);
                    nameText.setVisible(ListMerger.hasText(passengerName));
                    User u = config.getUser();
                    avatar.dispatch(TextIdentifier.create(u != null ? u.imageUrl : null));
                    avatar.setEnabled(false);
                    String integrationData = config.getPhone();
                    // Call and message visibility follow the same phone-then-chat rule as case 14,
                    // applied to the linked order's third and fourth labels.
                    S.thirdLabel.setVisible(ListMerger.hasText(integrationData));
                    ControlBinder messageButton = S.fourthLabel;
                    boolean canMessage = false;
                    if (!ListMerger.hasText(integrationData)) {
                        OrderMessage chat = order.getOrder();
                        if (chat != null && chat.orderChatEnabled) {
                            canMessage = true;
                        }
                    } else {
                        canMessage = true;
                    }
                    messageButton.setVisible(canMessage);
                }
                break;
            }
            case 16:
                ((DriverOnTheWayPresenter) view).passengerText.visibleValue.set((Boolean) extras);
                return;
            case 17:
                ((DriverOnTheWayPresenter) view).passengerHintText.visibleValue.set((Boolean) extras);
                return;
            // Sets the swipe button's active state, not its visibility.
            case 18:
                ((DriverOnTheWayPresenter) view).sixthLabel.activeValue.set((Boolean) extras);
                return;
            case 19:
                ((DriverOnTheWayPresenter) view).controlsToggle.setValue((Boolean) extras);
                return;
            case 20:
                ((DriverOnTheWayPresenter) view).sixthLabel.setText((String) extras);
                return;
            // Any non-null notice, the empty string included, is shown; only null hides it.
            case 21: {
                String notice = (String) extras;
                DriverOnTheWayPresenter S = (DriverOnTheWayPresenter) view;
                S.noticeText.setText(notice);
                S.noticeText.setVisible(notice != null);
                return;
            }
            // Closes the open dialog without building a new one.
            case 22:
                ((DriverOnTheWayPresenter) view).dialogs.dismissCurrent();
                return;
            // Dialogs from here on share one shape from DialogBuilder(5): a close action, a title
            // and message, one added action and one secondary action, each paired with a supplier
            // for that choice. This one is the banned-driver dialog, whose close action is an
            // ActionValueSupplier while both buttons use EventFactory.
            case 23: {
                DialogRequestHost dialogs = ((DriverOnTheWayPresenter) view).dialogs;
                DialogBuilder builder = new DialogBuilder(5);
                builder.setDismissAction(new ActionValueSupplier(1), context.getStrings().close());
                builder.title = getComponent().bannedTitle();
                builder.message = getComponent().bannedMessage();
                builder.addAction(new EventFactory(23), context.getStrings().continueAction());
                builder.setSecondaryAction(new EventFactory(24), context.getStrings().cancel());
                dialogs.show(builder.build());
                return;
            }
            // Same shape, asking for details; here each choice, close included, has its own
            // EventFactory number.
            case 24: {
                DialogRequestHost dialogs = ((DriverOnTheWayPresenter) view).dialogs;
                DialogBuilder builder = new DialogBuilder(5);
                builder.setDismissAction(new EventFactory(25), context.getStrings().close());
                builder.title = getComponent().askDetailsTitle();
                builder.message = getComponent().askDetailsMessage();
                builder.addAction(new EventFactory(26), context.getStrings().continueAction());
                builder.setSecondaryAction(new EventFactory(27), context.getStrings().cancel());
                dialogs.show(builder.build());
                return;
            }
            // Fee confirmation for the main order, with case 26 as its linked twin; the event
            // passed in is the one the confirm button reports.
            case 25:
                showCancellationFeeDialog((Money) extras, OrderActionEvent.CONFIRM_CANCELLATION_WITH_FEE);
                return;
            case 26:
                showCancellationFeeDialog((Money) extras, OrderActionEvent.CONFIRM_LINKED_CANCELLATION_WITH_FEE);
                return;
            // Phone options: the call button uses EventFactory(28), while close and cancel both
            // use EventFactory(8), so those two choices report the same thing.
            case 27: {
                DialogRequestHost dialogs = ((DriverOnTheWayPresenter) view).dialogs;
                DialogBuilder builder = new DialogBuilder(5);
                builder.setDismissAction(new EventFactory(8), context.getStrings().close());
                builder.title = getComponent().phoneOptionsTitle();
                builder.message = getComponent().phoneOptionsMessage();
                builder.addAction(new EventFactory(28), getComponent().callPhone());
                builder.setSecondaryAction(new EventFactory(8), context.getStrings().cancel());
                dialogs.show(builder.build());
                return;
            }
            case 28:
                showCallDialog(OrderActionEvent.MAKE_CALL);
                return;
            // The affirmative button here is an ActionValueSupplier, and both button texts come
            // from the screen strings rather than the shared ones.
            case 29: {
                DialogRequestHost dialogs = ((DriverOnTheWayPresenter) view).dialogs;
                DialogBuilder builder = new DialogBuilder(5);
                builder.setDismissAction(new EventFactory(8), context.getStrings().close());
                builder.title = getComponent().phoneOptionTitle();
                builder.message = getComponent().phoneOptionMessage();
                builder.addAction(new ActionValueSupplier(2), getComponent().phoneOptionAction());
                builder.setSecondaryAction(new EventFactory(8), getComponent().phoneOptionCancel());
                dialogs.show(builder.build());
                return;
            }
            case 30:
                showCallDialog(OrderActionEvent.MAKE_LINKED_CALL);
                return;
            // Reason list for cancelling. The payload must be a List of CancelReason, which is
            // checked only as the helper iterates.
            case 31:
                showCancelReasonDialog((List) extras, OrderActionEvent.CANCEL_ORDER_WITH_REASON);
                return;
            case 32:
                showCancelReasonDialog((List) extras, OrderActionEvent.CANCEL_LINKED_ORDER_WITH_REASON);
                return;
            case 33:
                showCancelConfirmDialog(OrderActionEvent.CONFIRM_CANCEL_ORDER);
                return;
            case 34:
                showCancelConfirmDialog(OrderActionEvent.CONFIRM_CANCEL_LINKED_ORDER);
                return;
            // Error dialog with no title, the screen's own error text and an OK button.
            case 35: {
                DialogRequestHost dialogs = ((DriverOnTheWayPresenter) view).dialogs;
                EventFactory listener = new EventFactory(8);
                String okText = context.getStrings().ok();
                ActionItem action = new ActionItem(listener, new ButtonSpec(okText, primary));
                ErrorFormat.show(null, getComponent().errorMessage(), action, dialogs);
                return;
            }
            // Cancellation outcome: the open dialog is dismissed first so this one replaces it.
            // The message is then chosen in priority order: a positive fee, else a positive
            // deposit, else the status.
            case 36: {
                OrderBooking order = (OrderBooking) extras;
                AbstractSessionHandler screen = (DriverOnTheWayPresenter) view;
                screen.dialogs.dismissCurrent();
                OrderStage status = order.getStatus();
                Money fee = order.getPreviewPrice();
                Money deposit = order.getOptionalPrice();
                String message;
                // Worked case: a fee amount of 0 and a deposit amount of 250 skip the fee branch
                // and show depositMessage with 250 formatted by the money formatter. A null fee or
                // deposit is treated like a zero one.
                if (fee != null && fee.amount > 0L) {
                    String amount = context.getMoneyFormatter().format(fee);
                    message = getComponent().feeMessage(amount);
                } else if (deposit != null && deposit.amount > 0L) {
                    String amount = context.getMoneyFormatter().format(deposit);
                    message = getComponent().depositMessage(amount);
                } else {
                    // Only status ordinals 0, 4 and 5 have texts (cancelled, completed, refunded).
                    // Any other status falls back to its raw name and reports an
                    // IllegalStateException to the logger, but the dialog is still shown. A null
                    // status throws NullPointerException at ordinal().
                    int statusOrdinal = status.ordinal();
                    if (statusOrdinal != 0) {
                        if (statusOrdinal != 4) {
                            if (statusOrdinal != 5) {
                                message = status.toString();
                                IllegalStateException error = new IllegalStateException(MaskFormatter.concat(
                                        "Order cancellation dialog shown with not localized status state: ", message));
                                logger.report(error);
                            } else {
                                message = getComponent().refundedMessage();
                            }
                        } else {
                            message = getComponent().completedMessage();
                        }
                    } else {
                        message = getComponent().cancelledMessage();
                    }
                }
                DialogRequestHost dialogs = screen.dialogs;
                // This OK reports EventFactory(29), unlike the plain error dialogs, whose OK
                // reports EventFactory(8).
                EventFactory listener = new EventFactory(29);
                String okText = context.getStrings().ok();
                ActionItem action = new ActionItem(listener, new ButtonSpec(okText, primary));
                ErrorFormat.show(getComponent().cancelOrderTitle(), message, action, dialogs);
                return;
            }
            // ErrorKind ordinals 0 and 1 map to the primary and secondary messages; any other kind
            // shows its raw name.
            case 37: {
                ErrorKind kind = (ErrorKind) extras;
                int kindOrdinal = kind.ordinal();
                String message = kindOrdinal != 0
                        ? kindOrdinal != 1 ? kind.toString() : getComponent().secondaryErrorMessage()
                        : getComponent().primaryErrorMessage();
                DialogRequestHost dialogs = ((DriverOnTheWayPresenter) view).dialogs;
                // This OK uses an ActionValueSupplier rather than an EventFactory.
                ActionValueSupplier listener = new ActionValueSupplier(0);
                String okText = context.getStrings().ok();
                ActionItem action = new ActionItem(listener, new ButtonSpec(okText, primary));
                ErrorFormat.show(getComponent().errorTitle(), message, action, dialogs);
                return;
            }
            // Fee notice for a cancellation, built from a Money payload; its OK reports
            // EventFactory(22).
            case 38: {
                DialogRequestHost dialogs = ((DriverOnTheWayPresenter) view).dialogs;
                EventFactory listener = new EventFactory(22);
                String okText = context.getStrings().ok();
                ActionItem action = new ActionItem(listener, new ButtonSpec(okText, primary));
                ErrorFormat.show(getComponent().cancelOrderTitle(),
                        getComponent().cancelWithFeeMessage(context.getMoneyFormatter().format((Money) extras)), action, dialogs);
                return;
            }
            // Generic error from the shared strings, with no title.
            case 39: {
                DialogRequestHost dialogs = ((DriverOnTheWayPresenter) view).dialogs;
                EventFactory listener = new EventFactory(8);
                String okText = context.getStrings().ok();
                ActionItem action = new ActionItem(listener, new ButtonSpec(okText, primary));
                ErrorFormat.show(null, context.getStrings().genericError(), action, dialogs);
                return;
            }
            // Ordinals without a case, including any constant added after 39, do nothing.
            default:
                break;
        }
    }

    /**
     * Builds a dialog with one action per cancel reason, in list order. Each action is labelled by
     * ReasonFormatter and wraps the given event together with its reason, so the chosen reason
     * goes out with the event. An empty list leaves only the close and dismiss choices, and an
     * element that is not a CancelReason throws ClassCastException during the loop.
     */
    public final void showCancelReasonDialog(List cancelReasons, OrderActionEvent event) {
        DialogBuilder builder = new DialogBuilder(5);
        EventFactory dismiss = new EventFactory(8);
        AppContext context = this.context;
        builder.setDismissAction(dismiss, context.getStrings().close());
        builder.title = getComponent().cancelReasonTitle();
        for (CancelReason reason : (List<CancelReason>) cancelReasons) {
            builder.addAction(new BaseMessage(11, event, reason), ReasonFormatter.format(reason, null, context.getStrings()));
        }
        builder.setSecondaryAction(new EventFactory(8), context.getStrings().dismiss());
        ((DriverOnTheWayPresenter) handler).dialogs.show(builder.build());
    }

    /**
     * Shared call confirmation for the main and linked orders; only the event inside the
     * OrderEventSupplier differs between the two callers.
     */
    public final void showCallDialog(OrderActionEvent action) {
        DialogRequestHost dialogs = ((DriverOnTheWayPresenter) handler).dialogs;
        DialogBuilder builder = new DialogBuilder(5);
        EventFactory dismiss = new EventFactory(8);
        AppContext context = this.context;
        builder.setDismissAction(dismiss, context.getStrings().close());
        builder.title = getComponent().callTitle();
        builder.message = getComponent().callMessage();
        builder.addAction(new OrderEventSupplier(action, 0), getComponent().callAction());
        builder.setSecondaryAction(new EventFactory(8), context.getStrings().cancel());
        dialogs.show(builder.build());
    }

    /**
     * Here the confirming choice is the secondary action and the plain no is the added action, the
     * reverse of the other dialogs; the title comes from the shared strings.
     */
    public final void showCancelConfirmDialog(OrderActionEvent action) {
        DialogRequestHost dialogs = ((DriverOnTheWayPresenter) handler).dialogs;
        DialogBuilder builder = new DialogBuilder(5);
        EventFactory dismiss = new EventFactory(8);
        AppContext context = this.context;
        builder.setDismissAction(dismiss, context.getStrings().close());
        builder.title = context.getStrings().areYouSure();
        builder.message = getComponent().confirmCancelMessage();
        builder.setSecondaryAction(new OrderEventSupplier(action, 1), context.getStrings().confirm());
        builder.addAction(new EventFactory(8), context.getStrings().no());
        dialogs.show(builder.build());
    }

    /**
     * Fee confirmation with no title: the message embeds the formatted price, confirm reports the
     * given event, and back and close both use EventFactory(8).
     */
    public final void showCancellationFeeDialog(Money price, OrderActionEvent event) {
        AppContext context = this.context;
        String finalPrice = context.getMoneyFormatter().format(price);
        DialogRequestHost dialogs = ((DriverOnTheWayPresenter) handler).dialogs;
        DialogBuilder builder = new DialogBuilder(5);
        builder.setDismissAction(new EventFactory(8), context.getStrings().close());
        builder.message = context.getStrings().cancellationFeeMessage(finalPrice);
        builder.addAction(new OrderEventSupplier(event, 2), context.getStrings().confirmCancellation());
        builder.setSecondaryAction(new EventFactory(8), context.getStrings().back());
        dialogs.show(builder.build());
    }
}
