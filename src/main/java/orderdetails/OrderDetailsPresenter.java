/*
 * Drives the order details screen. createHandler builds the view binders, createPipeline turns
 * clicks and toggles into ContactAction values, and handleMessage renders each incoming
 * DetailEventMessage. handleMessage branches on the ordinal of the message kind and updates the
 * refresh indicator, the price header, the customer contact block and route stops, the fare
 * breakdown list, the cancel button, or a dialog. The field actionInFlight is set by the error
 * dialogs and then stops the other dialogs from showing. The fields labels, items and
 * dropoffAddress keep data from earlier messages for the RoutePointsConsumer callbacks.
 */
package orderdetails;

import com.google.android.gms.internal.measurement.g5;
import com.google.firebase.messaging.v_2;

import flow.Flow;

import app.driver.ui.ActionDispatcher;

import app.api.TripSummary;
import app.api.Tariff;
import app.api.Payment;
import app.api.OrderDetails;
import app.api.OrderChangeReason;
import app.api.OrderEvent;
import app.api.PaymentStatus;
import app.api.User;
import app.api.FeeType;
import app.api.FeeValue;
import app.api.OrderStage;
import app.api.TripFee;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.model3.Money;
import app.model3.Waypoint;

import app.driver.event.ContactAction;

import app.dispatch8.EmailRequest;
import app.dispatch8.PhoneResult;

import app.ui.events.CancellationEvent;
import app.ui.events.DetailEventMessage;

import app.binding4.AbstractBinder;
import app.binding4.ButtonBinder;
import app.binding4.ControlBinder;
import app.binding4.ListSectionBinder;
import app.binding4.ModeBinder;
import app.binding4.TitleBinder;

import app.actions.ActionItem;
import crashreport.GenericTaskHandler;
import rows.JobRow;
import app.dispatch7.RequestBuilder;
import avatar.Avatars;
import app.base.BaseScreen;
import app.ui.model.ButtonStyle;
import app.ui.model.ButtonSpec;
import messages.ConfigWrapper;
import app.inject.AppComponent;
import dialogs.DialogState;
import dialogs.ReasonWithSource;
import dialogs.SimpleDialogInfo;
import dranonor.NumberFormats;
import format.DateFormatter;
import dranonor.DurationFormatter;
import dranonor.MoneyFormatter;
import format.UnitFormatter;
import app.context.AppContext;
import app.driver.state.ActionValueSupplier;
import strings.SessionInfo;
import app.payment.card.ProjectionFunction;
import wording.OrderTexts;
import metrics.OrderMetrics;
import controller.ControllerConfig;
import event.Event;
import app.booking3.OrderBooking;
import app.booking.ActionSupplier;
import pricing.PriceText;
import paid.invoice.PaidInvoiceSummary;
import app.trip.TripFieldMapper;
import format.TariffFormatter;
import routing.Waypoints;
import app.connection.ExtendedSessionHandler;
import app.pricing.StageGroups;
import app.pricing.FareCalculator;
import app.util.UtilsKt;
import viewbinding.Action;
import util.ListUtil;
import pairs.PairedList;
import app.core4.Request;
import app.core4.ListMerger;

public final class OrderDetailsPresenter extends BaseScreen {

  /**
   * Builds the confirmation and choice dialogs shown in handleMessage cases 11 to 15.
   */
  public final v_2 commandFactory = new v_2(context.strings(), textResources(),
      stringTable(), context.moneyFormatter());

  /**
   * Formats the route stop rows in case 5. Its addressResolver is filled in by the constructor,
   * and case 5 casts and calls it for every stop.
   */
  public final PhoneResult stopBuilder =
      new PhoneResult(textResources(), context.unitFormatter());
  /**
   * Holds the drop-off waypoint resolved from the driver and destination on the latest case 5
   * message.
   */
  public Waypoint dropoffAddress;
  /**
   * Becomes true when case 16 or 17 shows an error dialog. While it is true, cases 11 to 15 show
   * nothing, and nothing in this class sets it back to false.
   */
  public boolean actionInFlight;
  public List labels;
  /**
   * Both fields start as the same immutable empty list. Case 5 replaces labels with a copy of the
   * point IDs, and case 8 replaces items with its payload.
   */
  public List items = labels = Collections.emptyList();
  public final RoutePointsConsumer observer =
      new RoutePointsConsumer(this, 0);


