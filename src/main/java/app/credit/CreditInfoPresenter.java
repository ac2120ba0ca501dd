/*
 * Drives one of three screens chosen by variant: an address picker with field, map button and hint
 * list (0), a trip list grouped into day sections (1), or, for any other number, a credit screen
 * with balance label, top-up and transfer buttons and an item list. createHandler builds the
 * binder model, createPipeline wires that model's clicks, edits and selections to action
 * constants, and handleMessage writes incoming events back onto the same model. A balance that
 * arrives while no view is attached waits in pendingInfo until showCreditInfo renders it.
 */
package app.credit;

import controller.PendingKind;
import controller.ControllerConfig;
import event.Event;

import com.lanviren.taxi.driver.view.account.DriverCreditInfoActivity;

import app.chat.ChatMapper;

import flow.Flow;

import subjects.Dispatcher;

import dranonor.BaseMessage;
import dranonor.MoneyFormatter;

import app.offers.ValueExtractor;

import app.driver.ui.EventFactory;

import app.api.PaymentMethod;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.core3.ActivityFieldGetter;

import app.offers2.OfferContext;

import app.payment.card.ProjectionFunction;

import app.driver.event.TopUpAction;
import app.driver.event.TripSelectAction;
import app.driver.event.AddressPickerEvent;

import app.ui.events.HintAction;
import app.ui.events.ReceiptEvent;
import app.ui.events.WalletEvent;
import app.ui.events.JobListEvent;
import app.ui.events.TransferEventMessage;

import app.binding4.ControlBinder;
import app.binding4.SimpleBinder;
import app.binding4.ProgressBinder;
import app.binding4.SectionedListBinder;
import app.binding4.ButtonBinder;
import app.binding4.ListSectionBinder;
import app.binding4.IntegerBinder;
import app.binding4.TitleBinder;
import app.binding4.ModeBinder;
import app.binding4.AbstractBinder;

import app.alerts.ErrorFormat;
import app.base.BaseScreen;
import app.context.AppContext;
import kp.PairMapperFactory;
import app.actions.ActionItem;
import app.dispatch8.EmailRequest;
import app.core2.ValueFactory;
import app.driver.core.EmptyImageSource;
import app.model3.Money;
import app.model3.CurrencyCode;
import app.rows.RowMapper;
import app.dispatch7.RequestBuilder;
import dialogs.FullscreenDialogInfo;
import strings.SessionInfo;
import app.comm.MappingFunction;
import app.list2.ItemMapper;
import app.trips.TripDayHeader;
import app.trips.TripSelectModel;
import app.ui.model.ButtonSpec;
import app.ui.model.ButtonStyle;
import app.ui.model.ScreenView;
import app.gateway.PaymentMethodInfo;
import app.core4.ListMerger;
import app.core4.MoneyMath;
import pairs.PairedList;
import app.credit.CreditInfoView;
import app.wallet.CreditModel;
import app.wallet.CreditTask;
import app.dialog4.DialogRequestHost;

/**
 * The screen model sits in the inherited handler field and the attached view in state.state;
 * handleMessage reads both on every event.
 */
public final class CreditInfoPresenter extends BaseScreen {
   /**
    * Money whose balance arrived in handleMessage while state.state held no view; showCreditInfo
    * and the null-amount branch both reset it to null, so it only holds a balance not yet shown.
    */
   public Object pendingInfo;
   /** The address picker's hint-row helper (ChatMapper kind 3 builds each hint's OfferKey with it). */
   public RequestBuilder formatter;
   /**
    * Fixed at construction: 0 and 1 pick their own screens, and every other value falls to the
    * credit screen in each switch of this class.
    */
   public final int variant;
   /**
    * False until the constructor's last statement; createHandler and createPipeline pass it with
    * variant to PendingKind.of to pick their branch, whereas handleMessage switches on variant
    * alone.
    */
   private boolean built;

