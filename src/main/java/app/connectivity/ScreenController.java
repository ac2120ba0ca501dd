package app.connectivity;

import app.account.ScreenFactory;
import app.actions.ActionItem;
import app.alerts.ErrorFormat;
import app.base.BaseScreen;
import app.binding4.AbstractBinder;
import app.binding4.Binder2;
import app.binding4.BoundValue;
import app.binding4.MenuBinder;
import app.binding4.SimpleBinder;
import app.binding2.PresenterFactory;
import app.binding2.ViewFieldExtractor;
import app.binding4.ProfileBinder;
import app.binding4.TimeLineBinder;
import app.binding4.ListSectionBinder;
import app.binding4.TitleBinder;
import app.callbacks.ActionCallback;
import app.comm.MappingFunction;
import app.connection.ValueMapper;
import app.context.AppContext;
import app.driver.ui4.ActionConsumer;
import app.events.OpenUrlEvent;
import app.events.ExitOnlyEvent;
import panels.PanelController;
import app.events.DateSelectionEvent;
import app.events.SendDetailsEvent;
import app.util.FlowUtils;
import app.factory3.ConstantFactory;
import app.presenter2.EventFactory;
import app.receiver.FilterReceiver;
import app.recipientview.RecipientView;
import android.graphics.Color;
import app.api.OrderStage;
import app.driver.state.ActionValueSupplier;
import app.events.TripRatingEvent;
import app.ui.events.IntPair;
import contact.PaymentStatusEvent;
import kp.PairMapperFactory;
import layouts.RatingLayout;
import paid.invoice.PaidInvoiceSummary;
import app.ui.model.ButtonSpec;
import app.ui.model.ButtonStyle;
import contact.SendEvent;
import contact.CountryPhoneData;
import app.screenevents.StatusAction;
import app.screenevents.StatusEvent;
import app.screenevents.PermissionAction;
import app.screenevents.PermissionEvent;
import permissions.PermissionFragment;
import app.screens2.ContentFragment;
import app.screenevents.BrowserAction;
import app.screenevents.BrowserEvent;
import dranonor.ActivityFieldGetter;
import app.payment.card.ProjectionFunction;
import app.state2.ScreenState;
import contact.UrlOpenEvent;
import app.dispatch8.EmailRequest;
import app.events.CardListEvent;
import app.events.TopUpMethodEvent;
import app.driver.ui3.ViewFieldGetter;
import app.topup.TopUpMethodsBinding;
import contact.TopUpMethodsEvent;
import app.binding4.ButtonBinder;
import app.binding4.CodeEditBinder;
import app.events.DeleteVerificationEvent;
import app.verification.VerificationCodeBinding;
import contact.VerificationEvent;
import app.events.PhoneNumberInputEvent;
import app.driver.core.CountryCode;
import contact.AccountInfoEvent;
import contact.AccountFormEvent;
import contact.PhoneValidationError;
import app.events.NameContinueEvent;
import contact.PhoneInputError;
import payment.presentation.PaymentScreenModel;
import contact.CardsEvent;
import contact.CardsViewEvent;
import contact.DateBounds;
import contact.DateEvent;
import controller.ControllerConfig;
import controller.PendingKind;
import event.Event;
import app.booking.FieldExtractor;
import app.driver.core.MultiFunction;
import app.events.SignUpChoiceEvent;
import app.events.ValueEvent;
import app.ui6.ShellFragment;
import flow.Flow;
import images.ImageLoader;
import java.util.List;
import app.databinding.NotificationsBinding;
import app.databinding.TransactionDetailsBinding;
import app.details.TransactionDetails;
import app.events.TransactionDetailsAction;
import app.events.TransactionDetailsEvent;
import app.events.NotificationListEvent;
import contact.NotificationsEvent;
import driver.ui.ViewModelGetter;
import java.util.function.Function;
import operators.MappedFlow;
import pairs.PairedList;
import payment2.PaymentSettings;
import app.trip.TripState;
import app.trip.TripFieldMapper;
import app.binding4.DataBinder;
import app.events.PaymentAccountEvent;
import contact.TopUpEvent;
import app.model3.CurrencyCode;
import app.model3.Money;
import app.card.CardSummary;
import dranonor.MoneyFormatter;
import app.list2.ListScreenState;
import app.list2.HeaderItem;
import app.list2.ItemMapper;
import app.list2.TransactionItem;
import app.binding4.SectionedListBinder;
import app.binding2.PresenterFactory;
import app.events.TransactionFilterEvent;
import app.platform.CallbackAdapter;
import app.ui5.TransactionsHeaderHolder;
import app.widgets.ListModel;
import app.core4.ListMerger;
import app.walletview.WalletTopUpView;
import app.events.CvvDialogEvent;
import app.events.LoadStateEvent;
import app.commands.PaymentInfoModel;
import contact.ErrorEvent;
import contact.PaymentInfoEvent;
import dranonor.AmountFormatter;
import dranonor.NumberFormats;
import contact.ParamsState;
import contact.TransactionsListEvent;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

/**
 * Screen host (view binders, the user's actions as a flow, the presenter's messages shown) of the
 * screens whose presenters build it with a kind. Kind 0 is the operation status screen's binder set
 * (TopUpStatusActivity; StatusScreenController's status mode), kind 8 the image screen
 * (ViewImageActivity; its image mode), kind 9 the in-app browser (WebBrowserActivity; its browser
 * mode), kind 1 the date picker sheet
 * (ExpirationDateActivity; TimeOffsetPresenter), kind 5 the app-feedback text screen
 * (FeedbackDetailsActivity; RecipientPresenter), kind 15 the saved cards list
 * (CreditCardsActivity; CardsPresenter's card screen), kind 18 the web page screen
 * (CustomIntegrationActivity; WebUrlPresenter), kind 14 the top-up method sheet
 * (SelectTopUpMethodActivity; TopUpMethodsPresenter), kind 10 a notification's details
 * (NotificationDetailsActivity; CardsPresenter's notification screen), kind 16 the payment account's phone form
 * (PaymentAccountDetailsActivity, its binders payment.presentation.PaymentScreenModel;
 * AccountPresenter), kind 19 the profile deletion's code check (ProfileDeletionActivity;
 * VerificationCodePresenter), kind 11 the notifications list (NotificationsActivity;
 * NotificationPresenter), kind 17 the trip rating screen (RateTripActivity; RatingPresenter), kind 20
 * a wallet transaction's details (TransactionDetailsActivity; app.account.TransactionPresenter), kind 2
 * the top-up by card screen (TopUpActivity; TopUpPresenter, which builds it with no kind), kind 4
 * the wallet transactions list (TransactionsActivity; app.driver.ui.TransactionPresenter), kind 21
 * the wallet top-up's confirmation (TopUpConfirmationActivity; WalletTopUpPresenter), kind 7 the
 * mobile-money payment page (FlocashPaymentActivity; kp.PaymentSelectionPresenter). Kind 6 is
 * kind 16's page under kp.AccountEditPresenter.
 */
public final class ScreenController extends BaseScreen {
    public final int kind;
    private boolean built;