  /**
   * Sets the screen's initial look through handler, cast to the OrderDetailsViews that
   * createHandler returns. It sets icons, titles and placeholders. The call and message buttons
   * and the switch stay hidden until a message decides they should show.
   */
  public OrderDetailsPresenter(ControllerConfig controllerConfig,
                        AppComponent component) {
    super(controllerConfig);
    // Must be set before any case 5 message arrives, because the stop loop casts this resolver and
    // calls it for each waypoint.
    stopBuilder.addressResolver = (RequestBuilder) component.requestBuilderProvider.get();
    ((OrderDetailsViews) handler).menuBinder.setValue(navigator
        .get("ARROW_LEFT"));
    SessionInfo stringTable = stringTable();
    ((OrderDetailsViews) handler).titleText.setValue(stringTable.screenTitle());
    ((OrderDetailsViews) handler).amountText.setValue(stringTable.customerSectionTitle());
    ((OrderDetailsViews) handler).avatarImage.placeholder.set(navigator
            .get("AVATAR_PLACEHOLDER"));
    ((OrderDetailsViews) handler).avatarImage.setEnabled(false);
    ((OrderDetailsViews) handler).callButton.setVisible(false);
    ((OrderDetailsViews) handler).callButton.setValue(navigator
            .get("IC_CALL"));
    ((OrderDetailsViews) handler).messageButton.setVisible(false);
    ((OrderDetailsViews) handler).messageButton.setValue(navigator
            .get("IC_MESSAGE"));
    ((OrderDetailsViews) handler).switchControl.setVisible(false);
    ((OrderDetailsViews) handler).etaText.setValue(
            stringTable.etaTitle());
    ((OrderDetailsViews) handler).itemList.setItemFactory(
            new GenericTaskHandler(22));
    ((OrderDetailsViews) handler).itemsAdapter.setItemFactory(new GenericTaskHandler(
            23));
    // Registers a dispatcher that feeds the event with ordinal 9 to this presenter through a
    // RoutePointsConsumer in mode 1.
    register(new ActionDispatcher(new RoutePointsConsumer(this, 1), 9));
  }

  @Override
  public final AbstractBinder createHandler() {
    // Each binder gets its own TripFieldMapper number; these pair binders with their views and must stay
    // unique per screen.
    OrderDetailsViews OrderDetailsViews = new OrderDetailsViews(this);
    OrderDetailsViews.titleText = new TitleBinder(OrderDetailsViews, new TripFieldMapper(9));
    OrderDetailsViews.headerText = new TitleBinder(OrderDetailsViews, new TripFieldMapper(18));
    OrderDetailsViews.statusText = new ModeBinder(OrderDetailsViews, new TripFieldMapper(19));
    // The details switch starts hidden. Case 1 shows and enables it only when the order has a
    // fare.
    OrderDetailsViews.switchDetails = OrderDetailsViews.createHidden(new TripFieldMapper(20));
    OrderDetailsViews.itemList = new ListSectionBinder(OrderDetailsViews, new TripFieldMapper(21));
    OrderDetailsViews.amountText = new TitleBinder(OrderDetailsViews, new TripFieldMapper(22));
    OrderDetailsViews.avatarImage = new ButtonBinder(OrderDetailsViews, new TripFieldMapper(10));
    OrderDetailsViews.callButton = new app.binding4.MenuBinder(OrderDetailsViews, new TripFieldMapper(11));
    OrderDetailsViews.messageButton = new app.binding4.MenuBinder(OrderDetailsViews, new TripFieldMapper(12));
    OrderDetailsViews.switchControl = new ControlBinder(OrderDetailsViews, new TripFieldMapper(13));
    OrderDetailsViews.customerName = new TitleBinder(OrderDetailsViews, new TripFieldMapper(14));
    OrderDetailsViews.etaText = new TitleBinder(OrderDetailsViews, new TripFieldMapper(15));
    OrderDetailsViews.rateText = new TitleBinder(OrderDetailsViews, new TripFieldMapper(16));
    OrderDetailsViews.itemsAdapter = new ListSectionBinder(OrderDetailsViews, new TripFieldMapper(17));
    // menuBinder, simpleBinder, controlBinder and dialogs are not assigned here. They are
    // inherited fields of the views object that the presenter also reads.
    return OrderDetailsViews;
  }