   /**
    * Shows the formatted balance in the credit label, or hides and clears the label when money or
    * its amount is null, then drops any parked balance. The amount is divided by 100 only to test
    * presence: 12345 becomes 123.45, but the label text comes from moneyFormatter().format(money),
    * not from that quotient. The handler must be a CreditModel or the cast throws
    * ClassCastException.
    */
   public void showCreditInfo(CreditInfoView view, Money money) {
      int scale = MoneyMath.scale;
      Long amount;
      Double value;
      if (money != null && (amount = money.amount) != null) {
         value = amount.longValue() / 100.0D;
      } else {
         value = null;
      }

      AbstractBinder model = this.handler;
      if (value != null) {
         String text = this.context.moneyFormatter().format(money);
         CurrencyCode currency;
         if (money == null) {
            currency = null;
         } else {
            currency = money.currency;
         }

         if (currency != null) {
            currency.toString();
         }

         CreditModel creditModel = (CreditModel) model;
         ModeBinder creditLabel = creditModel.creditLabel;
         ((DriverCreditInfoActivity) view).getClass();
         creditLabel.setText(text);
         creditModel.creditLabel.setVisible(true);
      } else {
         CreditModel creditModel = (CreditModel) model;
         creditModel.creditLabel.setVisible(false);
         creditModel.creditLabel.setText(null);
      }

      // Reached on both paths, so a balance parked by handleMessage is consumed once the label has
      // been updated.
      this.pendingInfo = null;
   }

   /**
    * Builds the binder model for the chosen screen, attaching each binder to the model through a
    * numbered field lookup; each branch returns a different model type, which createPipeline and
    * handleMessage later cast back.
    */
   @Override
   public final AbstractBinder createHandler() {
      switch (PendingKind.of(built, variant)) {
         case 0: {
            OfferContext offerContext = new OfferContext(this);
            app.driver.orders.ActivityFieldGetter titleLookup = new app.driver.orders.ActivityFieldGetter(9);
            offerContext.title = new TitleBinder(offerContext, titleLookup);
            IntegerBinder addressField = offerContext.addressField = offerContext.createBinding(new app.driver.orders.ActivityFieldGetter(10));
            app.driver.orders.ActivityFieldGetter mapButtonLookup = new app.driver.orders.ActivityFieldGetter(11);
            offerContext.mapButton = new SimpleBinder(offerContext, mapButtonLookup);
            app.driver.orders.ActivityFieldGetter actionButtonLookup = new app.driver.orders.ActivityFieldGetter(12);
            offerContext.actionButton = new ButtonBinder(offerContext, actionButtonLookup);
            app.driver.orders.ActivityFieldGetter hintsLookup = new app.driver.orders.ActivityFieldGetter(13);
            offerContext.hints = new ListSectionBinder(offerContext, hintsLookup);
            // The address field takes focus only after every picker binder is attached.
            addressField.focus();
            return offerContext;
         }
         case 1: {
            TripSelectModel tripModel = new TripSelectModel(this);
            MappingFunction titleLookup = new MappingFunction(20);
            tripModel.title = new TitleBinder(tripModel, titleLookup);
            MappingFunction subtitleLookup = new MappingFunction(21);
            tripModel.subtitle = new TitleBinder(tripModel, subtitleLookup);
            MappingFunction loaderLookup = new MappingFunction(22);
            tripModel.loader = new ControlBinder(tripModel, loaderLookup);
            MappingFunction tripsLookup = new MappingFunction(23);
            tripModel.trips = new SectionedListBinder(tripModel, tripsLookup);
            return tripModel;
         }
         // The credit model carries the label that showCreditInfo and handleMessage update, plus
         // the buttons and list bound in createPipeline.
         default: {
            CreditModel creditModel = new CreditModel(this);
            ActivityFieldGetter titleGetter = new ActivityFieldGetter(1);
            creditModel.title = new TitleBinder(creditModel, titleGetter);
            ActivityFieldGetter creditLabelGetter = new ActivityFieldGetter(2);
            creditModel.creditLabel = new ModeBinder(creditModel, creditLabelGetter);
            ActivityFieldGetter topUpGetter = new ActivityFieldGetter(3);
            creditModel.topUpButton = new SimpleBinder(creditModel, topUpGetter);
            ActivityFieldGetter transferGetter = new ActivityFieldGetter(4);
            creditModel.transferButton = new SimpleBinder(creditModel, transferGetter);
            ActivityFieldGetter itemsGetter = new ActivityFieldGetter(5);
            creditModel.items = new ListSectionBinder(creditModel, itemsGetter);
            return creditModel;
         }
      }
   }

