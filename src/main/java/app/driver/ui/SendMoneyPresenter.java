/*
 * Runs the send-money screen. The constructor subscribes to profile extras so the currency arrives
 * through PaymentResultListener type 0. onEvent records the amount and comment the user enters. On
 * send, it builds notes from the comment plus a formatted sender line and submits a
 * SendCreditRequest. The outcome comes back through PaymentResultListener type 1. updateSendButton
 * recomputes whether sending is allowed from isSending, isSent and amount, and is called after
 * each of those changes.
 */
package app.driver.ui;

import app.api.Driver;
import app.api.SendCreditRequest;
import app.binding4.TitleBinder;
import app.booking3.LookupMode;
import app.booking3.PlaceInfo;
import app.connection.BaseConnectionManager;
import app.core4.ListMerger;
import app.dispatch4.IdentityPredicate;
import app.driver.event.ChangeNotesAction;
import app.driver.event.ConfirmEvent;
import app.driver.ui2.DriverViewState;
import event.Event;
import app.inject.AppComponent;
import app.inject.MessageRouter;
import errors.ErrorHandler;
import app.model3.CurrencyCode;
import app.model3.Identifier;
import app.model3.Money;
import app.navigation.StoreReset;
import app.screens.ScreenPresenter;
import app.shell.ComponentContainer;
import strings.SessionInfo;
import app.ui.events.RecipientEvent;
import app.util.FlowUtils;
import app.wrap.ViewDelegate;
import checks.Checks;
import app.context.AppContext;
import io.reactivex.rxjava3.disposables.Disposable;
import holders.ValueHolder;
import observers.ConsumerSubscriber;
import results.ResultMapper;
import state.BannerState;
import flow.Flow;
import flow.FlowBuilder;

public final class SendMoneyPresenter extends BaseSettingsFragment {
   public final PlaceInfo recipient;
   public final LookupMode sendType;
   /**
    * Null until the first amount event; while null or not positive, the send button stays
    * disabled.
    */
   public Long amount;
   public CurrencyCode currency;
   public String comment;
   /**
    * Set true when a send starts and reset to false only in subscribeLifecycle; while true,
    * updateSendButton keeps the button disabled.
    */
   public boolean isSending;
   /**
    * Set by PaymentResultListener on SUCCESS and never cleared here, so a completed transfer
    * cannot be resent from this presenter.
    */
   public boolean isSent = false;
   public boolean hasError;
   public ViewDelegate dependencies;

   public SendMoneyPresenter(ComponentContainer container, PlaceInfo recipient, LookupMode sendType) {
      super(container);
      this.recipient = recipient;
      this.sendType = sendType;
      this.eventFactory = new IdleState(5);
      // This subscription is made in the constructor and tracked in disposables; its results set
      // currency before the user can send.
      Flow stateFlow = this.stateHolder.observeProfileExtra();
      PaymentResultListener consumer = new PaymentResultListener(this, 0);
      ErrorHandler errorConsumer = IdentityPredicate.errorConsumer;
      ConsumerSubscriber observer = new ConsumerSubscriber(consumer, errorConsumer);
      stateFlow.subscribe(observer);
      Disposable[] disposables = new Disposable[]{observer};
      this.disposables.addAll(disposables);
   }

   @Override
   public final void subscribeLifecycle() {
      super.subscribeLifecycle();
      this.isSending = false;
      this.updateSendButton();
      this.postEventWith(RecipientEvent.SHOW_PROGRESS, Boolean.FALSE);
      this.postEventWith(RecipientEvent.SET_RECIPIENT_INFO, this.recipient);
   }

   @Override
   public final void applyState(AppComponent appComponent) {
      this.stateHolder = appComponent.createWatcher();
      this.lifecycleHelper = appComponent.createBundle();
      // Holds a BannerState inside a ValueHolder; the send path reads it back through
      // dependencies.t.
      this.dependencies = new ViewDelegate(new ValueHolder(new BannerState((MessageRouter)appComponent.repositoryProvider.get()), 27));
      Checks.checkNotNull(appComponent.bridge.createRepository());
   }

   public final void updateSendButton() {
      boolean sendEnabled;
      Long amount;
      // The null check short-circuits before unboxing. Example: amount 500 with neither sending
      // nor sent gives true; amount 0 or null gives false.
      if(!this.isSending && !this.isSent && (amount = this.amount) != null && amount > 0L) {
         sendEnabled = true;
      } else {
         sendEnabled = false;
      }

      Boolean enabled = sendEnabled;
      this.postEventWith(RecipientEvent.ENABLE_SEND, enabled);
   }