    /** The binder set createHandler built (the callers' names for the base's handler). */
    public final AbstractBinder view;
    public final AbstractBinder binding;
    public final AbstractBinder layout;
    public final AbstractBinder model;
    /** The controller's image loader (icons by name), as the callers read it. */
    public final ImageLoader icons;
    public final ImageLoader imageLoader;
    public final ImageLoader resources;
    /** The locale context (the string tables), as the callers read it. */
    public final AppContext strings;
    public final AppContext appContext;
    /**
     * The startup step that opened this screen (app.logging.ServiceSupplier kinds 1 and 24 read
     * the signed-in account's id through its session and the analytics through its flow); set by
     * the step that shows the screen, null otherwise (assumed: no caller sets it).
     */
    public app.startup.FlowStep provider;
    /** The screen's theme colours (NotificationPresenter's back icon tint). */
    public final ScreenTheme theme = new ScreenTheme();

    public ScreenController(ControllerConfig config, int kind) {
        // The kind goes along with super(): the base constructor calls createHandler and
        // createPipeline, which switch on it.
        super(PendingKind.pass(config, kind));
        this.kind = PendingKind.take();
        built = true;
        this.view = handler;
        this.binding = handler;
        this.layout = handler;
        this.model = handler;
        this.icons = navigator;
        this.imageLoader = navigator;
        this.resources = navigator;
        this.strings = context;
        this.appContext = context;
    }

    /**
     * The top-up by card screen (TopUpActivity), as TopUpPresenter builds its host: with no kind.
     * Kind 2 is assumed (a number no other caller names).
     */
    public ScreenController(ControllerConfig config) {
        this(config, 2);
    }

    /**
     * Whether the screen's host is finishing (app.handlers.MultiTaskHandler kind 0 leaves the
     * progress overlay alone then): the bound view's Activity.isFinishing when the view is an
     * activity; with no activity bound, the screen is not finishing.
     */
    public final boolean isFinishing() {
        Object host = currentState().orElse(null);
        return host instanceof android.app.Activity && ((android.app.Activity) host).isFinishing();
    }

    /** The config given by its parts (StatusScreenController's browser mode builds it so). */
    public ScreenController(AppContext context, d50.t_2 scheduler, ImageLoader imageLoader, int kind) {
        this(new ControllerConfig(scheduler, context, imageLoader), kind);
    }

    /**
     * The app's string table (BaseScreen.getComponent()) under the name the payment account screens
     * read their texts by: kp.AccountEditPresenter's body and footer, kp.PaymentSelectionPresenter's
     * switch label.
     */
    public final strings.SessionInfo getState() {
        return getComponent();
    }