   /**
    * Turns the model's inputs into a Flow: each branch wraps its own mapping object in an
    * EmailRequest, binds clicks and value changes to action constants, and maps list-selection
    * relays through an extractor before build(). this.handler must already hold the model from the
    * same createHandler branch, otherwise the cast throws ClassCastException.
    */
   @Override
   public final Flow createPipeline() {
      switch (PendingKind.of(built, variant)) {
         case 0: {
            EmailRequest request = new EmailRequest(this, new EventFactory(17));
            OfferContext offerContext = (OfferContext) this.handler;
            request.bindClick(offerContext.menuBinder, AddressPickerEvent.EXIT);
            request.bindValue(offerContext.addressField, AddressPickerEvent.ADDRESS_VALUE_CHANGED);
            request.bindClick(offerContext.mapButton, AddressPickerEvent.SELECT_POINT_ON_MAP);
            Dispatcher hintSelected = offerContext.hints.relay;
            ValueExtractor hintExtractor = new ValueExtractor(12);
            request.bindMapped(hintSelected, AddressPickerEvent.SELECT_HINT, hintExtractor);
            return request.build();
         }
         case 1: {
            EmailRequest request = new EmailRequest(this, new ProjectionFunction(17));
            TripSelectModel tripModel = (TripSelectModel) this.handler;
            request.bindClick(tripModel.menuBinder, TripSelectAction.EXIT);
            Dispatcher tripSelected = tripModel.trips.relay;
            MappingFunction tripMapper = new MappingFunction(24);
            request.bindMapped(tripSelected, TripSelectAction.SELECT_TRIP, tripMapper);
            // The trip list has a second relay for its show-more row, mapped separately into
            // SHOW_MORE.
            Dispatcher moreClicked = tripModel.trips.moreClicked;
            RowMapper rowMapper = new RowMapper(12);
            request.bindMapped(moreClicked, TripSelectAction.SHOW_MORE, rowMapper);
            return request.build();
         }
         default: {
            EmailRequest request = new EmailRequest(this, new PairMapperFactory(6));
            CreditModel creditModel = (CreditModel) this.handler;
            request.bindClick(creditModel.menuBinder, TopUpAction.EXIT);
            request.bindClick(creditModel.topUpButton, TopUpAction.TOP_UP);
            request.bindClick(creditModel.transferButton, TopUpAction.TRANSFER);
            Dispatcher itemSelected = creditModel.items.relay;
            ActivityFieldGetter itemMapper = new ActivityFieldGetter(6);
            request.bindMapped(itemSelected, TopUpAction.SELECT_ITEM, itemMapper);
            return request.build();
         }
      }
   }