  @Override
  public final Flow createPipeline() {
    // Maps view events to ContactAction values. The back arrow exits, the cancel button (its text
    // is set in case 10) starts cancellation, and the switch toggles details. Call and message
    // have their own actions, and dialog results are fed into the same flow.
    EmailRequest pipeline =
        new EmailRequest(this, new ProjectionFunction(20));
    OrderDetailsViews view = (OrderDetailsViews) handler;
    pipeline.bindClick(view.menuBinder, ContactAction.EXIT);
    pipeline.bindClick(view.simpleBinder, ContactAction.LAUNCH_ORDER_CANCELLATION);
    pipeline.bindToggle(view.switchDetails, ContactAction.SWITCH_DETAILS);
    pipeline.bindClick(view.callButton, ContactAction.CALL_CUSTOMER);
    pipeline.bindClick(view.messageButton, ContactAction.MESSAGE_CUSTOMER);
    pipeline.bindDialogResults(view.dialogs.results);
    return pipeline.build();
  }

  /**
   * The payload type depends on the case, so a payload of the wrong type throws
   * ClassCastException.
   */
  @Override
  public final void handleMessage(Event event) {
    DetailEventMessage action = (DetailEventMessage) event;
    Enum kind = action.kind;
    Object payload = action.payload;
    // The case numbers follow the declaration order of CancellationEvent, so reordering that enum
    // changes which branch handles each message.
    int ordinal = ((CancellationEvent) kind).ordinal();
    Action successMode = Action.SUCCESS;
    ButtonStyle primaryStyle = ButtonStyle.PRIMARY;
    v_2 dialogFactory = commandFactory;
    AppContext formatterSet = context;
    AbstractBinder screen = handler;

    switch (ordinal) {
      case 0:
        {
          ControlBinder refresh = ((OrderDetailsViews) screen).controlBinder;
          Boolean refreshing = (Boolean) payload;
          // A null payload throws NullPointerException here, before the indicator is changed.
          refreshing.getClass();
          refresh.visibleValue.set(refreshing);
          return;
        }
      case 1:
        {
          OrderBooking order = (OrderBooking) payload;
          // With no order, the price header, status and details switch are hidden, and the switch
          // is also disabled so it cannot be toggled.
          if (order == null) {
            OrderDetailsViews detailsViews = (OrderDetailsViews) screen;
            ControlBinder header = detailsViews.headerText;
            ControlBinder details = detailsViews.switchDetails;
            header.setVisible(false);
            detailsViews.statusText.setVisible(false);
            details.setVisible(false);
            details.setEnabled(false);
            return;
          }
          int unitCount = OrderMetrics.countUnits(order);
          ArrayList payments = order.getPayments();
          OrderStage stage = order.getStage();
          Money price = order.getCurrentPrice();
          // The header text comes from unit count, payments, stage and current price. The header
          // is hidden when that text is blank.
          String priceText = PriceText.format(new PaidInvoiceSummary(unitCount, payments, stage, price, null),
              new TripFieldMapper(24), formatterSet.strings(), formatterSet.moneyFormatter(), false);
          OrderDetailsViews detailsViews = (OrderDetailsViews) screen;
          ControlBinder header = detailsViews.headerText;
          ControlBinder details = detailsViews.switchDetails;
          ModeBinder status = detailsViews.statusText;
          header.setValue(priceText);
          detailsViews.headerText.setVisible(ListMerger.isNotBlank(priceText));
          String fareText = formatterSet.moneyFormatter().format(order.getPrice());
          // A non-blank fare shows the status and also makes the details switch visible and
          // usable, so details can only be opened when there is a fare.
          boolean hasFare = ListMerger.isNotBlank(fareText);
          status.setValue(fareText);
          status.setMode(successMode);
          status.setVisible(hasFare);
          details.setVisible(hasFare);
          details.setEnabled(hasFare);
          return;
        }
      case 2:
        {
          OrderDetailsViews detailsViews = (OrderDetailsViews) screen;
          ControlBinder header = detailsViews.headerText;
          ModeBinder status = detailsViews.statusText;
          // Cases 2 to 4 differ only in header label and status mode: calculating gives NORMAL,
          // error gives ERROR, final gives SUCCESS. Visibility is left as case 1 set it.
          header.setValue(stringTable().priceCalculatingLabel());
          status.setValue(formatterSet.moneyFormatter().format((Money) payload));
          status.setMode(Action.NORMAL);
          return;
        }
      case 3:
        {
          OrderDetailsViews detailsViews = (OrderDetailsViews) screen;
          ControlBinder header = detailsViews.headerText;
          ModeBinder status = detailsViews.statusText;
          header.setValue(stringTable().priceErrorLabel());
          status.setValue(formatterSet.moneyFormatter().format((Money) payload));
          status.setMode(Action.ERROR);
          return;
        }
      case 4:
        {
          OrderDetailsViews detailsViews = (OrderDetailsViews) screen;
          ControlBinder header = detailsViews.headerText;
          ModeBinder status = detailsViews.statusText;
          header.setValue(stringTable().priceFinalLabel());
          status.setValue(formatterSet.moneyFormatter().format((Money) payload));
          status.setMode(successMode);
          return;
        }
      case 5:
        {
          OrderBooking order = (OrderBooking) payload;
          // Flag a gates the call button, and flags b or c gate the message button.
          androidx.lifecycle.l contactOptions = order.buildShareInfo();
          ConfigWrapper customer = order.session;
          User user = customer.getTextInfo();
          String name;
          if (user == null) {
            name = null;
          } else {
            name = user.fullName;
          }
          User phoneUser = customer.getTextInfo();
          String phone;
          if (phoneUser == null) {
            phone = null;
          } else {
            phone = phoneUser.phone;
          }
          boolean canContact;
          // The customer is contactable when the name or the phone is non-blank. Example: a blank
          // name with a phone number still gives true.
          if (!ListMerger.isNotBlank(name) && !ListMerger.isNotBlank(phone)) {
            canContact = false;
          } else {
            canContact = true;
          }
          // In some stages the tariff decides whether the customer may be contacted.
          if (canContact && order.isActive()) {
            OrderStage stage = order.getStage();
            // The tariff flag replaces canContact only when it is already true, so this step can
            // only turn contact off.
            if (StageGroups.detailsStages.contains(stage)) {
              canContact = order.getOrder().tariff.showPassengerDetailsInScheduledOrder;
            }
          }
          OrderDetailsViews detailsViews = (OrderDetailsViews) screen;
          ControlBinder call = detailsViews.callButton;
          TitleBinder rate = detailsViews.rateText;
          TitleBinder customerName = detailsViews.customerName;
          ButtonBinder avatar = detailsViews.avatarImage;
          call.setVisible(canContact && contactOptions.a);
          detailsViews.messageButton.setVisible(canContact && (contactOptions.b || contactOptions.c));
          detailsViews.amountText.setVisible(canContact);
          avatar.setVisible(canContact);
          customerName.setVisible(canContact && ListMerger.isNotBlank(name));
          // Clearing the avatar and name when contact is not allowed stops a previous customer's
          // data from staying on screen.
          if (canContact) {
            avatar.dispatch(Avatars.forPhone(phone));
            customerName.setValue(name);
          } else {
            avatar.setValue(null);
            customerName.setValue(null);
          }
          dropoffAddress = Waypoints.resolveDropOff(order.getDriver(), order.getOrder().destination);
          // Kept as a copy so later changes to the order's list do not affect it.
          labels = ListUtil.copyOf(order.getPointIds());
          ListSectionBinder stops = detailsViews.itemsAdapter;
          PhoneResult builder = stopBuilder;
          SessionInfo texts = (SessionInfo) builder.texts;
          ArrayList list = new ArrayList<>();
          int stopCount = order.getStopCount();
          int index = 0;
          StopType dropOff;
          // One row per route stop: pick-up first, drop-off last, intermediate stops between.
          while (true) {
            // Set before the exit test so dropOff is assigned even when the loop runs zero times;
            // the extra drop-off row below needs it.
            dropOff = StopType.DROP_OFF;
            if (index >= stopCount) {
              break;
            }
            // The first test wins. Example: with stopCount 1, the only row is labelled pick-up and
            // the loop adds no drop-off row.
            String label = index == 0 ? texts.pickupLabel()
                : index == stopCount - 1 ? texts.dropOffLabel() : texts.stopLabel();
            String address = builder.formatStop(order, index);
            PairedList marker;
            if (index == 0) {
              StopType pickUp = StopType.PICK_UP;
              marker = new PairedList(pickUp, null);
            } else if (index == stopCount - 1) {
              marker = new PairedList(dropOff, null);
            } else {
              // Intermediate stops are only numbered when there is more than one of them.
              String number = stopCount > 3 ? String.valueOf(index) : null;
              StopType stop = StopType.STOP;
              marker = new PairedList(stop, number);
            }
            RequestBuilder resolver = (RequestBuilder) builder.addressResolver;
            Waypoint waypoint;
            if (index == 0) {
              waypoint = order.getPickup();
            } else if (index == stopCount - 1) {
              // For the last stop the drop-off is resolved with a null destination, unlike
              // dropoffAddress above, which passes the order's destination.
              waypoint = Waypoints.resolveDropOff(order.getDriver(), null);
            } else {
              waypoint = order.getStop(index);
            }
            Request place = resolver.buildSimpleRequest(waypoint);
            // A waypoint the resolver cannot turn into a request leaves the place text null.
            String placeText = place != null ? place.text() : null;
            list.add(new JobRow(label, address, marker, placeText));
            index++;
          }
          Waypoint destination = Waypoints.resolveDropOff(order.getDriver(), order.getOrder().destination);
          // Adds a drop-off row when there are fewer than 2 stops and a destination resolves.
          // Example: stopCount 1 gives a pick-up row from the loop, then this drop-off row
          // formatted with index 1, one past the last stop.
          if (destination != null && order.getStopCount() < 2) {
            String label = texts.dropOffLabel();
            String address = builder.formatStop(order, stopCount);
            PairedList marker = new PairedList(dropOff, null);
            Request place = ((RequestBuilder) builder.addressResolver).buildSimpleRequest(destination);
            String placeText = place != null ? place.text() : null;
            list.add(new JobRow(label, address, marker, placeText));
          }
          stops.setValue(list);
          // After the stop list is set, the current state, if any, is passed to a
          // RoutePointsConsumer in mode 3.
          currentState().ifPresent(new RoutePointsConsumer(this, 3));
          double multiplier = order.getRate();
          // The value is always updated, but it only shows above 1.0. Example: 1.5 shows its
          // formatted value, and 1.0 hides it.
          rate.setVisible(multiplier > 1.0);
          rate.setValue(formatterSet.numberFormats().formatDecimal(multiplier));
          return;
        }
      case 6:
        ((OrderDetailsViews) screen).itemList.setItems(g5.W((OrderBooking) payload, formatterSet.strings(),
            textResources(), stringTable(), formatterSet.unitFormatter()));
        return;
      case 7:
        {
          OrderBooking order = (OrderBooking) payload;
          ListSectionBinder itemList = ((OrderDetailsViews) screen).itemList;
          SessionInfo strings = formatterSet.strings();
          SessionInfo texts = textResources();
          SessionInfo table = stringTable();
          MoneyFormatter money = formatterSet.moneyFormatter();
          DateFormatter dates = formatterSet.dateFormatter();
          DurationFormatter durations = formatterSet.durationFormatter(order.getOrder().durationStyle);
          NumberFormats amounts = formatterSet.numberFormats();
          UnitFormatter units = formatterSet.unitFormatter();
          Tariff tariff = order.getOrder().tariff;
          TripSummary summary = order.getOrder().tripSummary;
          // Rows are added in a fixed order: flag-down price, start time, duration, tariff, trip
          // cost, waiting charge, fixed-price marker, additional cost, discount, other charges,
          // multiplier, paid payments, fees, then the shared detail rows.
          ArrayList list = new ArrayList<>();
          Money fare = order.getPrice();
          Money tariffPrice;
          // The flag-down amount uses the fare's currency, so it is skipped unless both fare and
          // tariff exist.
          if (fare != null && tariff != null) {
            tariffPrice = new Money(tariff.flagDownAmount, fare.currency);
          } else {
            tariffPrice = null;
          }
          if (tariffPrice != null) {
            String label = strings.tariffPriceLabel();
            String value = money.format(tariffPrice);
            list.add(new ItemKey(label, value));
          }
          Long startTime;
          if (summary != null) {
            startTime = summary.startTime;
          } else {
            startTime = null;
          }
          if (startTime != null) {
            String label = strings.orderTimeLabel();
            String value = dates.format(startTime);
            list.add(new ItemKey(label, value));
          }
          Long duration;
          if (summary != null) {
            duration = summary.time;
          } else {
            duration = null;
          }
          if (duration != null) {
            String label = strings.durationLabel();
            String value = durations.format(duration.longValue(), false);
            list.add(new ItemKey(label, value));
          }
          if (tariff != null) {
            String label = table.tariffLabel();
            String value = TariffFormatter.format(tariff.vehicleType, tariff.tariffType, tariff.name, strings);
            list.add(new ItemKey(label, value));
          }
          if (summary != null && summary.tripCost != null) {
            String label = strings.tripCostLabel();
            String value = money.format(summary.tripCost);
            list.add(new ItemKey(label, value));
          }
          Money extra;
          Money extraCharge;
          // A waiting cost of zero or below is not listed.
          if (summary != null && (extra = summary.waitingCost) != null && extra.amount > 0L) {
            extraCharge = summary.waitingCost;
          } else {
            extraCharge = null;
          }
          if (extraCharge != null) {
            OrderDetails details = order.getDriver();
            // Distance falls back to 0.0 without driver details. The row reads as the formatted
            // distance followed by the formatted cost in parentheses.
            double distance = details != null ? details.getDistanceKm() : 0.0;
            String amount = money.format(extraCharge);
            String label = strings.extraChargeLabel();
            String value = UtilsKt.concat(amounts.formatAmount(distance), " (", amount, ")");
            list.add(new ItemKey(label, value));
          }
          if (tariff != null && FareCalculator.isFixedCost(tariff)) {
            String label = table.fixedPriceLabel();
            // The empty subtitle makes this row a marker that shows only its label.
            list.add(new ItemKey(label, ""));
          }
          Money additionalCost;
          if (summary != null) {
            additionalCost = summary.extraCost;
          } else {
            additionalCost = null;
          }
          if (additionalCost != null) {
            String label = table.additionalCostLabel();
            String value = money.format(additionalCost);
            list.add(new ItemKey(label, value));
          }
          Money discount;
          if (summary != null) {
            discount = summary.couponDiscount;
          } else {
            discount = null;
          }
          if (discount != null) {
            String label = table.discountLabel();
            String value = money.format(discount);
            list.add(new ItemKey(label, value));
          }
          Money otherCharges;
          if (summary != null) {
            otherCharges = summary.otherCharges;
          } else {
            otherCharges = null;
          }
          if (otherCharges != null) {
            String label = strings.otherChargesLabel();
            String value = money.format(otherCharges);
            list.add(new ItemKey(label, value));
          }
          double multiplier = order.getRate();
          // Uses the same above-1.0 threshold as the rate text in case 5.
          if (multiplier > 1.0) {
            String label = table.multiplierLabel();
            String value = amounts.formatDecimal(multiplier);
            list.add(new ItemKey(label, value));
          }
          for (Payment payment : (ArrayList<Payment>) order.getPayments()) {
            // Only payments with status PAID are listed.
            if (payment.paymentStatus == PaymentStatus.PAID) {
              String label = com.bumptech.glide.d_2.l(payment.method, strings);
              String value = money.format(payment.money);
              list.add(new ItemKey(label, value));
            }
          }
          TripSummary feeSummary = order.getOrder().tripSummary;
          List fees;
          // A missing summary or fee list is treated as no fees.
          if (feeSummary == null || (fees = feeSummary.appliedFees) == null) {
            fees = new ArrayList<>();
          }
          for (TripFee fee : (List<TripFee>) fees) {
            FeeType type = fee.type;
            // Transactional fees are never listed; cancellation fees only when the tariff allows it.
            if (type != FeeType.TRANSACTIONAL
                && (type != FeeType.CANCELLATION || order.getOrder().tariff.shareCancellationFeeWithDriver)) {
              FeeType feeType = fee.type;
              int feeOrdinal = feeType.ordinal();
              // Labels by fee type ordinal: 0 is commission, 2 is surcharge, 3 is the plain fee
              // label, and 4 is the refund label wrapping the fee label. Any other ordinal shows
              // the constant's name. Reordering FeeType changes these labels.
              String label = feeOrdinal != 0
                  ? feeOrdinal != 2 ? feeOrdinal != 3 ? feeOrdinal != 4 ? feeType.name()
                  : strings.feeRefundLabel(strings.feeLabel()) : strings.feeLabel()
                  : strings.surchargeLabel() : strings.commissionLabel();
              Money amount = fee.amount;
              String note = fee.name;
              FeeValue feeValue = fee.value;
              double rawValue;
              if (feeValue != null) {
                rawValue = feeValue.percent;
              } else {
                rawValue = 0.0;
              }
              // Builds amount, then note and percent in parentheses. The percent is divided by 100
              // before formatting. Example: an amount, note "Airport" and percent 10 give the
              // amount, then "(Airport " followed by the formatted 0.1 and ")". Without an amount
              // there are no parentheses.
              StringBuilder builder = new StringBuilder();
              boolean hasAmount = amount != null;
              if (hasAmount) {
                builder.append(money.format(amount));
              }
              if (note != null || rawValue != 0.0) {
                if (hasAmount) {
                  builder.append(" (");
                }
                if (note != null) {
                  builder.append(note);
                }
                if (rawValue != 0.0) {
                  if (builder.length() > 0) {
                    builder.append(' ');
                  }
                  builder.append(amounts.formatAmount(rawValue / 100.0));
                }
                if (hasAmount) {
                  builder.append(')');
                }
              }
              String value = builder.toString();
              list.add(new ItemKey(label, value));
            }
          }
          list.addAll(g5.W(order, strings, texts, table, units));
          itemList.setItems(list);
          return;
        }
      case 8:
        // Stores the payload, then passes the current state, if any, to a RoutePointsConsumer in
        // mode 2.
        items = (List) payload;
        currentState().ifPresent(new RoutePointsConsumer(this, 2));
        return;
      case 9:
        {
          Boolean checked = (Boolean) payload;
          // Unboxing makes a null payload throw before the switch is changed.
          checked.booleanValue();
          ((OrderDetailsViews) screen).switchControl.visibleValue.set(checked);
          return;
        }
      case 10:
        {
          // True shows the cancel button with its label. False clears its text and hides it. A
          // null payload throws while unboxing.
          if ((Boolean) payload) {
            ExtendedSessionHandler screenViews = (OrderDetailsViews) screen;
            screenViews.simpleBinder.setValue(stringTable().cancelOrderLabel());
            screenViews.simpleBinder.setVisible(true);
            return;
          }
          ExtendedSessionHandler screenViews = (OrderDetailsViews) screen;
          screenViews.simpleBinder.setValue(null);
          screenViews.simpleBinder.setVisible(false);
          return;
        }
      // Dialogs below are not shown while a cancellation request is in flight.
      case 11:
        if (!actionInFlight) {
          SimpleDialogInfo dialog = dialogFactory.i();
          ((OrderDetailsViews) screen).dialogs.show(dialog);
        }
        break;
      case 12:
        if (!actionInFlight) {
          // ActionFactory(0) supplies the DECIDED_NOT_TO_CANCEL_ORDER AmountEvent for this dialog.
          DialogState dialog = dialogFactory.n(new ActionValueSupplier(29), new ActionFactory(0));
          ((OrderDetailsViews) screen).dialogs.show(dialog);
          return;
        }
        break;
      case 13:
        {
          List options = (List) payload;
          if (!actionInFlight) {
            // The payload list supplies the options the dialog offers.
            DialogState dialog = dialogFactory.l(new TripFieldMapper(23), new ActionValueSupplier(27), options);
            ((OrderDetailsViews) screen).dialogs.show(dialog);
            return;
          }
          break;
        }
      case 14:
        if (!actionInFlight) {
          ReasonWithSource dialog = dialogFactory.k(new TripFieldMapper(25), new ActionFactory(1));
          ((OrderDetailsViews) screen).dialogs.show(dialog);
          return;
        }
        break;
      case 15:
        {
          Money amount = (Money) payload;
          if (!actionInFlight) {
            // The same amount goes into both the action supplier and the dialog text.
            DialogState dialog = dialogFactory.j(new ActionSupplier(1, amount), new ActionValueSupplier(26), amount);
            ((OrderDetailsViews) screen).dialogs.show(dialog);
            return;
          }
          break;
        }
      case 16:
        {
          OrderChangeReason eventType = (OrderChangeReason) payload;
          // Set before the dialog is shown, so any later dialog request from cases 11 to 15 is
          // ignored.
          actionInFlight = true;
          ActionValueSupplier mapper = new ActionValueSupplier(28);
          String okText = formatterSet.strings().okText();
          ButtonSpec button = new ButtonSpec(okText, primaryStyle);
          ActionItem dialogAction = new ActionItem(mapper, button);
          String title = stringTable().errorTitle();
          SessionInfo table = stringTable();
          int typeOrdinal = eventType.ordinal();
          // Ordinal 0 gives the failed message, 1 the rejected message, and any other reason falls
          // back to its toString().
          String message = typeOrdinal != 0
              ? typeOrdinal != 1 ? eventType.toString() : table.cancelRejectedMessage()
              : table.cancelFailedMessage();
          SimpleDialogInfo dialog = new SimpleDialogInfo(title, message, dialogAction);
          ((OrderDetailsViews) screen).dialogs.show(dialog);
          return;
        }
      case 17:
        {
          PairedList pair = (PairedList) payload;
          actionInFlight = true;
          // The pair carries the stage first and the order event second, and both feed the stage
          // error message.
          OrderStage stage = (OrderStage) pair.first;
          OrderEvent orderEvent = (OrderEvent) pair.second;
          ActionValueSupplier mapper = new ActionValueSupplier(25);
          String okText = formatterSet.strings().okText();
          ButtonSpec button = new ButtonSpec(okText, primaryStyle);
          ActionItem dialogAction = new ActionItem(mapper, button);
          String title = stringTable().stageErrorTitle();
          String message = OrderTexts.describeChange(stage, orderEvent, stringTable(), formatterSet.strings());
          SimpleDialogInfo dialog = new SimpleDialogInfo(title, message, dialogAction);
          ((OrderDetailsViews) screen).dialogs.show(dialog);
          return;
        }
      // Ordinals without a case are ignored.
      default:
        break;
    }
  }
}