    @Override
    public final AbstractBinder createHandler() {
        switch (PendingKind.of(built, kind)) {
            case 0: {
                // TopUpStatusActivity's views (app.binding2.ViewFieldExtractor 6-10; the activity is a
                // ConnectivityListener): the status image, the money line, the main text, the
                // secondary text, the done button.
                ConnectivityModel view = new ConnectivityModel(this);
                view.stateFlow = new ButtonBinder(view, new ViewFieldExtractor(6));
                view.primaryAction = new TitleBinder(view, new ViewFieldExtractor(7));
                view.secondaryAction = new TitleBinder(view, new ViewFieldExtractor(8));
                view.tertiaryAction = new TitleBinder(view, new ViewFieldExtractor(9));
                view.toggle = new SimpleBinder(view, new ViewFieldExtractor(10));
                return view;
            }
            case 2: {
                // TopUpActivity's views (app.trip.TripFieldMapper 0-5) in the binder
                // set for them, app.trip.TripState: the title, the card's icon, the choose-card
                // button (its card number), the amount field, the continue button, the fee hint.
                TripState view = new TripState(this);
                view.originField = new TitleBinder(view, new TripFieldMapper(0));
                view.stopsField = new ButtonBinder(view, new TripFieldMapper(1));
                view.driverField = new SimpleBinder(view, new TripFieldMapper(2));
                view.vehicleField = new DataBinder(view, new TripFieldMapper(3));
                view.serviceField = new SimpleBinder(view, new TripFieldMapper(4));
                view.paymentField = new TitleBinder(view, new TripFieldMapper(5));
                return view;
            }
            case 4: {
                // TransactionsActivity's views (tls.ValueMapper 19, 21, 22): the header line, the
                // transactions by day (a day's header row, then its transactions, bound by
                // app.platform.CallbackAdapter 11), the empty list's placeholder, on which the
                // footer text shows; the router binder (its click) shares the placeholder, made
                // first so the footer's text is the one shown (assumed). The list's refresh and
                // load-more handlers (receiver) belong to no view here.
                ListScreenState view = new ListScreenState(this);
                view.headerPresenter = new TitleBinder(view, new tls.ValueMapper(19));
                view.transactions = new SectionedListBinder(view, new tls.ValueMapper(21));
                view.transactions.headerAdapter = new CallbackAdapter(this, 11);
                view.transactions.adapter = (item, holder) -> ((TransactionsHeaderHolder) holder).title.setText2(((HeaderItem) item).title);
                view.router = new TitleBinder(view, new tls.ValueMapper(22));
                view.footerPresenter = new TitleBinder(view, new tls.ValueMapper(22));
                view.receiver = new ListModel();
                return view;
            }
            case 10: {
                // NotificationDetailsActivity's views (app.driver.ui2.ProviderFunction 16-19) in the
                // binder set of that shape, app.settings.SettingsScreen (assumed by its
                // fields' kinds and order): the notification's image, title, message and action button.
                app.settings.SettingsScreen view = new app.settings.SettingsScreen(this);
                view.primaryOption = new ButtonBinder(view, new app.driver.ui2.ProviderFunction(16));
                view.secondaryOption = new TitleBinder(view, new app.driver.ui2.ProviderFunction(17));
                view.tertiaryOption = new TitleBinder(view, new app.driver.ui2.ProviderFunction(18));
                view.footerOption = new SimpleBinder(view, new app.driver.ui2.ProviderFunction(19));
                return view;
            }
            case 8: {
                // ViewImageActivity's views (app.offers.ValueExtractor 4-5) in the binder
                // set of that shape, permissions.PermissionFragment (the code's PermissionView
                // elsewhere: one set under two names): the toolbar button, the image.
                PermissionFragment view = new PermissionFragment(this);
                view.permissionState = new MenuBinder(view, new app.offers.ValueExtractor(4));
                view.locationSwitch = new ButtonBinder(view, new app.offers.ValueExtractor(5));
                return view;
            }
            case 7: {
                // FlocashPaymentActivity's views (app.offers.ValueExtractor 2-3): the switch label,
                // the payment instruction (HTML); the toolbar's back button is the close button
                // (PanelController.closeButton).
                PanelController view = new PanelController(this);
                view.firstSwitch = new TitleBinder(view, new app.offers.ValueExtractor(2));
                view.secondSwitch = new TitleBinder(view, new app.offers.ValueExtractor(3));
                return view;
            }
            case 9: {
                // WebBrowserActivity's page (app.offers.ValueExtractor 21, its URL sink) in the
                // binder set of that shape, app.screens2.ContentFragment (the code's
                // BrowserView elsewhere); the toolbar's back button and title are the base's.
                ContentFragment view = new ContentFragment(this);
                view.presenter = new TimeLineBinder(view, new app.offers.ValueExtractor(21));
                return view;
            }
            case 1: {
                // ExpirationDateActivity's views (app.binding2.ViewFieldExtractor 17-21): the cancel
                // button, the page title, the date picker, the hint text, the done button; 16 the
                // page's back binding (the backdrop tap), as Emergency's mode 0.
                FilterReceiver view = new FilterReceiver(this);
                view.timeLabel = new SimpleBinder(view, new ViewFieldExtractor(17));
                view.title = new TitleBinder(view, new ViewFieldExtractor(18));
                view.datePicker = new ProfileBinder(view, new ViewFieldExtractor(19));
                view.dateLabel = new TitleBinder(view, new ViewFieldExtractor(20));
                view.confirmButton = new SimpleBinder(view, new ViewFieldExtractor(21));
                view.backButton = new SimpleBinder(view, new ViewFieldExtractor(16));
                return view;
            }
            case 17: {
                // RateTripActivity's views (app.ui.mapping.ViewValueExtractor 0-12): the title, the
                // five stars, the comment field, the submit and skip buttons, the payment status and
                // its area's animator; the toolbar's back and close buttons are the base's.
                return new RatingLayout(this);
            }
            case 5: {
                // FeedbackDetailsActivity's views (dranonor.ActivityFieldGetter 1-3): the description
                // text, the feedback text field, the send button; the toolbar's are the base's.
                RecipientView view = new RecipientView(this);
                view.description = new TitleBinder(view, new ActivityFieldGetter(1));
                view.accountInput = view.createBinding(new ActivityFieldGetter(2));
                view.sendButton = new SimpleBinder(view, new ActivityFieldGetter(3));
                return view;
            }
            case 14: {
                // SelectTopUpMethodActivity's views (app.driver.ui3.ViewFieldGetter 10-12): the
                // modal's own slot (the sheet's title), the cancel button, the methods list.
                TopUpMethodsBinding view = new TopUpMethodsBinding(this);
                view.title = new TitleBinder(view, new ViewFieldGetter(10));
                view.closeButton = new SimpleBinder(view, new ViewFieldGetter(11));
                view.methods = new ListSectionBinder(view, new ViewFieldGetter(12));
                // Each row (app.ui5.MethodItemHolder): the method's name, and its icon, the card's for
                // the card and the wallet's for the others (assumed: no icon of each method is known).
                view.methods.setItemFactory((item, holder) -> {
                    app.ui5.MethodItemHolder row = (app.ui5.MethodItemHolder) holder;
                    row.getName().setText2(com.bumptech.glide.d_2.m((app.api.PaymentMethod) item));
                    ErrorFormat.bindIcon(imageLoader, item == app.api.PaymentMethod.BY_CARD ? "CREDIT_CARD" : "PAYMENT_WALLET", row.getIcon());
                });
                return view;
            }
            case 16: {
                // PaymentAccountDetailsActivity's views, the binder set for them: the
                // title, the phone row (region button, region flag, number field), the continue
                // button and the name / surname / e-mail fields.
                return new PaymentScreenModel(this);
            }
            case 6: {
                // The same page's views under kp.AccountEditPresenter's payment account form
                // (app.providers.ComponentSupplier 0 / ScreenRouter 0): the one binder
                // set for them, as kind 16.
                return new PaymentScreenModel(this);
            }
            case 19: {
                // ProfileDeletionActivity's views (app.comm.MappingFunction 26-29): the code line,
                // the code field, the note line, the confirm button.
                VerificationCodeBinding view = new VerificationCodeBinding(this);
                view.codeLabel = new TitleBinder(view, new MappingFunction(26));
                view.codeInput = new CodeEditBinder(view, new MappingFunction(27));
                view.errorLabel = new TitleBinder(view, new MappingFunction(28));
                view.confirmButton = new ButtonBinder(view, new MappingFunction(29));
                return view;
            }
            case 15: {
                // CreditCardsActivity's views: the list's label, the cards list, the footer text.
                PaymentSettings view = new PaymentSettings(this);
                view.cardKey = new TitleBinder(view, new MappingFunction(1));
                view.cardToken = new ListSectionBinder(view, new MappingFunction(2));
                view.fallbackKey = new TitleBinder(view, new MappingFunction(3));
                return view;
            }
            case 11: {
                // NotificationsActivity's views (driver.ui.ViewModelGetter 6-9): the title, the
                // notifications list, the empty list's icon and its hint; the toolbar's back button
                // and progress view are the base's.
                NotificationsBinding view = new NotificationsBinding(this);
                view.startFilter = new TitleBinder(view, new ViewModelGetter(6));
                view.stopFilter = new ListSectionBinder(view, new ViewModelGetter(7));
                view.dataFilter = new ButtonBinder(view, new ViewModelGetter(8));
                view.endFilter = new TitleBinder(view, new ViewModelGetter(9));
                return view;
            }
            case 12: {
                // The profile picker (SecondaryScreenController) on SelectItemActivity, as the
                // company picker app.presenter2.OrderPresenter is (app.booking.FieldExtractor 13-14):
                // the subtitle, the profiles list; the toolbar's are the base's.
                ShellFragment view = new ShellFragment(this);
                view.topBar = new TitleBinder(view, new FieldExtractor(13));
                view.drawer = new ListSectionBinder(view, new FieldExtractor(14));
                return view;
            }
            case 18: {
                // CustomIntegrationActivity's views: the back button, the web view (a page loads
                // once per URL value), the page's callback channel.
                ScreenState view = new ScreenState(this);
                view.actionView = new MenuBinder(view, new MappingFunction(9));
                view.titleView = new TimeLineBinder(view, new MappingFunction(10));
                view.subtitleView = new Binder2(view, new MappingFunction(11));
                return view;
            }
            case 20: {
                // TransactionDetailsActivity's views (app.binding2.ViewFieldExtractor 22-25): the page
                // title, the detail rows list, the comment's title (with its divider) and its text;
                // the toolbar's back button is the base's.
                TransactionDetailsBinding view = new TransactionDetailsBinding(this);
                view.title = new TitleBinder(view, new ViewFieldExtractor(22));
                view.fields = new ListSectionBinder(view, new ViewFieldExtractor(23));
                view.commentTitle = new TitleBinder(view, new ViewFieldExtractor(24));
                view.commentValue = new TitleBinder(view, new ViewFieldExtractor(25));
                return view;
            }
            case 21: {
                // TopUpConfirmationActivity's views (app.dialog4.ValueExtractor 21-24) in the
                // binder set for them, app.walletview.WalletTopUpView: the amount's label,
                // the hint, the amount field, the confirm button; the toolbar is the base's.
                WalletTopUpView view = new WalletTopUpView(this);
                view.amountLabel = new TitleBinder(view, new app.dialog4.ValueExtractor(21));
                view.hintLabel = new TitleBinder(view, new app.dialog4.ValueExtractor(22));
                view.input = new DataBinder(view, new app.dialog4.ValueExtractor(23));
                view.confirmButton = new SimpleBinder(view, new app.dialog4.ValueExtractor(24));
                return view;
            }
            default:
                throw new IllegalArgumentException("ScreenController kind " + PendingKind.of(built, kind));
        }
    }