   /**
    * Applies one event to the model: the message is cast to the event class of the current
    * variant, its type's ordinal selects the update, and the payload is cast to whatever that
    * update needs. Ordinals a branch does not handle are ignored; a message of the wrong class
    * throws ClassCastException.
    */
   @Override
   public final void handleMessage(Event message) {
      AppContext context = this.context;
      AbstractBinder model = this.handler;
      switch (this.variant) {
         case 0: {
            Event hintMessage = (ReceiptEvent) message;
            Enum type = hintMessage.type;
            Object payload = hintMessage.payload;
            int ordinal = ((HintAction) type).ordinal();
            // Ordinal 0 toggles the progress binder; 1 replaces the hints with the payload mapped
            // item by item through ChatMapper kind 3.
            if (ordinal != 0) {
               if (ordinal == 1) {
                  ((OfferContext) model).hints.setItems(ListMerger.map((Collection) payload, new ChatMapper(this, 3)));
               }
            } else {
               ControlBinder progress = ((OfferContext) model).controlBinder;
               Boolean visible = (Boolean) payload;
               progress.visible.set(visible);
            }

            return;
         }
         case 1: {
            Event tripMessage = (TransferEventMessage) message;
            Enum type = tripMessage.type;
            Object payload = tripMessage.payload;
            int ordinal = ((JobListEvent) type).ordinal();
            // Ordinal 0 toggles progress, 1 swaps between loader and trip list, 2 rebuilds the
            // sections from a map of day key to trips.
            if (ordinal != 0) {
               if (ordinal != 1) {
                  if (ordinal == 2) {
                     Map tripsByDay = (Map) payload;
                     SessionInfo strings = this.driverStrings();
                     MoneyFormatter formatter = context.moneyFormatter();
                     ArrayList sections = new ArrayList<>();
                     // Each map entry becomes one section: a TripDayHeader plus its trips mapped
                     // by ItemMapper kind 7 with the driver strings and money formatter; sections
                     // follow the map's iteration order.
                     for (Map.Entry entry : (Set<Map.Entry>) tripsByDay.entrySet()) {
                        // keys count days; converted to milliseconds for the section header
                        long dayStart = (Long) entry.getKey() * 86400000L - ListMerger.offsetMillis();
                        // For a key of 2 the product is 172,800,000 ms, and
                        // ListMerger.offsetMillis() is subtracted from it before the header is
                        // built.
                        TripDayHeader header = new TripDayHeader(dayStart);
                        ArrayList rows = ListMerger.map((Collection) entry.getValue(), new ItemMapper(7, strings, formatter));
                        sections.add(new PairedList(header, rows));
                     }

                     ((TripSelectModel) model).trips.setSections(sections);
                  }
               } else {
                  // The payload is unboxed into isLoading, so a null Boolean throws
                  // NullPointerException; loader and list always get opposite visibility.
                  Boolean loading = (Boolean) payload;
                  boolean isLoading = loading;
                  TripSelectModel tripModel = (TripSelectModel) model;
                  tripModel.loader.visible.set(loading);
                  tripModel.trips.setVisible(!isLoading);
               }
            } else {
               ControlBinder progress = ((TripSelectModel) model).controlBinder;
               Boolean visible = (Boolean) payload;
               progress.visible.set(visible);
            }

            return;
         }
         default: {
            Event creditMessage = (TransferEventMessage) message;
            Enum type = creditMessage.type;
            Object payload = creditMessage.payload;
            int ordinal = ((WalletEvent) type).ordinal();
            // Both dialog buttons built below share this primary style.
            ButtonStyle style = ButtonStyle.PRIMARY;
            switch (ordinal) {
               case 0: {
                  Money money = (Money) payload;
                  int scale = MoneyMath.scale;
                  Long amount;
                  Double value;
                  // Same presence test as in showCreditInfo: only whether the amount is null
                  // matters here.
                  if (money != null && (amount = money.amount) != null) {
                     value = amount.longValue() / 100.0D;
                  } else {
                     value = null;
                  }

                  if (value != null) {
                     // With a view attached the balance is rendered now; otherwise it is parked in
                     // pendingInfo for a later showCreditInfo call.
                     ScreenView view = (ScreenView) this.state.state;
                     if (view != null) {
                        this.showCreditInfo((CreditInfoView) view, money);
                        break;
                     }

                     this.pendingInfo = money;
                     break;
                  }

                  // A missing amount hides and clears the label and discards any parked balance.
                  CreditModel creditModel = (CreditModel) model;
                  creditModel.creditLabel.setVisible(false);
                  creditModel.creditLabel.setText(null);
                  this.pendingInfo = null;
                  break;
               }
               case 1: {
                  List items = (List) payload;
                  ((CreditModel) model).items.setItems(items);
                  break;
               }
               case 2: {
                  ControlBinder transferButton = ((CreditModel) model).transferButton;
                  Boolean visible = (Boolean) payload;
                  transferButton.visible.set(visible);
                  break;
               }
               case 3: {
                  ProgressBinder dialogs = ((CreditModel) model).dialogs;
                  app.presenter2.EventFactory callback = new app.presenter2.EventFactory(8);
                  String buttonText = context.labels().creditButtonText();
                  ButtonSpec button = new ButtonSpec(buttonText, style);
                  ActionItem action = new ActionItem(callback, button);
                  // Shows an alert with the driver strings' title and text and one action whose
                  // button carries the credit button text.
                  ErrorFormat.show(this.driverStrings().alertTitle(), this.driverStrings().alertText(), action, dialogs);
                  break;
               }
               // Cases 4 and 7 each send a new CreditTask on the event channel; they differ in the
               // task number (0 or 1), the boolean flag and the long argument (3000 or 5000).
               case 4:
                  ((CreditModel) model).eventChannel.emitValue(new CreditTask(this, 0), true, 3000L);
                  break;
               case 5: {
                  PaymentMethod method = (PaymentMethod) payload;
                  int methodOrdinal = method.ordinal();
                  // Only method ordinals 4 and 10 map to an icon key; every other ordinal passes
                  // the empty string to navigator.get.
                  String iconKey = methodOrdinal != 4 ? methodOrdinal != 10 ? "" : "PAYMENT_DANA" : "PAYMENT_GOPAY";
                  DialogRequestHost dialogs = ((CreditModel) model).dialogs;
                  // The dialog gets a single action: a close handler on a button labelled with the
                  // payment button text.
                  ArrayList actions = new ArrayList<>();
                  EmptyImageSource icon = this.navigator.get(iconKey);
                  String title = this.texts().getText24(com.bumptech.glide.d_2.m(method));
                  String text = this.texts().getText1();
                  ValueFactory closeHandler = new ValueFactory(5);
                  String buttonText = context.labels().paymentButtonText();
                  ButtonSpec button = new ButtonSpec(buttonText, style);
                  actions.add(new ActionItem(closeHandler, button));
                  if (actions.size() == 0) {
                     throw new RuntimeException("SelectionDialog should have at least one action to select");
                  }

                  // The fullscreen dialog holds the icon, a title derived from the payment method,
                  // the body text and the action list, with its two other slots null.
                  dialogs.show(new FullscreenDialogInfo(icon, title, text, null, actions, null));
                  break;
               }
               // Closes whichever dialog the dialog host is showing.
               case 6:
                  ((CreditModel) model).dialogs.dismissCurrent();
                  break;
               case 7:
                  ((CreditModel) model).eventChannel.emitValue(new CreditTask(this, 1), false, 5000L);
                  break;
               // The payment-method info payload travels on the event channel inside a BaseMessage
               // of kind 9.
               case 8: {
                  PaymentMethodInfo info = (PaymentMethodInfo) payload;
                  ((CreditModel) model).eventChannel.emitValue(new BaseMessage(9, this, info), true, 5000L);
                  break;
               }
               default:
                  break;
            }

            return;
         }
      }
   }

   /**
    * Variant goes through PendingKind.pass into the super call and is read back with
    * PendingKind.take instead of from the parameter; built is set last, after formatter is created
    * from the config's context.
    */
   public CreditInfoPresenter(ControllerConfig config, int variant) {
      super(PendingKind.pass(config, variant));
      this.variant = PendingKind.take();
      this.formatter = new RequestBuilder(config.context);
      built = true;
   }
}