   @Override
   public final void onEvent(Event event) {
      ConfirmEvent event2 = (ConfirmEvent)event;
      Enum action = event2.action;
      Object items = event2.payload;
      int notesAction = ((ChangeNotesAction)action).ordinal();

      // Action ordinals: 0 exit, 1 amount changed, 2 comment changed, 3 send, 4 success (close).
      switch(notesAction) {
      case 0:
         this.refreshState();
         break;
      case 1:
         // The payload replaces the amount wholesale, and a null payload disables sending again.
         this.amount = (Long)items;
         this.updateSendButton();
         break;
      case 2:
         this.comment = (String)items;
         break;
      case 3:
         Money money = new Money(this.amount, this.currency);
         // A comment that trimToNull turns into null adds nothing. Otherwise the comment goes
         // first, followed by a newline, ahead of the generated sender text.
         String text = ListMerger.trimToNull(this.comment);
         StringBuilder notes = new StringBuilder();
         if(text != null) {
            notes.append(text);
            notes.append('\n');
         }

         Driver driver = this.stateHolder.getDriver();
         // The sendType ordinal selects the second argument of formatSendMessage: 0 gives the
         // driver's full name, 1 the car's number plate, anything else an empty string.
         int driverType = this.sendType.ordinal();

         String driverTypeName;
         switch(driverType) {
         case 0:
            driverTypeName = driver.fullName;
            break;
         case 1:
            driverTypeName = driver.car.numberPlate;
            break;
         default:
            driverTypeName = "";
         }

         SessionInfo strings = this.themeStore.getStrings();
         String driverName = driver.fullName;
         PlaceInfo recipient = this.recipient;
         String recipientLabel = recipient.name;
         String recipientPhone = recipient.address;
         String senderName = strings.formatSendMessage(driverName, driverTypeName, recipientLabel, recipientPhone);
         String comment2 = notes.append(senderName).toString();
         // isSending is set before updateSendButton so the button is disabled while the request is
         // in flight; the progress indicator is shown next.
         this.isSending = true;
         this.updateSendButton();
         this.postEventWith(RecipientEvent.SHOW_PROGRESS, Boolean.TRUE);
         ViewDelegate dependencies = this.dependencies;
         Identifier placeId = recipient.placeId;
         BannerState state = (BannerState)((ValueHolder)dependencies.t).value;
         // The recipient's placeId identifies the receiver, and amount uses the currency received
         // from profile extras.
         SendCreditRequest request = new SendCreditRequest();
         request.recipientId = placeId;
         request.amount = money;
         request.notes = comment2;
         d50.u_2 sendFlow = state.menuState.handlers.request(request);
         ResultMapper resultMapper = new ResultMapper(19);
         sendFlow = FlowUtils.wrapBuilder(new r50.i_2(sendFlow, resultMapper, 1));
         StoreReset reset = new StoreReset(this, 19);
         // The response passes through ResultMapper and a stage bound to this presenter via
         // StoreReset. The status then reaches PaymentResultListener type 1, and the subscription
         // is kept in disposables.
         Disposable[] disposables = new Disposable[]{FlowUtils.wrapBuilder(new r50.f_2(sendFlow, reset, 0)).subscribe(new PaymentResultListener(this, 1), IdentityPredicate.errorConsumer)};
         this.disposables.addAll(disposables);
         break;
      case 4:
         // Marks hasError and refreshes the screen state; no other field changes here.
         this.hasError = true;
         this.refreshState();
      }

   }

   @Override
   public final BaseConnectionManager createHost() {
      // Host type 3 supplies a DriverViewState. The title is formatted from the same display
      // dimension twice, and the row labels come from the host strings table.
      ScreenPresenter host = new ScreenPresenter(this.getContainer(), 3);
      DriverViewState view = (DriverViewState)host.handler;
      view.menuBinder.setIcon(host.navigator.resolve("ARROW_LEFT"));
      TitleBinder titleText = view.titleBinder;
      SessionInfo texts = host.texts();
      AppContext app = host.context;
      String format = texts.format(app.getDisplay().getDimen(2), app.getDisplay().getDimen(2));
      titleText.setText(format);
      SessionInfo table = host.strings();
      view.onlineState.setText(table.getOnlineText());
      view.offlineState.setText(table.getOfflineText());
      view.earningsSummary.setText(table.getEarningsText());
      view.earningsSummary.setCount(257);
      view.notificationState.setText(table.getNotificationText());
      view.locationUpdates.setText(table.getLocationText());
      return host;
   }
}