    @Override
    public final Flow createPipeline() {
        switch (PendingKind.of(built, kind)) {
            case 0: {
                // The status screen's done button reaches StatusScreenController as
                // app.screenevents.StatusEvent(StatusAction.EXIT), the one action it tests.
                EmailRequest builder = new EmailRequest(this, (type, value) -> new StatusEvent((StatusAction) type, value));
                ConnectivityModel view = (ConnectivityModel) handler;
                builder.onClick(view.toggle, StatusAction.EXIT);
                return builder.build();
            }
            case 2: {
                // The top-up screen's actions reach TopUpPresenter as HelpStateEvent
                // (PaymentAccountEvent, value), ProjectionFunction 19: back, the choose-card button,
                // each amount typed (a Long, through TripFieldMapper 6 as the amount screens of
                // app.screens.ScreenPresenter), continue.
                EmailRequest builder = new EmailRequest(this, new ProjectionFunction(19));
                TripState view = (TripState) handler;
                builder.onClick(view.menuBinder, PaymentAccountEvent.EXIT);
                builder.onClick(view.driverField, PaymentAccountEvent.CHANGE_PAYMENT_ACCOUNT);
                builder.onEmit(view.vehicleField.amountChanges(), PaymentAccountEvent.CHANGE_VALUE, new TripFieldMapper(6));
                builder.onClick(view.serviceField, PaymentAccountEvent.CONTINUE);
                return builder.build();
            }
            case 4: {
                // The transactions screen's actions reach TransactionPresenter as
                // NoteStateEvent(TransactionFilterEvent, value), PresenterFactory 6: back, and a
                // tapped transaction (its ValueHolder), which opens its details.
                EmailRequest builder = new EmailRequest(this, new PresenterFactory(6));
                ListScreenState view = (ListScreenState) handler;
                builder.onClick(view.menuBinder, TransactionFilterEvent.EXIT);
                builder.onEmit(view.transactions.relay, TransactionFilterEvent.SHOW_TRANSACTION_DETAILS, item -> ((TransactionItem) item).charge);
                return builder.build();
            }
            case 10: {
                // The back button and the action button reach CardsPresenter's notification screen
                // as app.events.MenuEvent(OpenUrlEvent): EXIT, and OPEN_URL (open the link).
                EmailRequest builder = new EmailRequest(this, (type, value) -> new app.events.MenuEvent((Enum) type, value));
                app.settings.SettingsScreen view = (app.settings.SettingsScreen) handler;
                builder.onClick(view.menuBinder, app.events.OpenUrlEvent.EXIT);
                builder.onClick(view.footerOption, app.events.OpenUrlEvent.OPEN_URL);
                return builder.build();
            }
            case 8: {
                // The image screen's toolbar button reaches StatusScreenController as
                // app.screenevents.PermissionEvent(PermissionAction.EXIT), the one action it tests.
                EmailRequest builder = new EmailRequest(this, (type, value) -> new PermissionEvent((PermissionAction) type, value));
                PermissionFragment view = (PermissionFragment) handler;
                builder.onClick(view.permissionState, PermissionAction.EXIT);
                return builder.build();
            }
            case 7: {
                // The close button reaches PaymentSelectionPresenter as
                // PaymentWrapperEvent(ExitOnlyEvent.EXIT), PresenterFactory 12: the one action it reads.
                EmailRequest builder = new EmailRequest(this, new PresenterFactory(12));
                PanelController view = (PanelController) handler;
                builder.onClick(view.closeButton, ExitOnlyEvent.EXIT);
                return builder.build();
            }
            case 9: {
                // The browser's back button reaches StatusScreenController as
                // app.screenevents.BrowserEvent(BrowserAction.EXIT), the one action it tests.
                EmailRequest builder = new EmailRequest(this, (type, value) -> new BrowserEvent((BrowserAction) type, value));
                ContentFragment view = (ContentFragment) handler;
                builder.onClick(view.menuBinder, BrowserAction.EXIT);
                return builder.build();
            }
            case 1: {
                // The date sheet's actions reach TimeOffsetPresenter as
                // DriverBubble(DateSelectionEvent, value): cancel, each picked date (the picker's
                // Optional, unwrapped by app.connection.ValueMapper 0 into DATE_CHANGED), done; back
                // cancels.
                EmailRequest builder = new EmailRequest(this, new PresenterFactory(3));
                FilterReceiver view = (FilterReceiver) handler;
                builder.onClick(view.timeLabel, DateSelectionEvent.CANCEL);
                builder.add(FlowUtils.wrap(new MappedFlow(view.datePicker.secondaryRelay(), new ValueMapper(builder, 0), 3)));
                builder.onClick(view.confirmButton, DateSelectionEvent.DONE);
                builder.onClick(view.backButton, DateSelectionEvent.CANCEL);
                return builder.build();
            }
            case 17: {
                // The rating screen's actions reach RatingPresenter as ProfileEvent(TripRatingEvent,
                // value): skip, a tapped star (its rating, 1-5, which submits it), each comment edit
                // (the text), submit, and the drive-me-home dialog's switch-off button
                // (ActionValueSupplier 15). The payment status is a plain text (RateTripViewFactory 12):
                // nothing sends SHOW_TRIP_DETAILS.
                EmailRequest builder = new EmailRequest(this, new PairMapperFactory(13));
                RatingLayout view = (RatingLayout) handler;
                builder.onClick(view.skipButton, TripRatingEvent.EXIT);
                MenuBinder[] stars = view.stars();
                for (int i = 0; i < stars.length; i++) {
                    final Integer rating = i + 1;
                    builder.onEmit(stars[i].relay(), TripRatingEvent.RATE, click -> rating);
                }
                builder.onChange(view.commentInput.field, TripRatingEvent.COMMENT_CHANGED);
                builder.onClick(view.submitButton, TripRatingEvent.DONE);
                builder.merge(view.dialogs.results);
                return builder.build();
            }
            case 5: {
                // The feedback screen's actions reach RecipientPresenter as
                // XferStateEvent(SendDetailsEvent, value): back, each text edit (the text), send, and
                // the sent confirmation's button (ConstantFactory 2 gives SUCCESS_CONFIRMED).
                EmailRequest builder = new EmailRequest(this, new PresenterFactory(8));
                RecipientView view = (RecipientView) handler;
                builder.onClick(view.menuBinder, SendDetailsEvent.EXIT);
                builder.onChange(view.accountInput, SendDetailsEvent.DETAILS_CHANGED);
                builder.onClick(view.sendButton, SendDetailsEvent.SEND);
                builder.merge(view.dialogs.results);
                return builder.build();
            }
            case 14: {
                // The sheet's actions reach TopUpMethodsPresenter as XferEvent(TopUpMethodEvent,
                // value): the close requests the cancel button's action sends (SafeConnectionManager
                // 15), and a tapped row's payment method.
                EmailRequest builder = new EmailRequest(this, new ProjectionFunction(7));
                TopUpMethodsBinding view = (TopUpMethodsBinding) handler;
                builder.onEmit(view.exits, TopUpMethodEvent.EXIT, Function.identity());
                builder.onEmit(view.methods.relay, TopUpMethodEvent.SELECT_TOP_UP_METHOD, Function.identity());
                return builder.build();
            }
            case 16: {
                // The phone form's actions reach AccountPresenter as PaymentStateEvent
                // (PhoneNumberInputEvent, value): back, the region button, each number edit (the
                // text), the number field's focus changes (a Boolean), continue.
                EmailRequest builder = new EmailRequest(this, new ProjectionFunction(14));
                PaymentScreenModel view = (PaymentScreenModel) handler;
                builder.onClick(view.menuBinder, PhoneNumberInputEvent.EXIT);
                builder.onClick(view.accountsSource, PhoneNumberInputEvent.SELECT_REGION);
                builder.onChange(view.channelSource, PhoneNumberInputEvent.NATIONAL_NUMBER_CHANGED);
                builder.onEmit(view.channelSource.dataSubject, PhoneNumberInputEvent.NATIONAL_NUMBER_FOCUSED, Function.identity());
                builder.onClick(view.tripSource, PhoneNumberInputEvent.CONTINUE);
                return builder.build();
            }
            case 6: {
                // The account form's actions reach kp.AccountEditPresenter as ZoneStateEvent
                // (NameContinueEvent, value), PresenterFactory 11: back, the region button, each edit
                // of the number, name, surname and e-mail fields (the text) and their focus changes
                // (a Boolean), continue, and the save error dialog's button (ConstantFactory 11: EXIT).
                EmailRequest builder = new EmailRequest(this, new PresenterFactory(11));
                PaymentScreenModel view = (PaymentScreenModel) handler;
                builder.onClick(view.menuBinder, NameContinueEvent.EXIT);
                builder.onClick(view.accountsSource, NameContinueEvent.SELECT_REGION);
                builder.onChange(view.channelSource, NameContinueEvent.NATIONAL_NUMBER_CHANGED);
                builder.onEmit(view.channelSource.dataSubject, NameContinueEvent.NATIONAL_NUMBER_FOCUSED, Function.identity());
                builder.onChange(view.fareSource, NameContinueEvent.NAME_CHANGED);
                builder.onEmit(view.fareSource.dataSubject, NameContinueEvent.NAME_FOCUSED, Function.identity());
                builder.onChange(view.fineSource, NameContinueEvent.SURNAME_CHANGED);
                builder.onEmit(view.fineSource.dataSubject, NameContinueEvent.SURNAME_FOCUSED, Function.identity());
                builder.onChange(view.topUpSource, NameContinueEvent.EMAIL_CHANGED);
                builder.onEmit(view.topUpSource.dataSubject, NameContinueEvent.EMAIL_FOCUSED, Function.identity());
                builder.onClick(view.tripSource, NameContinueEvent.CONTINUE);
                builder.merge(view.dialogs.results);
                return builder.build();
            }
            case 19: {
                // The code check's actions reach VerificationCodePresenter as
                // NoteEvent(DeleteVerificationEvent, value): back, each typed code (kept for the
                // confirm), confirm with the code as typed.
                EmailRequest builder = new EmailRequest(this, new ProjectionFunction(18));
                VerificationCodeBinding view = (VerificationCodeBinding) handler;
                builder.onClick(view.menuBinder, DeleteVerificationEvent.EXIT);
                // The field's relay gives each code as an Optional (ActionConsumer 18).
                builder.onEmit(view.codeInput.secondaryRelay(), DeleteVerificationEvent.CHECK_VERIFICATION_CODE, code -> {
                    view.enteredCode = (String) ((java.util.Optional) code).orElse(null);
                    return view.enteredCode;
                });
                builder.onEmit(view.confirmButton.relay(), DeleteVerificationEvent.CONFIRM_DELETE, click -> view.enteredCode);
                return builder.build();
            }
            case 15: {
                // The cards screen's actions reach CardsPresenter as LoadEvent(CardListEvent, value).
                EmailRequest builder = new EmailRequest(this, new ScreenFactory(24));
                PaymentSettings view = (PaymentSettings) handler;
                builder.onClick(view.menuBinder, CardListEvent.EXIT);
                // The toolbar's right button adds a card (ALLOW_ADD_CARD shows it).
                builder.onClick(view.simpleBinder, CardListEvent.ADD_CARD);
                // A tapped row selects its card, sent as the card's reference.
                builder.onEmit(view.cardToken.relay, CardListEvent.SELECT_CARD, new MappingFunction(4));
                return builder.build();
            }
            case 11: {
                // The notifications screen's actions reach NotificationPresenter as
                // HelpEvent(NotificationListEvent, value) (account.ScreenFactory 27): back, and a
                // tapped row's notification (its row binder, IndexedCallback 25, sends it on the
                // list's relay).
                EmailRequest builder = new EmailRequest(this, new ScreenFactory(27));
                NotificationsBinding view = (NotificationsBinding) handler;
                builder.onClick(view.backIcon, NotificationListEvent.EXIT);
                builder.onEmit(view.stopFilter.relay, NotificationListEvent.SELECT_NOTIFICATION, Function.identity());
                return builder.build();
            }
            case 12: {
                // The profile picker's actions reach SecondaryScreenController as
                // ValueEvent(SignUpChoiceEvent, value): the toolbar's right button logs out, a tapped
                // row is mapped by app.driver.core.MultiFunction 22 (a profile's id, or the public
                // sign-up row).
                EmailRequest builder = new EmailRequest(this, (type, value) -> new ValueEvent((SignUpChoiceEvent) type, value));
                ShellFragment view = (ShellFragment) handler;
                builder.onClick(view.simpleBinder, SignUpChoiceEvent.LOGOUT_ACCOUNT);
                builder.add(FlowUtils.wrap(new MappedFlow(view.drawer.relay, new MultiFunction(22), 3)));
                return builder.build();
            }
            case 18: {
                // The page screen's actions reach WebUrlPresenter as MenuEvent(OpenUrlEvent, value).
                EmailRequest builder = new EmailRequest(this, new ProjectionFunction(15));
                ScreenState view = (ScreenState) handler;
                builder.onClick(view.actionView, OpenUrlEvent.EXIT);
                // A URL the page hands back (the activity's callback channel) is sent on as is.
                builder.onEmit(view.subtitleView.secondaryRelay(), OpenUrlEvent.OPEN_URL, Function.identity());
                return builder.build();
            }
            case 20: {
                // The transaction details screen's back button reaches TransactionPresenter as
                // TransactionDetailsEvent(TransactionDetailsAction.EXIT).
                EmailRequest builder = new EmailRequest(this, (type, value) -> new TransactionDetailsEvent((Enum) type, value));
                TransactionDetailsBinding view = (TransactionDetailsBinding) handler;
                builder.onClick(view.backIcon, TransactionDetailsAction.EXIT);
                return builder.build();
            }
            case 21: {
                // The confirmation's actions reach WalletTopUpPresenter as
                // LoadStateEvent(CvvDialogEvent, value): back, confirm (the top-up starts), the dialogs' answers.
                EmailRequest builder = new EmailRequest(this, (type, value) -> new LoadStateEvent((CvvDialogEvent) type, value));
                WalletTopUpView view = (WalletTopUpView) handler;
                builder.onClick(view.toolbar, CvvDialogEvent.EXIT);
                builder.onClick(view.confirmButton, CvvDialogEvent.CONFIRM);
                // The dialogs' answers (the CVV typed: SET_CVV).
                builder.merge(view.dialogs.results);
                return builder.build();
            }
            default:
                throw new IllegalArgumentException("ScreenController kind " + PendingKind.of(built, kind));
        }
    }

    @Override
    public final void handleMessage(Event event) {
        switch (kind) {
            case 0: {
                // SHOW_STATUS (StatusScreenController's status mode, on each attach): the operation's
                // amount on the money line and its text on the secondary line.
                ConnectivityModel view = (ConnectivityModel) handler;
                CountryPhoneData status = (CountryPhoneData) event.payload;
                if (status.phoneCode != null) {
                    view.primaryAction.bind(context.moneyFormatter().format(status.phoneCode));
                }
                view.tertiaryAction.bind(status.phoneNumber);
                return;
            }
            case 2: {
                // TopUpPresenter's messages (contact.TopUpEvent).
                TripState view = (TripState) handler;
                Object payload = event.payload;
                switch ((TopUpEvent) event.type) {
                    case SET_CURRENCY: {
                        // As the amount screens (ScreenPresenter kinds 3 and 11): the amount field's
                        // currency, its label, and zero in that currency as the placeholder.
                        CurrencyCode currency = (CurrencyCode) payload;
                        view.vehicleField.pipelineSource = currency;
                        view.vehicleField.setCurrencyText(getComponent().currencyLabel(currency == null ? null : currency.toString()));
                        view.vehicleField.placeholder.set(MoneyFormatter.formatMoney(new Money(0L, currency)));
                        return;
                    }
                    case SHOW_BACK_AS_CROSS:
                        view.menuBinder.setIcon(navigator.get((Boolean) payload ? "CROSS" : "ARROW_LEFT"));
                        return;
                    case SET_CONTINUE_BUTTON_TEXT:
                        // false: continue (the one value the presenter posts); true: top up (assumed).
                        view.serviceField.bind((Boolean) payload ? getComponent().topUpTitle() : getComponent().continueText());
                        return;
                    case SHOW_BALANCE:
                        // The account's balance on the title line (assumed: no balance text is named).
                        view.originField.bind(context.moneyFormatter().format((Money) payload));
                        return;
                    case SHOW_CARD: {
                        // The chosen card as the card lists show it (brand and last digits).
                        CardSummary card = (CardSummary) payload;
                        view.driverField.bind(card != null ? card.describeBrand() : null);
                        return;
                    }
                    case HIDE_CARD:
                        view.stopsField.setVisible(false);
                        view.driverField.setVisible(false);
                        return;
                    case ENABLE_CONTINUE:
                        view.serviceField.setEnabled((Boolean) payload);
                        return;
                    case SHOW_FEE:
                        // The fee for the typed amount; no hint when there is none.
                        view.paymentField.bind(payload != null ? getComponent().feeMessage(context.moneyFormatter().format((Money) payload)) : null);
                        return;
                    case SHOW_ERROR_MINIMAL_VALUE:
                        view.vehicleField.setMessage(getComponent().belowMinimumText(context.moneyFormatter().format((Money) payload)));
                        return;
                    case SHOW_ERROR_TOP_UP_LIMIT:
                        view.vehicleField.setMessage(getComponent().aboveMaximumText(context.moneyFormatter().format((Money) payload)));
                        return;
                    default:
                        // SET_TOP_UP_TYPE and the wallet methods' accounts (SHOW_PIX_ACCOUNT, ...): what
                        // the screen shows for them is not known; the presenter posts no other.
                        return;
                }
            }
            case 4: {
                ListScreenState view = (ListScreenState) handler;
                if ((TransactionsListEvent) event.type == TransactionsListEvent.SHOW_PROGRESS) {
                    // The toolbar's progress view.
                    view.controlBinder.setVisible((Boolean) event.payload);
                    return;
                }
                if ((TransactionsListEvent) event.type != TransactionsListEvent.SHOW_TRANSACTIONS) {
                    // SET_FILTER: the presenter posts none.
                    return;
                }
                // SHOW_TRANSACTIONS: the stored transactions by local day (timing.TimeBuckets), the
                // newest day first (assumed), each under a header with its date; the placeholder
                // shows only while there are none.
                ParamsState transactions = (ParamsState) event.payload;
                ArrayList sections = new ArrayList();
                for (Map.Entry day : (Iterable<Map.Entry>) new TreeMap(transactions.params).descendingMap().entrySet()) {
                    long dayStart = (Long) day.getKey() * 86400000L - ListMerger.offsetMillis();
                    HeaderItem header = new HeaderItem(context.dateFormats().dateLong.format(dayStart), dayStart);
                    sections.add(new pairs.PairedList(header, ListMerger.map((java.util.Collection) day.getValue(),
                            new ItemMapper(0, context.dateFormats(), context.moneyFormatter()))));
                }
                view.transactions.setSections(sections);
                view.transactions.setVisible(transactions.flag);
                view.footerPresenter.setVisible(!transactions.flag);
                return;
            }
            case 10: {
                // CardsPresenter's notification screen (contact.BackButtonEvent): the back button as a
                // cross or an arrow, the notification (its remote image, title, message and the
                // button's text, the button shown only with a text and a link: assumed), and its link
                // opened by the attached activity (app.map.ActionConsumer 12).
                app.settings.SettingsScreen view = (app.settings.SettingsScreen) handler;
                switch ((contact.BackButtonEvent) event.type) {
                    case SHOW_BACK_AS_CROSS:
                        view.menuBinder.setIcon(navigator.get((Boolean) event.payload ? "CROSS" : "ARROW_LEFT"));
                        return;
                    case SHOW_NOTIFICATION: {
                        app.notification.NotificationItem item = (app.notification.NotificationItem) event.payload;
                        view.primaryOption.setImage(item.imageUrl != null ? new identifiers.TextIdentifier(item.imageUrl) : null);
                        view.secondaryOption.bind(item.title);
                        view.tertiaryOption.bind(item.message);
                        view.footerOption.bind(item.messageButton);
                        view.footerOption.setVisible(app.core4.ListMerger.isNotEmpty(item.messageButton) && app.core4.ListMerger.isNotEmpty(item.link));
                        return;
                    }
                    default:
                        currentState().ifPresent(new app.map.ActionConsumer(new app.form.UrlField(event.payload), 12));
                        return;
                }
            }
            case 8: {
                // SHOW_IMAGE: the image (an images.ButtonConfig source) on the image view.
                ((PermissionFragment) handler).locationSwitch.setImage(event.payload);
                return;
            }
            case 7: {
                // SHOW_INSTRUCTION, the one message: the server's payment instruction.
                ((PanelController) handler).secondSwitch.bind(event.payload);
                return;
            }
            case 9: {
                // OPEN_URL: the page loads the URL (as kind 18's POST_URL).
                ((BoundValue) ((ContentFragment) handler).presenter.pending).update(event.payload);
                return;
            }
            case 1: {
                FilterReceiver view = (FilterReceiver) handler;
                switch ((DateEvent) event.type) {
                    case SET_DATE_BOUNDS: {
                        // The picker's range (ProfileBinder's value2 takes it as a pair).
                        DateBounds bounds = (DateBounds) event.payload;
                        view.datePicker.value2.update(new PairedList(bounds.minDate, bounds.maxDate));
                        return;
                    }
                    default:
                        // SET_DATE: the picked date (millis) shown in the picker.
                        view.datePicker.dispatch(event.payload);
                        return;
                }
            }
            case 12: {
                // SHOW_PROFILES (contact.ProfilesEvent, the only update the profile picker gets; posted
                // by app.navigation5.ProfileRequest): the picker's rows, bound by MultiDispatcher 9.
                ((ShellFragment) handler).drawer.setItems((List) event.payload);
                return;
            }
            case 17: {
                RatingLayout view = (RatingLayout) handler;
                Object payload = event.payload;
                switch ((PaymentStatusEvent) event.type) {
                    case SHOW_RATING: {
                        // The stars up to the rating are lit, the others dimmed.
                        int rating = (Integer) payload;
                        MenuBinder[] stars = view.stars();
                        for (int i = 0; i < stars.length; i++) {
                            stars[i].setTint(i < rating ? Color.YELLOW : Color.LTGRAY);
                        }
                        return;
                    }
                    case SHOW_PAYMENT_STATUS: {
                        // Paid, or still awaiting payment (the order's stage in the summary).
                        PaidInvoiceSummary summary = (PaidInvoiceSummary) payload;
                        view.paymentStatus.setText(summary.header == OrderStage.FINISHED_PAID
                                ? context.strings().tripPaidText() : context.strings().tripUnpaidText());
                        // A paid trip collapses the payment status area and brings the done button in
                        // (RateTripDoneButtonAnimator; assumed).
                        view.ratingWidget.setVisible(summary.header != OrderStage.FINISHED_PAID);
                        return;
                    }
                    case SHOW_PROGRESS:
                        // RateTripActivity has no progress view: submit waits while a request runs (assumed).
                        view.submitButton.setEnabled(!(Boolean) payload);
                        return;
                    case SHOW_THANK_YOU_DIALOG: {
                        // The button only dismisses (EventFactory 8 gives no event).
                        ActionItem dismiss = new ActionItem(new EventFactory(8), new ButtonSpec(context.strings().okLabel(), ButtonStyle.PRIMARY));
                        ErrorFormat.showMessage(null, context.strings().thankYouMessage(), dismiss, view.dialogs);
                        return;
                    }
                    case SHOW_DRIVE_ME_HOME_DIALOG: {
                        // The rides used of the limit; the button switches drive-me-home off.
                        IntPair rides = (IntPair) payload;
                        ActionItem switchOff = new ActionItem(new ActionValueSupplier(15), new ButtonSpec(context.strings().switchOffDriveMeHome(), ButtonStyle.PRIMARY));
                        ErrorFormat.showDialog(null, context.strings().driveMeHomeRidesCounter(String.valueOf(rides.y), String.valueOf(rides.x)), switchOff, view.dialogs);
                        return;
                    }
                    case SHOW_DRIVE_ME_HOME_ERROR: {
                        ActionItem dismiss = new ActionItem(new EventFactory(8), new ButtonSpec(context.strings().okLabel(), ButtonStyle.PRIMARY));
                        ErrorFormat.showError(null, context.strings().genericError(), dismiss, view.dialogs);
                        return;
                    }
                    default:
                        // SHOW_IMPROVE_OPTIONS: no improve options on this screen's layout.
                        return;
                }
            }
            case 5: {
                RecipientView view = (RecipientView) handler;
                Object payload = event.payload;
                switch ((SendEvent) event.type) {
                    case ALLOW_SEND:
                        view.sendButton.setEnabled((Boolean) payload);
                        return;
                    case SHOW_PROGRESS:
                        // The toolbar's progress view, as the 3-D Secure screen shows its busy state.
                        view.controlBinder.setVisible((Boolean) payload);
                        return;
                    case SHOW_ERROR: {
                        // The button only dismisses (EventFactory 8 gives no event).
                        ActionItem dismiss = new ActionItem(new EventFactory(8), new ButtonSpec(context.strings().okLabel(), ButtonStyle.PRIMARY));
                        ErrorFormat.showError(null, context.strings().genericError(), dismiss, view.dialogs);
                        return;
                    }
                    default: {
                        // SHOW_SUCCESS: its button sends SUCCESS_CONFIRMED, which ends the screen.
                        ActionItem confirm = new ActionItem(new ConstantFactory(2), new ButtonSpec(context.strings().okLabel(), ButtonStyle.PRIMARY));
                        ErrorFormat.showMessage(null, context.strings().feedbackSentMessage(), confirm, view.dialogs);
                        return;
                    }
                }
            }
            case 11: {
                NotificationsBinding view = (NotificationsBinding) handler;
                if ((NotificationsEvent) event.type == NotificationsEvent.SHOW_PROGRESS) {
                    // The toolbar's progress view.
                    view.controlBinder.setVisible((Boolean) event.payload);
                    return;
                }
                // SHOW_NOTIFICATIONS: the sorted notifications (the index's set, newest first) as the
                // list's rows; the empty list's icon and hint show only while there are none.
                List notifications = new ArrayList((java.util.Collection) event.payload);
                view.stopFilter.setItems(notifications);
                boolean empty = notifications.isEmpty();
                view.dataFilter.setVisible(empty);
                view.endFilter.setVisible(empty);
                return;
            }
            case 20: {
                // SHOW_TRANSACTION, the one message: the title, the detail rows, and the comment part
                // only when the transaction has a comment.
                TransactionDetailsBinding view = (TransactionDetailsBinding) handler;
                TransactionDetails details = (TransactionDetails) event.payload;
                view.title.bind(details.title);
                view.fields.setItems(details.fields);
                boolean hasComment = details.comment != null;
                view.commentTitle.setVisible(hasComment);
                view.commentValue.setVisible(hasComment);
                if (hasComment) {
                    view.commentValue.bind(details.comment);
                }
                return;
            }
            case 14: {
                // SHOW_TOP_UP_METHODS, the one message: the methods as the list's rows.
                TopUpMethodsBinding view = (TopUpMethodsBinding) handler;
                if ((TopUpMethodsEvent) event.type == TopUpMethodsEvent.SHOW_TOP_UP_METHODS) {
                    view.methods.setItems((List) event.payload);
                }
                return;
            }
            case 16: {
                PaymentScreenModel view = (PaymentScreenModel) handler;
                Object payload = event.payload;
                switch ((AccountInfoEvent) event.type) {
                    case SET_TITLE:
                        // The form's own title line (assumed: the account title, as the toolbar's).
                        view.accountState.dispatch(context.strings().accountTitle());
                        return;
                    case SET_PHONE_CODE:
                        showFormRegion(view, (CountryCode) payload);
                        return;
                    case SET_NATIONAL_NUMBER:
                        view.channelSource.setData(payload);
                        return;
                    case SHOW_ACCOUNT_INFO_ERROR:
                        if ((PhoneInputError) payload == PhoneInputError.REQUIRED_PHONE_NUMBER) {
                            ErrorFormat.showRequiredError(context, view.channelSource);
                        } else {
                            view.channelSource.setMessage(context.strings().invalidPhoneError());
                        }
                        return;
                    case SHOW_PROGRESS:
                        showFormProgress(view, (Boolean) payload);
                        return;
                    default: {
                        // SHOW_ACCOUNT_EDIT_ERROR: the save failed; a one-button error dialog.
                        ActionItem dismiss = new ActionItem(new EventFactory(8), new ButtonSpec(context.strings().okLabel(), ButtonStyle.PRIMARY));
                        ErrorFormat.showError(null, context.strings().genericError(), dismiss, view.dialogs);
                        return;
                    }
                }
            }
            case 6: {
                // kp.AccountEditPresenter's messages (contact.AccountFormEvent).
                PaymentScreenModel view = (PaymentScreenModel) handler;
                Object payload = event.payload;
                switch ((AccountFormEvent) event.type) {
                    case SET_TITLE:
                        // The form's title line: the payment method's name (assumed).
                        view.accountState.dispatch(com.bumptech.glide.d_2.m((app.api.PaymentMethod) payload));
                        return;
                    case SET_PHONE_CODE:
                        showFormRegion(view, (CountryCode) payload);
                        return;
                    case SET_NATIONAL_NUMBER:
                        view.channelSource.setData(payload);
                        return;
                    case SET_NAME:
                        view.fareSource.setData(payload);
                        return;
                    case SET_SURNAME:
                        view.fineSource.setData(payload);
                        return;
                    case SET_EMAIL:
                        view.topUpSource.setData(payload);
                        return;
                    case SHOW_ACCOUNT_INFO_ERROR:
                        // The error under the field it is about: an invalid number or e-mail has
                        // its own text, an empty field the required one.
                        switch ((PhoneValidationError) payload) {
                            case INVALID_PHONE_NUMBER:
                                view.channelSource.setMessage(context.strings().invalidPhoneError());
                                return;
                            case REQUIRED_PHONE_NUMBER:
                                ErrorFormat.showRequiredError(context, view.channelSource);
                                return;
                            case REQUIRED_NAME:
                                ErrorFormat.showRequiredError(context, view.fareSource);
                                return;
                            case REQUIRED_SURNAME:
                                ErrorFormat.showRequiredError(context, view.fineSource);
                                return;
                            case INVALID_EMAIL:
                                view.topUpSource.setMessage(context.strings().invalidEmailError());
                                return;
                            default:
                                ErrorFormat.showRequiredError(context, view.topUpSource);
                                return;
                        }
                    case SHOW_PROGRESS:
                        showFormProgress(view, (Boolean) payload);
                        return;
                    default: {
                        // SHOW_ACCOUNT_EDIT_ERROR: the save failed; a one-button error dialog whose
                        // button closes the form (ConstantFactory 11, the one dialog event of this
                        // presenter's type).
                        ActionItem exit = new ActionItem(new ConstantFactory(11), new ButtonSpec(context.strings().okLabel(), ButtonStyle.PRIMARY));
                        ErrorFormat.showError(null, context.strings().genericError(), exit, view.dialogs);
                        return;
                    }
                }
            }
            case 19: {
                VerificationCodeBinding view = (VerificationCodeBinding) handler;
                switch ((VerificationEvent) event.type) {
                    case SET_VERIFICATION_CODE:
                        // The code the user is asked to type (shown as it is: assumed).
                        view.codeLabel.dispatch(event.payload);
                        return;
                    case ALLOW_CONFIRM:
                        view.confirmButton.setEnabled((Boolean) event.payload);
                        return;
                    default:
                        // SHOW_WRONG_VERIFICATION_CODE.
                        view.errorLabel.dispatch(context.strings().invalidCodeMessage());
                        return;
                }
            }
            case 15: {
                Event message = (CardsViewEvent) event;
                Object payload = message.payload;
                PaymentSettings view = (PaymentSettings) handler;
                switch ((CardsEvent) message.type) {
                    case ALLOW_ADD_CARD:
                        view.simpleBinder.setVisible((Boolean) payload);
                        return;
                    case SHOW_CARDS:
                        // CardsPresenter sends CreditCardData; each row is the CreditCardPayment
                        // MappingFunction 7 makes of one, which ActionHandler 11 binds.
                        List rows = new ArrayList();
                        ((List) payload).forEach(card -> rows.add(new MappingFunction(7).apply(card)));
                        view.cardToken.setItems(rows);
                        return;
                    case SHOW_CARD_PROCESSING_PROGRESS:
                        if ((Boolean) payload) {
                            view.controlChannel.setHashedValue(new ActionCallback(context.commonTexts(), 2));
                        } else {
                            view.controlChannel.clearPending();
                        }
                        return;
                    default:
                        // SHOW_CARDS_SWIPE_DEMO, NOTIFY_CARD_ADDED, NOTIFY_CARD_NOT_DELETED: what the
                        // screen shows for them is not known.
                        return;
                }
            }
            case 21: {
                // WalletTopUpPresenter's messages (contact.PaymentInfoEvent).
                WalletTopUpView view = (WalletTopUpView) handler;
                Object payload = event.payload;
                switch ((PaymentInfoEvent) event.type) {
                    case SHOW_PAYMENT_INFO: {
                        // The amount to top up in the amount field, in its currency's digits (as the
                        // amount screens write it), with the currency's label; the card and the
                        // balance are not shown (no view of the screen is named for them).
                        Money amount = ((PaymentInfoModel) payload).amount;
                        int digits = AmountFormatter.fractionDigits(amount.currency);
                        view.input.pipelineSource = amount.currency;
                        view.input.setCurrencyText(getComponent().currencyLabel(amount.currency.toString()));
                        view.input.setText(NumberFormats.DEFAULT.formatWithDigits(amount.amount / 100.0, digits, digits));
                        return;
                    }
                    case ENABLE_CONFIRM:
                        view.confirmButton.setEnabled((Boolean) payload);
                        return;
                    case SHOW_PROGRESS:
                        // The toolbar's progress view.
                        view.controlBinder.setVisible((Boolean) payload);
                        return;
                    case NOTIFY_ERROR_ON_CREATE_WALLET:
                    case SHOW_ERROR_ON_TOP_UP: {
                        // A one-button error dialog: the invalid phone number's text, else the generic one.
                        String text = payload == ErrorEvent.INVALID_PHONE_NUMBER ? context.strings().invalidPhoneError() : context.strings().genericError();
                        ActionItem dismiss = new ActionItem(new EventFactory(8), new ButtonSpec(context.strings().okLabel(), ButtonStyle.PRIMARY));
                        ErrorFormat.showError(null, text, dismiss, view.dialogs);
                        return;
                    }
                    case REQUEST_CARD_CVV: {
                        // The saved card asks for its CVV: a number field shown as a password (inputtype.InputTypes)
                        // whose OK sends the text as SET_CVV (app.dialog4.ValueExtractor 25), as the code page's
                        // password prompts are built (app.verify.VerificationPresenter 11/12).
                        app.request.MappedRequestBuilder request = new app.request.MappedRequestBuilder(context.strings().okLabel(), new app.dialog4.ValueExtractor(25));
                        request.title = context.strings().cvvHint();
                        request.flags = android.text.InputType.TYPE_CLASS_NUMBER | inputtype.InputTypes.PASSWORD;
                        view.dialogs.showRequest(request.build());
                        return;
                    }
                    default: {
                        // SHOW_GOPAY_DIALOG / SHOW_DANA_DIALOG, the wallet's payment link: open it (rx.MessageSupplier 3,
                        // OPEN_LINK) or close (orderdetails.ActionFactory 11, CLOSE_DIALOG); either ends the presenter's
                        // pending result. No text of the dialog is known: the buttons only (assumed labels).
                        app.dialogs.DialogBuilder dialog = new app.dialogs.DialogBuilder(5);
                        dialog.positiveButton(new rx.MessageSupplier((String) payload, 3), context.strings().openLabel());
                        dialog.negativeButton(new orderdetails.ActionFactory(11), context.strings().closeLabel());
                        view.dialogs.show(dialog.build());
                        return;
                    }
                }
            }
            case 18: {
                ScreenState view = (ScreenState) handler;
                switch ((UrlOpenEvent) event.type) {
                    case POST_URL:
                        // The web view's value (a Label): a new URL loads its page.
                        ((BoundValue) view.titleView.pending).update(event.payload);
                        return;
                    default:
                        // OPEN_URL_EXTERNAL: the attached activity opens the URL in a browser.
                        currentState().ifPresent(new ActionConsumer(event, 3));
                        return;
                }
            }
            default:
                return;
        }
    }

    /**
     * The account forms' region (kinds 6 and 16): the region button shows the country's name, the
     * flag beside it its flag (the flag view draws a region code's flag); a null country clears both.
     */
    private static void showFormRegion(PaymentScreenModel view, CountryCode region) {
        view.accountsSource.setText(region != null ? region.getName() : null);
        view.channelState.setContent(region != null ? region.code : null);
    }

    /** The account forms' progress (kinds 6 and 16): the continue button's spinner while saving. */
    private void showFormProgress(PaymentScreenModel view, boolean shown) {
        if (shown) {
            view.controlChannel.setHashedValue(new ActionCallback(context.commonTexts(), 2));
        } else {
            view.controlChannel.clearPending();
        }
    }
}
