/*
 * Builds, feeds and reads one of many driver-app screens from a single presenter, and the int
 * variant picks the screen: variants 0 to 15 each have their own view class, and the default
 * branches serve a recipient search view. createHandler constructs the view and gives each widget
 * a binder. createPipeline turns that view's clicks, switch flips, text edits and dialog results
 * into action constants through an EmailRequest builder, and stream replaces the inherited stream
 * only for the listing screen. handleMessage unpacks each incoming event by its enum's ordinal and
 * writes the payload into widgets or opens dialogs; map messages go to handleMapMessage, and
 * planRows builds the rows both subscription sections share.
 */
package app.screens;

import app.binding2.PresenterFactory;
import app.binding2.ViewFieldExtractor;

import app.driver.event.AccountAction;
import app.driver.event.AmountAction;
import app.driver.event.CommentAction;
import app.driver.event.AmountChangeEvent;
import app.driver.event.ExitAction;
import app.driver.event.DriverAction;
import app.driver.event.AboutAction;
import app.driver.event.ProfileAction;
import app.driver.event.TripAction;
import app.driver.event.RecipientAction;
import app.driver.event.LocationServicesAction;
import app.driver.event.ScheduleAction;
import app.ui.events.SetTimeAction;
import app.driver.event.StripeAction;
import app.driver.event.HelpAction;
import app.driver.event.TimeSettingsAction;
import app.driver.event.ChangeNotesAction;

import views.PinContent;
import app.toolbar.ListItemsView;

import app.alerts.ErrorFormat;

import app.fragment.SummaryType;
import app.amount.AmountView;

import app.ui.mapping.ViewValueExtractor;

import app.api.AccountStatus;
import app.api.BlockReason;
import app.api.ProfileRestriction;
import app.api.CancellationLimit;
import app.api.OrderStage;
import app.api.ApiMoney;
import app.api.DriverSubscriptionPlanInfo;
import app.api.OrderFee;
import app.api.LinkStatus;
import app.api.PaymentError;
import app.api.TransferStatus;
import app.api.ProfileErrorCode;
import app.api.DriverSubscriptionInfo;

import app.base.BaseScreen;

import app.dialog4.DialogRequestHost;
import app.dialog4.HashedTextPresenter;
import app.binding4.ControlBinder;


import controller.ImageSource;

import app.comment.CommentView;

import tls.ValueMapper;

import app.driver.ui.PromoType;
import app.common.SelectionMappers;

import app.context.AppContext;

import controller.ControllerConfig;
import controller.PendingKind;
import event.Event;

import app.cost.CostChangeHandler;
import app.cost.CostView;

import norleria.ArgumentMapper;

import app.payment.card.ProjectionFunction;

import app.presenter2.EventFactory;

import app.actions.ActionItem;

import app.factory3.ConstantFactory;

import app.dialogs.DialogBuilder;
import dialogs.DialogState;
import app.dialogs.IconDialogBuilder;
import dialogs.FullscreenDialogInfo;

import app.dispatch8.EmailRequest;

import errormessages.ErrorMessages;


import app.fees.FeeTexts;

import app.booking.FieldExtractor;

import dranonor.BaseMessage;
import dranonor.DateFormats;
import dranonor.DurationFormatter;
import dranonor.MoneyFormatter;
import app.format.NumberFormatter;
import dranonor.NumberFormats;


import app.driver.core.EmptyImageSource;

import app.core4.ListMerger;
import app.core4.Request;

import app.driver.orders.ActionConsumer;

import images.ImageLoader;

import app.info.InfoView;

import app.ui.model.ButtonSpec;
import app.ui.model.ButtonStyle;

import app.license.LicenseTextHandler;

import app.driver.offer.OfferFunction;

import app.listingview.ListingView;

import app.lists.ActionForwarder;
import consumers.ConsumerAdapter;
import app.connection.ExtendedSessionHandler;

import app.callbacks.ActionCallback;

import driver.binding.ViewSelector;
import app.map.MapView;


import app.account.ScreenFactory;

import app.media.MediaContent;

import app.ui.events.CalendarEvent;
import app.ui.events.RecipientEventMessage;
import app.ui.events.PaymentTypeEvent;
import app.messages.CommentMessage;
import app.ui.events.TitleAction;
import app.ui.events.WorkingState;
import app.ui.events.BooleanPair;
import app.ui.events.EmptyEventMessage;
import app.messages.ListMessage;
import app.ui.events.CancellationEventMessage;
import app.ui.events.SubscriptionEvent;
import app.messages.ProfileEditMessage;
import command.JobsCount;
import app.messages.SelectionMessage;
import app.messages.ServerTime;
import app.messages.SetTimeMessage;
import app.messages.StripeMessage;
import app.messages.SubscriptionMessage;
import app.ui.events.SubscriptionSnapshot;
import app.messages.TimeCheckMessage;
import app.ui.events.TimezoneEvent;
import app.ui.events.RouteInfo;
import app.messages.TransferMessage;

import app.model3.CurrencyCode;
import app.model3.Money;

import app.actions2.ActionDispatcher;

import app.driver.model.LadderGoal;
import app.driver.model.LadderSubscriptionItem;
import app.offers.OfferItem;
import app.offers.OfferKeys;
import app.offers.OffersView;

import app.trip.TripFieldMapper;

import images.ButtonConfig;

import app.mapping.MoneyMapper;

import app.profileedit.ProfileEditView;

import app.promo.PromoView;

import app.recipient.RecipientFields;
import app.recipient.RecipientView;

import orderdetails.ActionFactory;

import subjects.Dispatcher;

import kp.PairMapperFactory;

import items.ItemPosition;

import app.state.ViewState;

import app.settime.SetTimeView;
import app.settime.TimeChangeMapper;

import app.core3.ActivityFieldGetter;

import io.reactivex.rxjava3.core.ObservableSource;
import flow.Flow;

import operators.MappedFlow;

import strings.SessionInfo;
import driver.ui.ViewModelGetter;
import app.stripe.StripeView;

import trip.model.ServiceRequestSupplier;
import trip.model.SupplierPair;
import trip.model.ServiceValueSupplier;
import app.subscription.SubscriptionView;
import trip.model.FormattedTimeSupplier;


import app.timecheck.TimeCheckView;

import payment.presentation.PaymentViewExtractor;

import app.driver.ui2.ProviderFunction;
import app.driver.ui2.DriverViewState;

import app.offers.ValueExtractor;

import app.booking3.PlaceInfo;
import app.booking3.RouteSummary;
import app.booking3.RideQuote;
import app.booking3.LookupMode;
import app.booking3.BookingStats;

import pairs.PairedList;
import app.util.Triple;

import app.binding4.ButtonBinder;
import app.binding4.Binder2;
import app.binding4.SimpleBinder;
import app.binding4.DataBinder;
import app.binding4.TitleBinder;
import app.binding4.MenuBinder;
import app.binding4.ListSectionBinder;
import app.ui.MediaBinder;
import app.binding4.AbstractBinder;
import app.binding4.SwitchBinder;
import app.binding4.IntegerBinder;
import app.ui.TimePickerBinder;

import app.util.FlowUtils;
import app.text.MaskFormatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.TimeZone;

/**
 * One presenter class serving many screens; the int variant picks which view is built, which
 * pipeline is wired and which message handler runs. The same variant number must select matching
 * branches in createHandler, createPipeline, stream and handleMessage, since each branch
 * casts binding to a specific view type.
 */
public final class ScreenPresenter extends BaseScreen {

    /**
     * The screen number every switch in this class keys on. stream and handleMessage switch on it
     * directly, while createHandler and createPipeline switch on PendingKind.of(built, variant). A
     * value with no case of its own reaches the default branches, which build and handle the
     * recipient search view.
     */
    public final int variant;
    /**
     * Still false while the superclass constructor runs and set to true only in this constructor's
     * own body, so PendingKind.of in createHandler and createPipeline sees false for any call made
     * before that point and true afterwards.
     */
    private boolean built;
    /** The context's numbers as the locale writes them (AppContext.getDisplay()): PhoneSearchFragment's title step numbers. */
    public final AppContext.NumberDisplay resources;
    /**
     * Variant 0's fixed parts (a ScreenState over the AccountView: close button, title, three link
     * buttons), built with the view in createHandler; null for the other variants.
     */
    public Object screen;
    /** The controller's image loader (icons by name), as DriverRegistrationController reads it. */
    public final ImageLoader icons;

    /**
     * The variant goes to PendingKind.pass inside the super(...) argument, and the field is then
     * filled from PendingKind.take(), not from the parameter, so whatever take() returns is what
     * every later switch sees. context and navigator are inherited fields and are only read here
     * after super(...) returns.
     */
    public ScreenPresenter(ControllerConfig instatiationConfig, int variant) {
        super(PendingKind.pass(instatiationConfig, variant));
        this.variant = PendingKind.take();
        built = true;
        resources = context.getDisplay();
        // icons and navigator are one object; the dialog code calls navigator.get with names such
        // as "PAYMENT_FAILED", "LIKE" and "IC_BACKGROUND_RESTRICTIONS" to fetch the icons it
        // shows.
        this.icons = navigator;
    }

    /** The screen's binders (DriverMainPresenter.createHost reads variant 14's MapView as its DriverMainScreen). */
    public final AbstractBinder getB() {
        return handler;
    }

    /** The screen's texts under the name DriverMainPresenter.createHost reads (its title). */
    public final SessionInfo j() {
        return texts();
    }

    /** The screen's string table (DriverRegistrationController's link texts). */
    public final SessionInfo getInstance() {
        return context.strings();
    }

    /**
     * Handles every message for the map screen (variant 14). Message type is dispatched by
     * ordinal, so reordering DriverAction (app.ui.events) constants silently rebinds payloads to the wrong
     * widgets.
     */
    private final void handleMapMessage(Event event) {
        // The cast throws ClassCastException if an event meant for another screen reaches here;
        // handleMessage calls this method only in its variant 14 branch.
        Event message = (app.ui.events.OrderEvent) event;
        Enum type = message.type;
        Object payload = message.payload;
        int ordinal = ((app.ui.events.DriverAction) type).ordinal();
        // PRIMARY styles the single button of every ErrorFormat notice below. visible starts
        // false, and only cases 18 and 19 read it; since each call runs exactly one case, neither
        // sees a value set by the other.
        ButtonStyle primary = ButtonStyle.PRIMARY;
        boolean visible = false;
        AppContext context = this.context;
        AbstractBinder view = handler;
        switch (ordinal) {
            case 0: {
                // Cases 0, 4, 5, 11, 12, 13, 17 and 31 share one shape: the Boolean payload goes
                // straight to one binder's loading flag without a null check, so a null payload is
                // passed on as it is.
                ControlBinder progressOverlay = ((MapView) view).progressOverlay;
                Boolean value = (Boolean) payload;
                progressOverlay.loading.set(value);
                return;
            }
            case 1: {
                // Raw items become list rows through ViewSelector kind 24, and the list is shown
                // only when the collection has at least one element, so an empty update leaves the
                // message list hidden.
                Collection collection = (Collection) payload;
                MapView mapView = (MapView) view;
                mapView.messageList.setItems(ListMerger.map(collection, new ViewSelector(24)));
                mapView.messageList.setVisible(!collection.isEmpty());
                return;
            }
            case 2: {
                // Cases 2, 6 and 10 set the enabled flag of the heatmap, drivers and status
                // switches, and cases 3, 7 and 15 set the checked value of the heatmap, drivers
                // and traffic switches; the status switch gets its value in case 9. The user's own
                // flips of all four switches reach the action stream through onChange in
                // createPipeline.
                ControlBinder heatmapSwitch = ((MapView) view).heatmapSwitch;
                Boolean value = (Boolean) payload;
                heatmapSwitch.enabled.set(value);
                return;
            }
            case 3:
                ((MapView) view).heatmapSwitch.setValue((Boolean) payload);
                return;
            case 4: {
                ControlBinder heatmapSwitch = ((MapView) view).heatmapSwitch;
                Boolean value = (Boolean) payload;
                heatmapSwitch.loading.set(value);
                return;
            }
            case 5: {
                ControlBinder driversSwitch = ((MapView) view).driversSwitch;
                Boolean value = (Boolean) payload;
                driversSwitch.loading.set(value);
                return;
            }
            case 6: {
                ControlBinder driversSwitch = ((MapView) view).driversSwitch;
                Boolean value = (Boolean) payload;
                driversSwitch.enabled.set(value);
                return;
            }
            case 7:
                ((MapView) view).driversSwitch.setValue((Boolean) payload);
                return;
            case 8: {
                // Stats card: onlineMillis goes through formatHoursMinutes into the duration
                // label, earnings and income are formatted money, and the trip count uses the long
                // for its text but its int cast for the plural category. ratingLabel receives
                // stats.distance through formatAdaptive. When the money formatter returns null for
                // income, the income label is set to null rather than to incomeText(null).
                BookingStats stats = (BookingStats) payload;
                SessionInfo strings = texts();
                MapView mapView = (MapView) view;
                ControlBinder tripDurationLabel = mapView.tripDurationLabel;
                DurationFormatter durations = context.durationFormatter();
                long onlineMillis = stats.onlineMillis;
                long tripCount = stats.tripCount;
                tripDurationLabel.setValue(strings.onlineTimeText(durations.formatHoursMinutes(onlineMillis)));
                mapView.earningsLabel.setValue(context.moneyFormatter().format(stats.earnings));
                String income = context.moneyFormatter().format(stats.income);
                mapView.incomeLabel.setValue(income != null ? strings.incomeText(income) : null);
                mapView.tripCountLabel.setValue(strings.tripCountText(context.numberFormatter().formatLong(tripCount), context.pluralizer().pluralCategory((int) tripCount)));
                mapView.ratingLabel.setValue(context.getDistanceFormatter(null).formatAdaptive(stats.distance, true));
                return;
            }
            case 9: {
                Boolean value = (Boolean) payload;
                MapView mapView = (MapView) view;
                // One Boolean both checks the status switch and sets the working radius button's
                // loading flag, so a true payload turns both on and a false payload turns both
                // off.
                mapView.driverStatusSwitch.setValue(value);
                mapView.workingRadiusButton.loading.set(value);
                return;
            }
            case 10: {
                ControlBinder driverStatusSwitch = ((MapView) view).driverStatusSwitch;
                Boolean value = (Boolean) payload;
                driverStatusSwitch.enabled.set(value);
                return;
            }
            case 11: {
                ControlBinder driverStatusSwitch = ((MapView) view).driverStatusSwitch;
                Boolean value = (Boolean) payload;
                driverStatusSwitch.loading.set(value);
                return;
            }
            case 12: {
                ControlBinder backToTripButton = ((MapView) view).backToTripButton;
                Boolean value = (Boolean) payload;
                backToTripButton.loading.set(value);
                return;
            }
            case 13: {
                ControlBinder statusView = ((MapView) view).statusView;
                Boolean value = (Boolean) payload;
                statusView.loading.set(value);
                return;
            }
            case 14: {
                // A null restriction hides the block panel and leaves its labels as they were.
                // Otherwise the panel is shown, the till value is formatted with dateMedium, and
                // the reason label gets the many-cancellations text only for
                // CancellationLimit.TOO_MANY_CANCELLATIONS; every other reason gets the general
                // blocked text.
                ProfileRestriction block = (ProfileRestriction) payload;
                if (block == null) {
                    ((MapView) view).blockPanel.setVisible(false);
                    return;
                }
                MapView mapView = (MapView) view;
                mapView.blockPanel.setVisible(true);
                DateFormats dates = context.dateFormats();
                Long until = block.till;
                String untilText = dates.dateMedium.format(until);
                ControlBinder blockReasonLabel = mapView.blockReasonLabel;
                CancellationLimit reason = block.reason;
                SessionInfo common = context.commonTexts();
                blockReasonLabel.setValue(reason == CancellationLimit.TOO_MANY_CANCELLATIONS ? common.tooManyCancellationsText() : common.blockedText());
                mapView.blockUntilLabel.setValue(context.commonTexts().blockedUntilText(untilText));
                return;
            }
            case 15:
                ((MapView) view).trafficSwitch.setValue((Boolean) payload);
                return;
            case 16: {
                // first says whether the drive-home panel appears and second which button it
                // shows. first false hides the whole panel; first true with second true shows the
                // active button and badge and hides the plain button; first true with second false
                // shows only the plain button. Both buttons emit OPEN_DRIVE_ME_HOME_SCREEN in
                // createPipeline, so the same action fires whichever one is visible.
                BooleanPair driveHome = (BooleanPair) payload;
                if (!driveHome.first) {
                    ((MapView) view).driveHomePanel.setVisible(false);
                    return;
                }
                MapView mapView = (MapView) view;
                ControlBinder driveHomePanel = mapView.driveHomePanel;
                ControlBinder driveHomeButton = mapView.driveHomeButton;
                ControlBinder driveHomeActiveBadge = mapView.driveHomeActiveBadge;
                ControlBinder driveHomeActiveButton = mapView.driveHomeActiveButton;
                driveHomePanel.setVisible(true);
                if (driveHome.second) {
                    driveHomeActiveButton.setVisible(true);
                    driveHomeActiveBadge.setVisible(true);
                    driveHomeButton.setVisible(false);
                    return;
                }
                driveHomeActiveButton.setVisible(false);
                driveHomeActiveBadge.setVisible(false);
                driveHomeButton.setVisible(true);
                return;
            }
            case 17: {
                ControlBinder sosButton = ((MapView) view).sosButton;
                Boolean value = (Boolean) payload;
                sosButton.loading.set(value);
                return;
            }
            case 18: {
                // The radius label always gets the formatted active count, while the scheduled
                // label is shown only when pending is above zero. With active 5 and pending 0 the
                // label is hidden and its old text kept; with pending 3 it is shown and filled
                // with the formatted 3 and the plural category of 3. This case ends with break,
                // which also leaves the method.
                JobsCount schedule = (JobsCount) payload;
                NumberFormats numbers = context.numberFormatter();
                SessionInfo strings = texts();
                MapView mapView = (MapView) view;
                ControlBinder radiusLabel = mapView.radiusLabel;
                SwitchBinder scheduledLabel = mapView.scheduledLabel;
                radiusLabel.setValue(strings.radiusText(numbers.formatCount(schedule.active)));
                int scheduledCount = schedule.pending;
                if (scheduledCount > 0) {
                    visible = true;
                }
                scheduledLabel.setVisible(visible);
                if (visible) {
                    scheduledLabel.setValue(strings.scheduledJobsText(numbers.formatCount(scheduledCount), context.pluralizer().pluralCategory(scheduledCount)));
                }
                break;
            }
            case 19: {
                // The wallet button's text is set to an empty string and its visibility follows
                // the payload. visible is still false in this case, so a null balance hides the
                // button and any Money shows it.
                Money balance = (Money) payload;
                MapView mapView = (MapView) view;
                mapView.walletButton.setValue("");
                mapView.walletButton.setVisible(balance != null ? true : visible);
                return;
            }
            case 20: {
                // Location permission prompt: the allow action is EventFactory kind 16 and the
                // cancel action kind 8, the same kind that plain OK, cancel and close buttons use
                // across this class.
                DialogRequestHost dialogs = ((MapView) view).dialogs;
                DialogBuilder factory = new DialogBuilder(5);
                factory.addAction(new EventFactory(16), texts().allowLabel());
                factory.addCancel(new EventFactory(8), context.commonTexts().cancelLabel());
                factory.title = texts().locationPermissionTitle();
                factory.message = texts().locationPermissionMessage();
                dialogs.show(factory.build());
                return;
            }
            case 21: {
                // Cases 21, 22, 23, 24, 26 and 30 all go through ErrorFormat.show with one primary
                // OK button; only the title, the message and that button's EventFactory kind
                // differ (8, 18, 11, 12, 8 and 13 in that order).
                DialogRequestHost dialogs = ((MapView) view).dialogs;
                EventFactory actionId = new EventFactory(8);
                String okText = context.commonTexts().okLabel();
                ActionItem button = new ActionItem(actionId, new ButtonSpec(okText, primary));
                ErrorFormat.show(texts().mapNoticeTitle(), texts().mapNoticeMessage(), button, dialogs);
                return;
            }
            case 22: {
                // LinkStatus ordinal 0 picks the missing-link message and ordinal 1 the
                // pending-link message; any other status falls back to its enum string. The OK
                // button carries EventFactory kind 18.
                LinkStatus linkStatus = (LinkStatus) payload;
                int statusOrdinal = linkStatus.ordinal();
                String text = statusOrdinal != 0 ? statusOrdinal != 1 ? linkStatus.toString() : texts().linkPendingMessage() : texts().linkMissingMessage();
                DialogRequestHost dialogs = ((MapView) view).dialogs;
                EventFactory actionId = new EventFactory(18);
                String okText = context.commonTexts().okLabel();
                ActionItem button = new ActionItem(actionId, new ButtonSpec(okText, primary));
                ErrorFormat.show(texts().linkTitle(), text, button, dialogs);
                return;
            }
            case 23: {
                RouteInfo check = (RouteInfo) payload;
                OrderStage reason = check.info;
                Money minimum = check.startPoint;
                Money maximum = check.endPoint;
                // The cancelled order's stage (RouteInfo from DriverEventDispatcher): ordinals 0, 4
                // and 5 pick their own text, any other stage shows its enum name. The two amounts
                // are optional, so each case has a fallback sentence without a number.
                int reasonOrdinal = reason.ordinal();
                String text;
                if (reasonOrdinal != 0) {
                    if (reasonOrdinal != 4) {
                        if (reasonOrdinal != 5) {
                            text = check.info.toString();
                        } else if (maximum != null) {
                            String amount = context.moneyFormatter().format(maximum);
                            text = texts().aboveMaximumText(amount);
                        } else {
                            text = texts().aboveMaximumFallback();
                        }
                    } else if (minimum != null) {
                        String amount = context.moneyFormatter().format(minimum);
                        text = texts().belowMinimumText(amount);
                    } else {
                        text = texts().belowMinimumFallback();
                    }
                } else {
                    text = texts().checkFailedText();
                }
                DialogRequestHost dialogs = ((MapView) view).dialogs;
                EventFactory actionId = new EventFactory(11);
                String okText = context.commonTexts().okLabel();
                ActionItem button = new ActionItem(actionId, new ButtonSpec(okText, primary));
                ErrorFormat.show(texts().transferTitle(), text, button, dialogs);
                return;
            }
            case 24: {
                // The payload Money is formatted by the context's money formatter and placed in
                // the transfer amount sentence, under the same transfer title that case 23 uses.
                Money amount = (Money) payload;
                DialogRequestHost dialogs = ((MapView) view).dialogs;
                EventFactory actionId = new EventFactory(12);
                String okText = context.commonTexts().okLabel();
                ActionItem button = new ActionItem(actionId, new ButtonSpec(okText, primary));
                ErrorFormat.show(texts().transferTitle(), texts().transferAmountText(context.moneyFormatter().format(amount)), button, dialogs);
                return;
            }
            case 25: {
                // This dialog has no title: the optimization message gets two actions, open (kind
                // 9) and OK (kind 8), and both are added with addAction, so neither is registered
                // as the cancel action.
                DialogRequestHost dialogs = ((MapView) view).dialogs;
                DialogBuilder factory = new DialogBuilder(5);
                factory.addAction(new EventFactory(9), context.commonTexts().openLabel());
                factory.addAction(new EventFactory(8), context.commonTexts().okLabel());
                factory.message = texts().optimizationMessage();
                dialogs.show(factory.build());
                return;
            }
            case 26: {
                // The restriction notice is shown with a null title, so only the message and the
                // OK button carry text.
                DialogRequestHost dialogs = ((MapView) view).dialogs;
                EventFactory actionId = new EventFactory(8);
                String okText = context.commonTexts().okLabel();
                ActionItem button = new ActionItem(actionId, new ButtonSpec(okText, primary));
                ErrorFormat.show(null, texts().restrictionMessage(), button, dialogs);
                return;
            }
            case 27: {
                // Icon dialog: its main button opens settings through EventFactory kind 17, the
                // icon is fetched by name from navigator, and the secondary label is the common
                // "later" text; no action object is passed for that secondary label here.
                DialogRequestHost dialogs = ((MapView) view).dialogs;
                IconDialogBuilder builder = new IconDialogBuilder(new EventFactory(17), context.commonTexts().settingsButtonLabel());
                builder.icon = navigator.get("IC_BACKGROUND_RESTRICTIONS");
                builder.title = texts().backgroundTitle();
                builder.message = texts().backgroundMessage();
                builder.secondaryLabel = context.commonTexts().laterLabel();
                dialogs.show(builder.build());
                return;
            }
            case 28: {
                // Update notice with a single close action of kind 8, added with addAction rather
                // than addCancel.
                DialogRequestHost dialogs = ((MapView) view).dialogs;
                DialogBuilder factory = new DialogBuilder(5);
                factory.title = texts().updateTitle();
                factory.message = texts().updateMessage();
                factory.addAction(new EventFactory(8), context.commonTexts().closeLabel());
                dialogs.show(factory.build());
                return;
            }
            case 29: {
                // The Boolean payload decides whether a settings action (kind 10, labelled from
                // settingsTexts) is added next to the OK, which is registered as the cancel
                // action; false gives a dialog with OK alone.
                boolean showSettings = (Boolean) payload;
                DialogBuilder factory = new DialogBuilder(5);
                factory.title = context.commonTexts().locationTitle();
                factory.message = context.commonTexts().locationMessage();
                factory.addCancel(new EventFactory(8), context.commonTexts().okLabel());
                if (showSettings) {
                    factory.addAction(new EventFactory(10), settingsTexts().settingsLabel());
                }
                ((MapView) view).dialogs.show(factory.build());
                return;
            }
            case 30: {
                // The String payload is inserted into the driver notice message under the common
                // notice title, and OK carries kind 13.
                DialogRequestHost dialogs = ((MapView) view).dialogs;
                EventFactory actionId = new EventFactory(13);
                String okText = context.commonTexts().okLabel();
                ActionItem button = new ActionItem(actionId, new ButtonSpec(okText, primary));
                ErrorFormat.show(context.commonTexts().noticeTitle(), texts().driverNoticeMessage((String) payload), button, dialogs);
                return;
            }
            case 31: {
                ControlBinder walletProgress = ((MapView) view).walletProgress;
                Boolean value = (Boolean) payload;
                walletProgress.loading.set(value);
                return;
            }
            case 32: {
                // SOS confirmation: the String payload is the dialog message as it is, the call
                // button is kind 14 and the cancel option kind 15. The SOS button itself starts
                // hidden in createHandler, and in this method case 17 only sets its loading flag.
                DialogRequestHost dialogs = ((MapView) view).dialogs;
                IconDialogBuilder builder = new IconDialogBuilder(new EventFactory(14), texts().sosCallLabel());
                builder.title = texts().sosTitle();
                builder.message = (String) payload;
                builder.addOption(new EventFactory(15), texts().sosCancelLabel());
                dialogs.show(builder.build());
                return;
            }
            // Ordinals above 32 change nothing.
            default:
                break;
        }
    }

    /**
     * Builds the stream of user actions for the current variant by binding each widget event to an
     * action constant. Variant 5 returns an empty stream here because its actions are wired in
     * stream instead.
     */
    @Override
    public final Flow createPipeline() {
        // Each branch wraps this presenter in an EmailRequest with a factory of its own and ties
        // widget events to action constants with onClick, onChange, onEmit, onTextChange or
        // onQueryChange. It merges view.dialogs.results where the view has dialogs, then returns
        // build(). The branch is picked by PendingKind.of(built, variant), which is also what
        // createHandler switches on.
        switch (PendingKind.of(built, variant)) {
            case 0: {
                EmailRequest builder = new EmailRequest(this, new PresenterFactory(2));
                AccountView view = (AccountView) handler;
                // menuBinder and simpleBinder are read off the AccountView as constructed, because
                // createHandler assigns only the title, mode, confirm and contact binders.
                // handleMessage later drives confirmButton's visibility and text from the
                // AccountStatus.
                builder.onClick(view.menuBinder, AccountAction.EXIT);
                builder.onClick(view.simpleBinder, AccountAction.LOGOUT);
                builder.onClick(view.confirmButton, AccountAction.CONFIRM);
                builder.onClick(view.contactButton, AccountAction.CONTACT);
                return builder.build();
            }
            case 1: {
                EmailRequest builder = new EmailRequest(this, new PresenterFactory(7));
                CommentView view = (CommentView) handler;
                builder.onClick(view.menuBinder, CommentAction.EXIT);
                builder.onClick(view.sendButton, CommentAction.SEND);
                // Each edit of the comment input becomes COMMENT_CHANGED through onChange; the
                // input is the binding createHandler made with createBinding and ValueMapper kind
                // 27.
                builder.onChange(view.commentInput, CommentAction.COMMENT_CHANGED);
                return builder.build();
            }
            case 2: {
                EmailRequest builder = new EmailRequest(this, new SelectionMappers(20));
                ViewState view = (ViewState) handler;
                // The close menu (ProviderFunction kind 1) emits EXIT and the badge (kind 9) emits
                // SELECT; handleMessage's third event sets the enabled flag of this same badge.
                builder.onClick(view.dialog, LocationServicesAction.EXIT);
                builder.onClick(view.badge, LocationServicesAction.SELECT);
                // Dialog results are merged beside the widget events; variants 3, 6, 13, 14, 15
                // and the default branch do the same for their dialogs, while variants 0 and 1
                // merge none.
                builder.merge(view.dialogs.results);
                return builder.build();
            }
            case 3: {
                EmailRequest builder = new EmailRequest(this, new ScreenFactory(16));
                DriverViewState view = (DriverViewState) handler;
                builder.onClick(view.menuBinder, ChangeNotesAction.EXIT);
                // rideOffers is the DataBinder built with ValueExtractor kind 27; handleMessage
                // gives it its currency and zero placeholder. locationUpdates, whose enabled flag
                // handleMessage's fourth event sets, emits SEND.
                Flow amountChanges = view.rideOffers.amountChanges();
                TripFieldMapper parser = new TripFieldMapper(6);
                // Amount edits (Long) pass TripFieldMapper kind 6, a type check, before being emitted as CHANGE_AMOUNT.
                builder.onEmit(amountChanges, ChangeNotesAction.CHANGE_AMOUNT, parser);
                builder.onChange(view.earningsSummary, ChangeNotesAction.CHANGE_NOTES);
                builder.onClick(view.locationUpdates, ChangeNotesAction.SEND);
                builder.merge(view.dialogs.results);
                return builder.build();
            }
            case 4: {
                // The info screen's only action is EXIT from its menu.
                EmailRequest builder = new EmailRequest(this, new ScreenFactory(21));
                builder.onClick(((InfoView) handler).menuBinder, ExitAction.EXIT);
                return builder.build();
            }
            case 5:
                // Listing screen has no actions here; stream overrides the pipeline for
                // variant 5.
                return FlowUtils.wrap(Flow.from(q50.z_2.a));
            case 6: {
                // The main button emits GO_TO_STRIPE whatever its label reads, since handleMessage
                // only relabels it between the connect and dashboard texts; the already-have
                // button emits CONFIRM_ALREADY_HAVE.
                EmailRequest builder = new EmailRequest(this, new ScreenFactory(25));
                StripeView view = (StripeView) handler;
                builder.onClick(view.menuBinder, StripeAction.EXIT);
                builder.onClick(view.stripeButton, StripeAction.GO_TO_STRIPE);
                builder.onClick(view.alreadyHaveButton, StripeAction.CONFIRM_ALREADY_HAVE);
                builder.merge(view.dialogs.results);
                return builder.build();
            }
            case 7: {
                // The promo screen emits EXIT from its menu and TRY_IT from its try button.
                EmailRequest builder = new EmailRequest(this, new ScreenFactory(28));
                PromoView view = (PromoView) handler;
                builder.onClick(view.menuBinder, TripAction.EXIT);
                builder.onClick(view.tryButton, TripAction.TRY_IT);
                return builder.build();
            }
            case 8: {
                // The subscription screen only offers EXIT.
                EmailRequest builder = new EmailRequest(this, new ScreenFactory(29));
                builder.onClick(((SubscriptionView) handler).menuBinder, HelpAction.EXIT);
                return builder.build();
            }
            case 9: {
                // Only the settings and verify buttons are registered for the time check;
                // handleMessage disables verify while a check runs.
                EmailRequest builder = new EmailRequest(this, new PairMapperFactory(3));
                TimeCheckView view = (TimeCheckView) handler;
                builder.onClick(view.settingsButton, TimeSettingsAction.OPEN_TIME_SETTINGS);
                builder.onClick(view.verifyButton, TimeSettingsAction.VERIFY_TIME);
                return builder.build();
            }
            case 10: {
                EmailRequest builder = new EmailRequest(this, new PairMapperFactory(7));
                SetTimeView view = (SetTimeView) handler;
                builder.onClick(view.menuBinder, ScheduleAction.EXIT);
                // Picker time changes pass through TimeChangeMapper (this presenter, kind 0)
                // before being emitted as TIME_CHANGED. SET_TIME comes from the button whose
                // enabled flag handleMessage sets on ENABLE_SET_TIME.
                Dispatcher timeChanges = view.timePicker.timeChanges;
                TimeChangeMapper mapper = new TimeChangeMapper(this, 0);
                builder.onEmit(timeChanges, ScheduleAction.TIME_CHANGED, mapper);
                builder.onClick(view.setTimeButton, ScheduleAction.SET_TIME);
                return builder.build();
            }
            case 11: {
                EmailRequest builder = new EmailRequest(this, new PairMapperFactory(18));
                AmountView view = (AmountView) handler;
                builder.onClick(view.menuBinder, AmountAction.EXIT);
                // The amount field uses the same TripFieldMapper kind 6 as the transfer screen,
                // and DONE comes from the done button.
                Flow amountChanges = view.amountInput.amountChanges();
                TripFieldMapper parser = new TripFieldMapper(6);
                builder.onEmit(amountChanges, AmountAction.CHANGE_AMOUNT, parser);
                builder.onClick(view.doneButton, AmountAction.DONE);
                return builder.build();
            }
            case 12: {
                // The OffersView is held as an ExtendedSessionHandler, whose menuBinder and
                // simpleBinder emit EXIT and OPEN_ABOUT_PAGE; the ladder list it shows has no
                // action of its own here.
                EmailRequest builder = new EmailRequest(this, new PairMapperFactory(27));
                ExtendedSessionHandler view = (OffersView) handler;
                builder.onClick(view.menuBinder, AboutAction.EXIT);
                builder.onClick(view.simpleBinder, AboutAction.OPEN_ABOUT_PAGE);
                return builder.build();
            }
            case 13: {
                EmailRequest builder = new EmailRequest(this, new PairMapperFactory(28));
                ProfileEditView view = (ProfileEditView) handler;
                builder.onClick(view.menuBinder, ProfileAction.EXIT);
                builder.onClick(view.simpleBinder, ProfileAction.SAVE);
                // The photo and the photo button share EDIT_IMAGE, so tapping either yields the
                // same action; handleMessage's first event sets both of their enabled flags from
                // one Boolean.
                MenuBinder photo = view.photo;
                ProfileAction editImage = ProfileAction.EDIT_IMAGE;
                builder.onClick(photo, editImage);
                builder.onClick(view.photoButton, editImage);
                builder.onChange(view.nameInput, ProfileAction.NAME_CHANGED);
                // License text changes go through onTextChange with LicenseTextHandler (this
                // presenter, kind 19), not the plain onChange used for the name, and are emitted
                // as LICENSE_CHANGED.
                IntegerBinder licenseInput = view.licenseInput;
                LicenseTextHandler handler = new LicenseTextHandler(this, 19);
                builder.onTextChange(licenseInput, ProfileAction.LICENSE_CHANGED, handler);
                builder.merge(view.dialogs.results);
                return builder.build();
            }
            case 14: {
                EmailRequest builder = new EmailRequest(this, new PairMapperFactory(29));
                MapView view = (MapView) handler;
                builder.onClick(view.exitButton, DriverAction.EXIT);
                // Message list clicks come from the list's relay and are mapped by ViewSelector
                // kind 23, while handleMapMessage builds those rows with kind 24.
                Dispatcher messageClicks = view.messageList.relay;
                ViewSelector mapper = new ViewSelector(23);
                builder.onEmit(messageClicks, DriverAction.SHOW_MESSAGE_DETAILS, mapper);
                builder.onChange(view.heatmapSwitch, DriverAction.REQUEST_HEATMAP_UPDATES);
                builder.onChange(view.driversSwitch, DriverAction.REQUEST_DRIVERS_UPDATES);
                builder.onChange(view.driverStatusSwitch, DriverAction.SWITCH_DRIVER_STATUS);
                builder.onClick(view.backToTripButton, DriverAction.BACK_TO_TRIP);
                builder.onChange(view.trafficSwitch, DriverAction.SWITCH_TRAFFIC_STATE);
                // Both drive-home buttons emit OPEN_DRIVE_ME_HOME_SCREEN, and handleMapMessage
                // shows only one of them at a time.
                ButtonBinder driveHomeButton = view.driveHomeButton;
                DriverAction openDriveHome = DriverAction.OPEN_DRIVE_ME_HOME_SCREEN;
                builder.onClick(driveHomeButton, openDriveHome);
                builder.onClick(view.driveHomeActiveButton, openDriveHome);
                builder.onClick(view.sosButton, DriverAction.SOS_REQUESTED);
                builder.onClick(view.workingRadiusButton, DriverAction.SHOW_WORKING_RADIUS);
                builder.onClick(view.scheduledJobsButton, DriverAction.SHOW_SCHEDULED_JOBS);
                builder.onClick(view.walletButton, DriverAction.SHOW_WALLET);
                builder.merge(view.dialogs.results);
                return builder.build();
            }
            case 15: {
                EmailRequest builder = new EmailRequest(this, new ProjectionFunction(10));
                CostView view = (CostView) handler;
                builder.onClick(view.menuBinder, AmountChangeEvent.EXIT);
                // Cost changes are not registered with onEmit. costInput's amount changes first
                // run through a MappedFlow with a ConsumerAdapter around CostChangeHandler (this
                // presenter, kind 0) and the i50.f_2.d and i50.f_2.c arguments. The result is
                // mapped again by an ActionForwarder over this builder before being merged.
                // CONFIRM and the dialog results are registered after that.
                DataBinder costInput = view.costInput;
                CostChangeHandler handler = new CostChangeHandler(this, 0);
                Flow amountChanges = costInput.amountChanges();
                ConsumerAdapter consumer = new ConsumerAdapter(handler, 2);
                g50.f_2 onError = i50.f_2.d;
                i50.c_2 onComplete = i50.f_2.c;
                Flow observedChanges = FlowUtils.wrap(new MappedFlow(amountChanges, consumer, onError, onComplete));
                ActionForwarder forwarder = new ActionForwarder(builder, 2);
                builder.merge(FlowUtils.wrap(new MappedFlow(observedChanges, forwarder, 3)));
                builder.onClick(view.confirmButton, AmountChangeEvent.CONFIRM);
                builder.merge(view.dialogs.results);
                return builder.build();
            }
            default: {
                // The query input uses onQueryChange for CHANGE_SEARCH_QUERY, and clicks on result
                // rows (the list's relay) are mapped by RecipientFields kind 3 into
                // SELECT_RECIPIENT; the contacts and search-type buttons emit their own actions.
                EmailRequest builder = new EmailRequest(this, new ProjectionFunction(24));
                RecipientView view = (RecipientView) handler;
                builder.onClick(view.menuBinder, RecipientAction.EXIT);
                builder.onClick(view.searchTypeButton, RecipientAction.CHANGE_SEARCH_TYPE);
                builder.onClick(view.contactsButton, RecipientAction.SET_PHONE_FROM_CONTACTS);
                builder.onQueryChange(view.queryInput, RecipientAction.CHANGE_SEARCH_QUERY);
                Dispatcher resultClicks = view.resultList.relay;
                RecipientFields mapper = new RecipientFields(3);
                builder.onEmit(resultClicks, RecipientAction.SELECT_RECIPIENT, mapper);
                builder.merge(view.dialogs.results);
                return builder.build();
            }
        }
    }

    @Override
    public final AbstractBinder createHandler() {
        // Each branch constructs its view with this presenter and assigns one binder per widget:
        // SwitchBinder or TitleBinder for labels, ButtonBinder for buttons, ListSectionBinder for
        // lists, DataBinder for amount fields, toggle for switches and createBinding for free-text
        // inputs. Every binder is built from an extractor object holding a number, and within this
        // class no number repeats for the same extractor class.
        switch (PendingKind.of(built, variant)) {
            case 0: {
                // Variant 0 is the only branch that also fills the screen field, with a
                // ScreenState over this view, before its binders are set.
                AccountView view = new AccountView(this);
                screen = new ScreenState(view);
                ViewFieldExtractor titleField = new ViewFieldExtractor(11);
                view.titleLabel = new SwitchBinder(view, titleField);
                ViewFieldExtractor modeField = new ViewFieldExtractor(12);
                view.modeLabel = new SwitchBinder(view, modeField);
                ViewFieldExtractor confirmField = new ViewFieldExtractor(13);
                view.confirmButton = new ButtonBinder(view, confirmField);
                ViewFieldExtractor contactField = new ViewFieldExtractor(14);
                view.contactButton = new ButtonBinder(view, contactField);
                return view;
            }
            case 1: {
                CommentView view = new CommentView(this);
                ValueMapper titleField = new ValueMapper(25);
                view.titleLabel = new SwitchBinder(view, titleField);
                ValueMapper subtitleField = new ValueMapper(26);
                view.subtitleLabel = new SwitchBinder(view, subtitleField);
                view.commentInput = view.createBinding(new ValueMapper(27));
                ValueMapper sendField = new ValueMapper(28);
                view.sendButton = new ButtonBinder(view, sendField);
                return view;
            }
            case 2: {
                // Of these binders, dialog and badge feed createPipeline, while tertiaryAction,
                // secondaryAction, footer, badge and banner are what handleMessage writes; the
                // header title lands in both tertiaryAction and secondaryAction.
                ViewState view = new ViewState(this);
                ProviderFunction closeField = new ProviderFunction(1);
                view.dialog = new MenuBinder(view, closeField);
                ProviderFunction contentField = new ProviderFunction(2);
                view.header = new SwitchBinder(view, contentField);
                ProviderFunction headerField = new ProviderFunction(3);
                view.primaryAction = new TitleBinder(view, headerField);
                ProviderFunction descriptionField = new ProviderFunction(4);
                view.secondaryAction = new TitleBinder(view, descriptionField);
                ProviderFunction nameField = new ProviderFunction(5);
                view.tertiaryAction = new TitleBinder(view, nameField);
                ProviderFunction detailsField = new ProviderFunction(6);
                view.footer = new TitleBinder(view, detailsField);
                ProviderFunction dropZoneField = new ProviderFunction(7);
                view.banner = new Binder2(view, dropZoneField);
                ProviderFunction unusedField = new ProviderFunction(8);
                new ControlBinder(view, unusedField);
                ProviderFunction selectField = new ProviderFunction(9);
                view.badge = new SimpleBinder(view, selectField);
                return view;
            }
            case 3: {
                DriverViewState view = new DriverViewState(this);
                // busyState and pausedState are what handleMessage fills with a place's name and
                // address. rideOffers is the amount field, and locationUpdates is the send button,
                // built from ProviderFunction kind 0 rather than a ValueExtractor.
                ValueExtractor titleField = new ValueExtractor(23);
                view.offlineState = new TitleBinder(view, titleField);
                ValueExtractor subtitleField = new ValueExtractor(24);
                view.onlineState = new TitleBinder(view, subtitleField);
                ValueExtractor fromField = new ValueExtractor(25);
                view.busyState = new TitleBinder(view, fromField);
                ValueExtractor toField = new ValueExtractor(26);
                view.pausedState = new TitleBinder(view, toField);
                ValueExtractor amountField = new ValueExtractor(27);
                view.rideOffers = new DataBinder(view, amountField);
                // earningsSummary comes from createBinding rather than a binder constructor, as do
                // the comment, name, license and query inputs; createPipeline listens to it with
                // onChange for CHANGE_NOTES.
                view.earningsSummary = view.createBinding(new ValueExtractor(28));
                ValueExtractor feeField = new ValueExtractor(29);
                view.notificationState = new TitleBinder(view, feeField);
                ProviderFunction sendField = new ProviderFunction(0);
                view.locationUpdates = new SimpleBinder(view, sendField);
                return view;
            }
            case 4: {
                // The info view has a title and a rows list; handleMessage's branch for this
                // screen only casts the event and writes nothing.
                InfoView view = new InfoView(this);
                ProviderFunction titleField = new ProviderFunction(12);
                view.titleLabel = new SwitchBinder(view, titleField);
                ProviderFunction rowsField = new ProviderFunction(13);
                view.rows = new ListSectionBinder(view, rowsField);
                return view;
            }
            case 5: {
                // stream reads this list's selectedPosition, the menuBinder's relay and both
                // buttons' clicks, and handleMessage hides contentView while loading and can hide
                // the secondary button.
                ListingView view = new ListingView(this);
                ProviderFunction emptyField = new ProviderFunction(20);
                view.emptyView = new ControlBinder(view, emptyField);
                ProviderFunction titleField = new ProviderFunction(21);
                view.titleLabel = new SwitchBinder(view, titleField);
                ProviderFunction primaryField = new ProviderFunction(22);
                view.primaryButton = new ButtonBinder(view, primaryField);
                ProviderFunction secondaryField = new ProviderFunction(23);
                view.secondaryButton = new ButtonBinder(view, secondaryField);
                ProviderFunction contentField = new ProviderFunction(24);
                view.contentView = new ControlBinder(view, contentField);
                ProviderFunction listField = new ProviderFunction(25);
                view.list = new ListSectionBinder(view, listField);
                return view;
            }
            case 6: {
                // The two buttons use ViewModelGetter kinds 0 and 1 while the labels use
                // ProviderFunction kinds 27 to 29; statusLabel, hintLabel and both buttons change
                // with the connection state in handleMessage.
                StripeView view = new StripeView(this);
                ProviderFunction titleField = new ProviderFunction(27);
                view.titleLabel = new SwitchBinder(view, titleField);
                ProviderFunction statusField = new ProviderFunction(28);
                view.statusLabel = new SwitchBinder(view, statusField);
                ProviderFunction hintField = new ProviderFunction(29);
                view.hintLabel = new SwitchBinder(view, hintField);
                ViewModelGetter stripeField = new ViewModelGetter(0);
                view.stripeButton = new ButtonBinder(view, stripeField);
                ViewModelGetter alreadyHaveField = new ViewModelGetter(1);
                view.alreadyHaveButton = new ButtonBinder(view, alreadyHaveField);
                return view;
            }
            case 7: {
                // media gets a MediaBinder, which handleMessage fills from a String through
                // MediaContent.of.
                PromoView view = new PromoView(this);
                ViewModelGetter titleField = new ViewModelGetter(13);
                view.titleLabel = new SwitchBinder(view, titleField);
                ViewModelGetter descriptionField = new ViewModelGetter(14);
                view.descriptionLabel = new SwitchBinder(view, descriptionField);
                ViewModelGetter tryField = new ViewModelGetter(15);
                view.tryButton = new ButtonBinder(view, tryField);
                ViewModelGetter mediaField = new ViewModelGetter(16);
                view.media = new MediaBinder(view, mediaField);
                return view;
            }
            case 8: {
                // Two mirrored sections, current and upcoming, each with a title or start label, a
                // bonus label and a rows list, plus an empty label that handleMessage shows only
                // when neither plan exists.
                SubscriptionView view = new SubscriptionView(this);
                ViewModelGetter emptyField = new ViewModelGetter(17);
                view.emptyLabel = new SwitchBinder(view, emptyField);
                ViewModelGetter currentSectionField = new ViewModelGetter(18);
                view.currentSection = new ControlBinder(view, currentSectionField);
                ViewModelGetter currentTitleField = new ViewModelGetter(19);
                view.currentTitleLabel = new SwitchBinder(view, currentTitleField);
                ViewModelGetter currentBonusField = new ViewModelGetter(20);
                view.currentBonusLabel = new SwitchBinder(view, currentBonusField);
                ViewModelGetter currentRowsField = new ViewModelGetter(21);
                view.currentRows = new ListSectionBinder(view, currentRowsField);
                ViewModelGetter upcomingSectionField = new ViewModelGetter(22);
                view.upcomingSection = new ControlBinder(view, upcomingSectionField);
                ViewModelGetter upcomingStartField = new ViewModelGetter(23);
                view.upcomingStartLabel = new SwitchBinder(view, upcomingStartField);
                ViewModelGetter upcomingBonusField = new ViewModelGetter(24);
                view.upcomingBonusLabel = new SwitchBinder(view, upcomingBonusField);
                ViewModelGetter upcomingRowsField = new ViewModelGetter(25);
                view.upcomingRows = new ListSectionBinder(view, upcomingRowsField);
                return view;
            }
            case 9: {
                // sourceLabel, serverTimeLabel, deviceTimeLabel and differenceLabel receive
                // handleMessage's first four events in that order, and verifyProgress and
                // verifyButton the fifth.
                TimeCheckView view = new TimeCheckView(this);
                PaymentViewExtractor closeField = new PaymentViewExtractor(11);
                view.closeButton = new ButtonBinder(view, closeField);
                PaymentViewExtractor progressField = new PaymentViewExtractor(12);
                view.verifyProgress = new ControlBinder(view, progressField);
                PaymentViewExtractor sourceField = new PaymentViewExtractor(13);
                view.sourceLabel = new SwitchBinder(view, sourceField);
                PaymentViewExtractor serverTimeField = new PaymentViewExtractor(14);
                view.serverTimeLabel = new SwitchBinder(view, serverTimeField);
                PaymentViewExtractor deviceTimeField = new PaymentViewExtractor(15);
                view.deviceTimeLabel = new SwitchBinder(view, deviceTimeField);
                PaymentViewExtractor differenceField = new PaymentViewExtractor(16);
                view.differenceLabel = new SwitchBinder(view, differenceField);
                PaymentViewExtractor settingsField = new PaymentViewExtractor(17);
                view.settingsButton = new ButtonBinder(view, settingsField);
                PaymentViewExtractor verifyField = new PaymentViewExtractor(18);
                view.verifyButton = new ButtonBinder(view, verifyField);
                return view;
            }
            case 10: {
                // The TimePickerBinder exposes timeChanges, which createPipeline maps to
                // TIME_CHANGED.
                SetTimeView view = new SetTimeView(this);
                ActivityFieldGetter titleField = new ActivityFieldGetter(7);
                view.titleLabel = new SwitchBinder(view, titleField);
                ActivityFieldGetter pickerField = new ActivityFieldGetter(8);
                view.timePicker = new TimePickerBinder(view, pickerField);
                ActivityFieldGetter setTimeField = new ActivityFieldGetter(9);
                view.setTimeButton = new ButtonBinder(view, setTimeField);
                return view;
            }
            case 11: {
                AmountView view = new AmountView(this);
                ViewValueExtractor titleField = new ViewValueExtractor(24);
                view.titleLabel = new SwitchBinder(view, titleField);
                ViewValueExtractor amountField = new ViewValueExtractor(25);
                view.amountInput = new DataBinder(view, amountField);
                ViewValueExtractor doneField = new ViewValueExtractor(26);
                view.doneButton = new ButtonBinder(view, doneField);
                return view;
            }
            case 12: {
                // Only offerList is assigned; handleMessage fills it with one OfferItem per ladder
                // level.
                OffersView view = new OffersView(this);
                FieldExtractor listField = new FieldExtractor(16);
                view.offerList = new ListSectionBinder(view, listField);
                return view;
            }
            case 13: {
                // photo is a MenuBinder and photoButton a ButtonBinder, both emitting EDIT_IMAGE;
                // nameInput and licenseInput come from createBinding.
                ProfileEditView view = new ProfileEditView(this);
                FieldExtractor titleField = new FieldExtractor(19);
                view.titleLabel = new SwitchBinder(view, titleField);
                FieldExtractor photoField = new FieldExtractor(20);
                view.photo = new MenuBinder(view, photoField);
                FieldExtractor photoButtonField = new FieldExtractor(21);
                view.photoButton = new ButtonBinder(view, photoButtonField);
                view.nameInput = view.createBinding(new FieldExtractor(22));
                view.licenseInput = view.createBinding(new FieldExtractor(23));
                return view;
            }
            case 14: {
                // The map view gets every widget that handleMapMessage and createPipeline touch
                // for variant 14.
                MapView view = new MapView(this);
                FieldExtractor overlayField = new FieldExtractor(25);
                view.progressOverlay = new ControlBinder(view, overlayField);
                FieldExtractor exitField = new FieldExtractor(27);
                view.exitButton = new ButtonBinder(view, exitField);
                ViewSelector statusField = new ViewSelector(7);
                view.statusView = new ControlBinder(view, statusField);
                // toggle builds the four switches, driver status, drivers, traffic and heatmap,
                // from ViewSelector kinds 8, 16, 17 and 2.
                view.driverStatusSwitch = view.toggle(new ViewSelector(8));
                ViewSelector backToTripField = new ViewSelector(9);
                view.backToTripButton = new ButtonBinder(view, backToTripField);
                ViewSelector messagesField = new ViewSelector(10);
                view.messageList = new ListSectionBinder(view, messagesField);
                ViewSelector blockPanelField = new ViewSelector(11);
                view.blockPanel = new ControlBinder(view, blockPanelField);
                ViewSelector blockReasonField = new ViewSelector(12);
                view.blockReasonLabel = new SwitchBinder(view, blockReasonField);
                ViewSelector blockUntilField = new ViewSelector(13);
                view.blockUntilLabel = new SwitchBinder(view, blockUntilField);
                ViewSelector scheduledJobsField = new ViewSelector(14);
                view.scheduledJobsButton = new ButtonBinder(view, scheduledJobsField);
                ViewSelector radiusField = new ViewSelector(6);
                view.radiusLabel = new SwitchBinder(view, radiusField);
                ViewSelector scheduledField = new ViewSelector(15);
                view.scheduledLabel = new SwitchBinder(view, scheduledField);
                view.driversSwitch = view.toggle(new ViewSelector(16));
                view.trafficSwitch = view.toggle(new ViewSelector(17));
                ViewSelector driveHomeActiveField = new ViewSelector(18);
                view.driveHomeActiveButton = new ButtonBinder(view, driveHomeActiveField);
                ViewSelector driveHomeField = new ViewSelector(19);
                view.driveHomeButton = new ButtonBinder(view, driveHomeField);
                ViewSelector driveHomePanelField = new ViewSelector(20);
                view.driveHomePanel = new ControlBinder(view, driveHomePanelField);
                ViewSelector driveHomeBadgeField = new ViewSelector(21);
                view.driveHomeActiveBadge = new ControlBinder(view, driveHomeBadgeField);
                ViewSelector workingRadiusField = new ViewSelector(22);
                view.workingRadiusButton = new ButtonBinder(view, workingRadiusField);
                // The trip duration, trip count and rating labels use FieldExtractor kinds 26, 28
                // and 29, like the overlay (25) and exit button (27); every other map widget uses
                // a ViewSelector.
                FieldExtractor tripDurationField = new FieldExtractor(26);
                view.tripDurationLabel = new SwitchBinder(view, tripDurationField);
                FieldExtractor tripCountField = new FieldExtractor(28);
                view.tripCountLabel = new SwitchBinder(view, tripCountField);
                FieldExtractor ratingField = new FieldExtractor(29);
                view.ratingLabel = new SwitchBinder(view, ratingField);
                ViewSelector earningsField = new ViewSelector(0);
                view.earningsLabel = new SwitchBinder(view, earningsField);
                ViewSelector incomeField = new ViewSelector(1);
                view.incomeLabel = new SwitchBinder(view, incomeField);
                view.heatmapSwitch = view.toggle(new ViewSelector(2));
                ViewSelector sosField = new ViewSelector(3);
                ButtonBinder sosButton = view.sosButton = new ButtonBinder(view, sosField);
                ViewSelector walletField = new ViewSelector(4);
                view.walletButton = new ButtonBinder(view, walletField);
                ViewSelector walletProgressField = new ViewSelector(5);
                view.walletProgress = new ControlBinder(view, walletProgressField);
                // The SOS button starts hidden; in this class handleMapMessage only sets its
                // loading flag.
                sosButton.setVisible(false);
                return view;
            }
            case 15: {
                // The cost view is built with ArgumentMapper kinds 1 to 4. costInput is a
                // DataBinder whose currency, value and helper text handleMessage rewrites.
                CostView view = new CostView(this);
                ArgumentMapper titleField = new ArgumentMapper(1);
                view.titleLabel = new SwitchBinder(view, titleField);
                ArgumentMapper subtitleField = new ArgumentMapper(2);
                view.subtitleLabel = new SwitchBinder(view, subtitleField);
                ArgumentMapper costField = new ArgumentMapper(3);
                view.costInput = new DataBinder(view, costField);
                ArgumentMapper confirmField = new ArgumentMapper(4);
                view.confirmButton = new ButtonBinder(view, confirmField);
                return view;
            }
            default: {
                // The title and empty labels are TitleBinders, and contactsButton is a MenuBinder
                // that handleMessage hides during name search. resultList is the list whose row
                // clicks createPipeline maps.
                RecipientView view = new RecipientView(this);
                app.dialog4.ValueExtractor titleField = new app.dialog4.ValueExtractor(26);
                view.titleLabel = new TitleBinder(view, titleField);
                app.dialog4.ValueExtractor searchTypeField = new app.dialog4.ValueExtractor(27);
                view.searchTypeButton = new ButtonBinder(view, searchTypeField);
                view.queryInput = view.createBinding(new app.dialog4.ValueExtractor(28));
                app.dialog4.ValueExtractor contactsField = new app.dialog4.ValueExtractor(29);
                view.contactsButton = new MenuBinder(view, contactsField);
                RecipientFields emptyField = new RecipientFields(0);
                view.emptyLabel = new TitleBinder(view, emptyField);
                RecipientFields resultsField = new RecipientFields(1);
                view.resultList = new ListSectionBinder(view, resultsField);
                return view;
            }
        }
    }

    @Override
    public Flow stream() {
        // Switches on variant directly rather than through PendingKind.of. Only the listing screen
        // has its own stream; every other variant returns super.stream().
        switch (variant) {
            case 5: {
                // Four sources, list position selections, back menu clicks and primary and
                // secondary button clicks, are each mapped by an OfferFunction of kind 10, 11, 12
                // or 13. Each is wrapped with FlowUtils.wrap and then merged into one flow.
                ListingView view = (ListingView) handler;
                Dispatcher listUpdates = view.list.selectedPosition;
                OfferFunction listMapper = new OfferFunction(10);
                Flow listActions = FlowUtils.wrap(new MappedFlow(listUpdates, listMapper, 3));
                Dispatcher backClicks = view.menuBinder.relay;
                OfferFunction backMapper = new OfferFunction(11);
                Flow backActions = FlowUtils.wrap(new MappedFlow(backClicks, backMapper, 3));
                Dispatcher primaryClicks = view.primaryButton.clicks;
                OfferFunction primaryMapper = new OfferFunction(12);
                Flow primaryActions = FlowUtils.wrap(new MappedFlow(primaryClicks, primaryMapper, 3));
                Dispatcher secondaryClicks = view.secondaryButton.clicks;
                OfferFunction secondaryMapper = new OfferFunction(13);
                Flow merged = Flow.merge(new ObservableSource[]{listActions, backActions, primaryActions, FlowUtils.wrap(new MappedFlow(secondaryClicks, secondaryMapper, 3))});
                // The merged flow is flat-mapped with i50.f_2.a, 4 and d50.f_2.d as given, and
                // that result is the listing screen's whole stream.
                g50.h_2 identity = i50.f_2.a;
                return merged.flatMap(identity, 4, d50.f_2.d);
            }
            default:
                return super.stream();
        }
    }

    @Override
    public final void handleMessage(Event event) {
        // screen is a local copy of variant and hides the screen field inside this method.
        // Messages are routed by the stored number alone, not through PendingKind.of.
        int screen = variant;
        ButtonStyle primary = ButtonStyle.PRIMARY;
        // missingText stays null; case 15 passes it to currencyText when the converted currency is
        // null.
        String missingText = null;
        AppContext context = this.context;
        AbstractBinder view = handler;
        switch (screen) {
            case 0: {
                // Account screen: the first event sets the online or offline mode label, the
                // second shows confirm only for ACTIVE or NOT_ACTIVATED, the third sets the
                // contact button's loading flag, and the fourth starts or stops the control
                // channel. Ordinals above 3 do nothing.
                Event message = (CalendarEvent) event;
                Enum type = message.type;
                Object payload = message.payload;
                int ordinal = ((app.ui.events.ContactAction) type).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal == 3) {
                                if ((Boolean) payload) {
                                    // A true payload hands the control channel an ActionCallback
                                    // over the common texts with kind 2 through setHashedValue,
                                    // and false calls clearPending; the Stripe and cost screens
                                    // use the same pair.
                                    HashedTextPresenter loader = ((AccountView) view).controlChannel;
                                    SessionInfo common = context.commonTexts();
                                    loader.setHashedValue(new ActionCallback(common, 2));
                                } else {
                                    ((AccountView) view).controlChannel.clearPending();
                                }
                            }
                        } else {
                            ControlBinder contactButton = ((AccountView) view).contactButton;
                            Boolean value = (Boolean) payload;
                            contactButton.loading.set(value);
                        }
                    } else {
                        // Confirm is visible for exactly two statuses: ACTIVE shows it with the
                        // common OK label and NOT_ACTIVATED with the activate label. Any other
                        // status hides it and leaves its last label; confirmLabel and
                        // confirmButton are the same binder.
                        AccountStatus status = (AccountStatus) payload;
                        AccountView accountView = (AccountView) view;
                        ControlBinder confirmButton = accountView.confirmButton;
                        ControlBinder confirmLabel = accountView.confirmButton;
                        AccountStatus notActivated = AccountStatus.NOT_ACTIVATED;
                        AccountStatus active = AccountStatus.ACTIVE;
                        confirmButton.setVisible(active == status || notActivated == status);
                        if (active == status) {
                            confirmLabel.setValue(context.commonTexts().okLabel());
                        } else if (notActivated == status) {
                            confirmLabel.setValue(texts().activateLabel());
                        }
                    }
                } else {
                    boolean online = (Boolean) payload;
                    ((AccountView) view).modeLabel.setValue(online ? texts().onlineModeLabel() : texts().offlineModeLabel());
                }
                return;
            }
            case 1: {
                Event message = (CommentMessage) event;
                // Only the first TitleAction is handled: NO_FUNDS puts the no-funds text in the
                // title, and any other PaymentError, null included, puts the general payment error
                // text there.
                if (((TitleAction) message.type).ordinal() == 0) {
                    ((CommentView) view).titleLabel.setValue((PaymentError) message.payload == PaymentError.NO_FUNDS ? context.commonTexts().noFundsText() : context.commonTexts().paymentErrorText());
                }
                return;
            }
            case 2: {
                // Location services screen: ordinal 0 writes the header, 1 switches the banner's
                // pin content, and 2 sets the select badge's enabled flag.
                Event message = (SelectionMessage) event;
                Enum type = message.type;
                Object payload = message.payload;
                int ordinal = ((app.ui.events.WaypointEvent) type).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            ControlBinder selectButton = ((ViewState) view).badge;
                            Boolean value = (Boolean) payload;
                            selectButton.enabled.set(value);
                        }
                    } else {
                        // WorkingState ordinal 0 dispatches PinContent.EMPTY and ordinal 1
                        // PinContent.SQUEEZED; any other state leaves the banner as it is.
                        int phaseOrdinal = ((WorkingState) payload).ordinal();
                        if (phaseOrdinal != 0) {
                            if (phaseOrdinal == 1) {
                                ((ViewState) view).banner.dispatch(PinContent.SQUEEZED);
                            }
                        } else {
                            ((ViewState) view).banner.dispatch(PinContent.EMPTY);
                        }
                    }
                } else {
                    // The title goes into both tertiaryAction and secondaryAction, but only
                    // tertiaryAction is hidden when ListMerger.hasText reports no text; the
                    // subtitle goes to the footer under the same visibility rule.
                    Request header = (Request) payload;
                    ViewState selectionView = (ViewState) view;
                    ControlBinder nameLabel = selectionView.tertiaryAction;
                    TitleBinder detailsLabel = selectionView.footer;
                    nameLabel.setValue(header.title);
                    selectionView.tertiaryAction.setVisible(ListMerger.hasText(header.title));
                    selectionView.secondaryAction.setValue(header.title);
                    detailsLabel.setValue(header.subtitle);
                    detailsLabel.setVisible(ListMerger.hasText(header.subtitle));
                }
                return;
            }
            case 3: {
                // Transfer screen ordinals: 0 loading, 1 currency, 2 place, 3 send enabled, 4 like
                // dialog and 5 payment failure dialog.
                Event message = (TransferMessage) event;
                Enum type = message.type;
                Object payload = message.payload;
                int ordinal = ((app.ui.events.RecipientEvent) type).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                ImageLoader iconProvider = navigator;
                                if (ordinal != 4) {
                                    if (ordinal == 5) {
                                        DialogRequestHost dialogs = ((DriverViewState) view).dialogs;
                                        ArrayList list = new ArrayList<>();
                                        EmptyImageSource icon = iconProvider.get("PAYMENT_FAILED");
                                        String title = texts().paymentFailedTitle();
                                        TransferStatus failure = (TransferStatus) payload;
                                        SessionInfo strings = texts();
                                        int failureOrdinal = failure.ordinal();
                                        // TransferStatus ordinal 1 gives card declined, 2
                                        // insufficient funds, 3 card expired and 4 limit exceeded;
                                        // ordinal 0 and anything past 4 show the enum's own
                                        // string. The single close button uses the secondary style
                                        // and EventFactory kind 8.
                                        String text = failureOrdinal != 1
                                                ? failureOrdinal != 2
                                                ? failureOrdinal != 3 ? failureOrdinal != 4 ? failure.toString() : strings.limitExceededText() : strings.cardExpiredText()
                                                : strings.insufficientFundsText() : strings.cardDeclinedText();
                                        EventFactory closeAction = new EventFactory(8);
                                        String closeText = context.commonTexts().closeLabel();
                                        ButtonStyle secondary = ButtonStyle.SECONDARY;
                                        ButtonSpec label = new ButtonSpec(closeText, secondary);
                                        list.add(new ActionItem(closeAction, label));
                                        if (list.size() == 0) {
                                            throw new RuntimeException("SelectionDialog should have at least one action to select");
                                        }
                                        // The fullscreen dialog gets the icon, title, message and
                                        // action list, with null in its fourth and sixth
                                        // arguments.
                                        dialogs.show(new FullscreenDialogInfo(icon, title, text, null, list, null));
                                    }
                                } else {
                                    // like.first is the place and like.second the money. The title
                                    // is the like title and the formatted amount joined by "\r\n",
                                    // and the text is the place's name and address joined the same
                                    // way. The OK button uses ConstantFactory kind 17 rather than
                                    // an EventFactory.
                                    PairedList like = (PairedList) payload;
                                    DialogRequestHost dialogs = ((DriverViewState) view).dialogs;
                                    ArrayList list = new ArrayList<>();
                                    EmptyImageSource icon = iconProvider.get("LIKE");
                                    String title = MaskFormatter.concat(texts().likeTitle(), "\r\n", context.moneyFormatter().format((Money) like.second));
                                    PlaceInfo addresses = (PlaceInfo) like.first;
                                    String text = MaskFormatter.concat(addresses.name, "\r\n", addresses.address);
                                    ConstantFactory callbackId = new ConstantFactory(17);
                                    String okText = context.commonTexts().okLabel();
                                    ButtonSpec label = new ButtonSpec(okText, primary);
                                    list.add(new ActionItem(callbackId, label));
                                    if (list.size() == 0) {
                                        throw new RuntimeException("SelectionDialog should have at least one action to select");
                                    }
                                    dialogs.show(new FullscreenDialogInfo(icon, title, text, null, list, null));
                                }
                            } else {
                                ControlBinder sendButton = ((DriverViewState) view).locationUpdates;
                                Boolean value = (Boolean) payload;
                                sendButton.enabled.set(value);
                            }
                        } else {
                            PlaceInfo addresses = (PlaceInfo) payload;
                            DriverViewState transferView = (DriverViewState) view;
                            transferView.busyState.setValue(addresses.name);
                            transferView.pausedState.setValue(addresses.address);
                        }
                    } else {
                        // A currency change updates three things on the amount field:
                        // pipelineSource, the currency label (a null currency gives
                        // currencyLabel(null)), and a placeholder showing a Money of 0 formatted
                        // in that currency. The amount and cost screens repeat the same steps.
                        CurrencyCode currency = (CurrencyCode) payload;
                        DriverViewState transferView = (DriverViewState) view;
                        DataBinder amountInput = transferView.rideOffers;
                        amountInput.pipelineSource = currency;
                        SessionInfo strings = texts();
                        amountInput.setCurrencyText(strings.currencyLabel(currency == null ? null : currency.toString()));
                        DataBinder amountField = transferView.rideOffers;
                        context.moneyFormatter();
                        String zeroText = MoneyFormatter.formatMoney(new Money(Long.valueOf(0L), currency));
                        amountField.placeholder.set(zeroText);
                    }
                } else {
                    ControlBinder progressView = ((DriverViewState) view).controlBinder;
                    Boolean value = (Boolean) payload;
                    progressView.loading.set(value);
                }
                return;
            }
            case 4: {
                // The info screen has nothing to update; the cast still throws if an event of
                // another type arrives.
                EmptyEventMessage message = (EmptyEventMessage) event;
                return;
            }
            case 5: {
                // Listing screen: ordinal 0 replaces the list items, each mapped with
                // ProviderFunction kind 26; 1 applies the loading state; 2 hides the secondary
                // button.
                Event message = (ListMessage) event;
                Enum type = message.type;
                Object payload = message.payload;
                int ordinal = ((app.ui.events.RestrictionAction) type).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            ((ListingView) view).secondaryButton.setVisible(false);
                        }
                    } else {
                        // While loading, both buttons show loading and contentView is hidden;
                        // false clears both flags and shows contentView. A null payload throws
                        // when unboxed into loading, before any widget changes.
                        Boolean value = (Boolean) payload;
                        boolean loading = value;
                        ListingView listingView = (ListingView) view;
                        listingView.primaryButton.loading.set(value);
                        listingView.secondaryButton.loading.set(value);
                        listingView.contentView.setVisible(!loading);
                    }
                } else {
                    List list = (List) payload;
                    ((ListingView) view).list.setItems(ListMerger.map(list, new ProviderFunction(26)));
                }
                return;
            }
            case 6: {
                // Stripe screen: ordinal 0 connection state, 1 control channel, 2 info dialog.
                Event message = (StripeMessage) event;
                Enum type = message.type;
                Object payload = message.payload;
                int ordinal = ((app.ui.events.OnboardingEvent) type).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            DialogRequestHost dialogs = ((StripeView) view).dialogs;
                            ConstantFactory callbackId = new ConstantFactory(20);
                            String closeText = context.commonTexts().closeLabel();
                            ButtonSpec label = new ButtonSpec(closeText, primary);
                            ActionItem button = new ActionItem(callbackId, label);
                            // The info dialog's single close button uses ConstantFactory kind 20.
                            ErrorFormat.show(texts().stripeInfoTitle(), texts().stripeInfoMessage(), button, dialogs);
                        }
                    } else if ((Boolean) payload) {
                        HashedTextPresenter loader = ((StripeView) view).controlChannel;
                        SessionInfo common = context.commonTexts();
                        loader.setHashedValue(new ActionCallback(common, 2));
                    } else {
                        ((StripeView) view).controlChannel.clearPending();
                    }
                } else {
                    // Connected: the status reads connected, the hint is shown, the main button
                    // takes the dashboard label and already-have is shown. Not connected: the
                    // not-connected status, hint hidden, the connect label and already-have
                    // hidden.
                    boolean connected = (Boolean) payload;
                    SessionInfo strings = texts();
                    if (connected) {
                        StripeView stripeView = (StripeView) view;
                        stripeView.statusLabel.setValue(strings.stripeConnectedText());
                        stripeView.hintLabel.setVisible(true);
                        stripeView.stripeButton.setValue(strings.stripeDashboardLabel());
                        stripeView.alreadyHaveButton.setVisible(true);
                    } else {
                        StripeView stripeView = (StripeView) view;
                        stripeView.statusLabel.setValue(strings.stripeNotConnectedText());
                        stripeView.hintLabel.setVisible(false);
                        stripeView.stripeButton.setValue(strings.stripeConnectLabel());
                        stripeView.alreadyHaveButton.setVisible(false);
                    }
                }
                return;
            }
            case 7: {
                Event message = (app.ui.events.OnboardingEventMessage) event;
                Enum type = message.type;
                Object payload = message.payload;
                // Ordinal 0 loads media from the String payload. Ordinal 1 sets title and
                // description together from PromoType: 0 gives the promo texts and 1 the
                // used-promo texts, while any other type leaves both labels as they were.
                int ordinal = ((app.ui.events.PromoScreenEvent) type).ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        PromoType stage = (PromoType) payload;
                        int titleOrdinal = stage.ordinal();
                        if (titleOrdinal != 0) {
                            if (titleOrdinal == 1) {
                                ((PromoView) view).titleLabel.setValue(texts().promoUsedTitle());
                            }
                        } else {
                            ((PromoView) view).titleLabel.setValue(texts().promoTitle());
                        }
                        int descriptionOrdinal = stage.ordinal();
                        if (descriptionOrdinal != 0) {
                            if (descriptionOrdinal == 1) {
                                ((PromoView) view).descriptionLabel.setValue(texts().promoUsedDescription());
                            }
                        } else {
                            ((PromoView) view).descriptionLabel.setValue(texts().promoDescription());
                        }
                    }
                } else {
                    MediaContent content = MediaContent.of((String) payload);
                    ((PromoView) view).media.setValue(content);
                }
                return;
            }
            case 8: {
                // Only SHOW_SUBSCRIPTION_INFO is handled. snapshot.count becomes the current
                // section's bonus badge and snapshot.total the upcoming one; each badge shows only
                // when its number is non-null, and the upcoming one also needs a next plan.
                Event message = (SubscriptionMessage) event;
                if (message.type == app.ui.events.SubscriptionInfoEvent.SHOW_SUBSCRIPTION_INFO) {
                    SubscriptionSnapshot snapshot = (SubscriptionSnapshot) message.payload;
                    DriverSubscriptionInfo info = snapshot.profile;
                    Integer upcomingBonus = snapshot.total;
                    Integer currentBonus = snapshot.count;
                    // With a current plan and no next plan, the empty label is hidden, the current
                    // section is shown, and the upcoming section is hidden with a null start text
                    // and an empty rows list; with neither plan only the empty label shows.
                    boolean hasCurrent;
                    if (info.current != null) {
                        hasCurrent = true;
                    } else {
                        hasCurrent = false;
                    }
                    boolean hasUpcoming;
                    if (info.next != null) {
                        hasUpcoming = true;
                    } else {
                        hasUpcoming = false;
                    }
                    boolean hasAny = hasCurrent || hasUpcoming;
                    SubscriptionView subscriptionView = (SubscriptionView) view;
                    ControlBinder emptyLabel = subscriptionView.emptyLabel;
                    SwitchBinder upcomingBonusLabel = subscriptionView.upcomingBonusLabel;
                    SwitchBinder currentBonusLabel = subscriptionView.currentBonusLabel;
                    emptyLabel.setVisible(!hasAny);
                    subscriptionView.currentSection.setVisible(hasCurrent);
                    if (currentBonus != null) {
                        currentBonusLabel.setValue(texts().countBadge(String.valueOf(currentBonus)));
                    }
                    currentBonusLabel.setVisible(currentBonus != null);
                    ListSectionBinder currentRows = subscriptionView.currentRows;
                    List rows;
                    if (hasCurrent) {
                        DriverSubscriptionPlanInfo plan = info.current;
                        long startTime = info.nextBillingAt;
                        Integer remainingCount = info.paidOrdersLeft;
                        // Current rows: planRows(plan), then a paid-orders-left row when that
                        // count is above zero (3 adds it, 0 or null does not), then a row built on
                        // nextBillingAt with FormattedTimeSupplier kind 0 when the plan has a
                        // subscription fee.
                        ArrayList planRows = planRows(plan);
                        rows = planRows;
                        if (remainingCount != null && remainingCount.intValue() > 0) {
                            ServiceValueSupplier rowTitle = new ServiceValueSupplier(this, 0);
                            BaseMessage rowText = new BaseMessage(1, this, remainingCount);
                            planRows.add(new SupplierPair(rowTitle, rowText));
                        }
                        if (plan.subscriptionFee != null) {
                            ServiceValueSupplier rowTitle = new ServiceValueSupplier(this, 3);
                            FormattedTimeSupplier rowText = new FormattedTimeSupplier(this, startTime, 0);
                            planRows.add(new SupplierPair(rowTitle, rowText));
                        }
                    } else {
                        rows = Collections.EMPTY_LIST;
                    }
                    currentRows.setValue(rows);
                    subscriptionView.upcomingSection.setVisible(hasUpcoming);
                    ControlBinder upcomingStartLabel = subscriptionView.upcomingStartLabel;
                    String startText;
                    if (hasUpcoming) {
                        SessionInfo strings = texts();
                        DateFormats dates = context.dateFormats();
                        long startTime = info.nextBillingAt;
                        // The upcoming section shows the same info.nextBillingAt that the current
                        // section uses for its promo row.
                        startText = strings.startsOnText(dates.dateLong.format(Long.valueOf(startTime)));
                    } else {
                        startText = null;
                    }
                    upcomingStartLabel.setValue(startText);
                    if (hasUpcoming && upcomingBonus != null) {
                        upcomingBonusLabel.setValue(texts().countBadge(String.valueOf(upcomingBonus)));
                    }
                    upcomingBonusLabel.setVisible(hasUpcoming && upcomingBonus != null);
                    ListSectionBinder upcomingRows = subscriptionView.upcomingRows;
                    List nextRows;
                    if (hasUpcoming) {
                        DriverSubscriptionPlanInfo upcomingPlan = info.next;
                        // Upcoming rows: planRows(next) plus one more row from
                        // ServiceValueSupplier kind 4 and ServiceRequestSupplier kind 2 over the
                        // upcoming plan, added whatever the plan holds.
                        ArrayList planRows = planRows(upcomingPlan);
                        nextRows = planRows;
                        ServiceValueSupplier rowTitle = new ServiceValueSupplier(this, 4);
                        ServiceRequestSupplier rowText = new ServiceRequestSupplier(this, upcomingPlan, 2);
                        planRows.add(new SupplierPair(rowTitle, rowText));
                    } else {
                        nextRows = Collections.EMPTY_LIST;
                    }
                    upcomingRows.setValue(nextRows);
                }
                return;
            }
            case 9: {
                Event message = (TimeCheckMessage) event;
                Enum type = message.type;
                Object payload = message.payload;
                // Time check ordinals: 0 source, 1 server time, 2 device time, 3 difference, 4
                // verifying state, and 5 hands the current state, if any, to ActionDispatcher kind
                // 6.
                int ordinal = ((app.ui.events.TimeSettingsAction) type).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    if (ordinal == 5) {
                                        currentState().ifPresent(new ActionDispatcher(6));
                                    }
                                } else {
                                    // While verifying, the progress shows loading and the verify
                                    // button is disabled; a false payload clears loading and
                                    // enables the button again.
                                    Boolean value = (Boolean) payload;
                                    boolean verifying = value;
                                    TimeCheckView timeCheckView = (TimeCheckView) view;
                                    timeCheckView.verifyProgress.loading.set(value);
                                    timeCheckView.verifyButton.setEnabled(!verifying);
                                }
                            } else {
                                // A null difference hides the label and sets it to null; otherwise
                                // the text is wrapped in timeDifferenceText and shown.
                                String difference = (String) payload;
                                TimeCheckView timeCheckView = (TimeCheckView) view;
                                timeCheckView.differenceLabel.setVisible(difference != null);
                                timeCheckView.differenceLabel.setValue(difference != null ? texts().timeDifferenceText(difference) : null);
                            }
                        } else {
                            ((TimeCheckView) view).deviceTimeLabel.setValue(texts().deviceTimeText((String) payload));
                        }
                    } else {
                        // A null server time hides the label and sets it to null; otherwise the
                        // timestamp is formatted and wrapped in serverTimeText.
                        ServerTime serverTime = (ServerTime) payload;
                        SwitchBinder serverTimeLabel = ((TimeCheckView) view).serverTimeLabel;
                        serverTimeLabel.setVisible(serverTime != null);
                        if (serverTime != null) {
                            DateFormats dates = context.dateFormats();
                            long timestamp = serverTime.timestamp;
                            // offset is cast to int and passed to TimeZone.getAvailableIDs, which
                            // takes a raw offset in milliseconds. With 3600000 the first zone ID
                            // with that raw offset is used; an offset matching no zone gives an
                            // empty array, and the timestamp is formatted in the formatter's own
                            // zone.
                            String[] availableIDs = TimeZone.getAvailableIDs((int) serverTime.offset);
                            String timeText;
                            if (availableIDs.length > 0) {
                                // Format in the server's zone, then restore the shared formatter's zone.
                                TimeZone timeZone = dates.time.getTimeZone();
                                dates.time.setTimeZone(TimeZone.getTimeZone(availableIDs[0]));
                                timeText = dates.time.format(Long.valueOf(timestamp));
                                dates.time.setTimeZone(timeZone);
                            } else {
                                timeText = dates.time.format(Long.valueOf(timestamp));
                            }
                            serverTimeLabel.setValue(texts().serverTimeText(timeText));
                        } else {
                            serverTimeLabel.setValue(null);
                        }
                    }
                } else {
                    TimezoneEvent source = (TimezoneEvent) payload;
                    ControlBinder sourceLabel = ((TimeCheckView) view).sourceLabel;
                    String sourceText;
                    // TimezoneEvent (TimeCheckPresenter): ordinal 0 TIMEZONE (only the zone is
                    // wrong), 1 TIME_AND_TIMEZONE; null clears the label.
                    if (source != null) {
                        int sourceOrdinal = source.ordinal();
                        if (sourceOrdinal == 0) {
                            sourceText = texts().networkSourceText();
                        } else if (sourceOrdinal == 1) {
                            sourceText = texts().gpsSourceText();
                        } else {
                            sourceText = null;
                        }
                    } else {
                        sourceText = null;
                    }
                    sourceLabel.setValue(sourceText);
                }
                return;
            }
            case 10: {
                // Only ENABLE_SET_TIME is handled, and its Boolean sets the set-time button's
                // enabled flag.
                Event message = (SetTimeMessage) event;
                if (message.type == SetTimeAction.ENABLE_SET_TIME) {
                    ControlBinder setTimeButton = ((SetTimeView) view).setTimeButton;
                    Boolean value = (Boolean) message.payload;
                    setTimeButton.enabled.set(value);
                }
                return;
            }
            case 11: {
                Event message = (RecipientEventMessage) event;
                Enum type = message.type;
                Object payload = message.payload;
                // Amount screen: ordinal 0 sets the title from SummaryType (0 the order amount
                // title, 1 the car amount title); 1 applies a currency as on the transfer screen;
                // 2 writes a Money into the field as text through the static
                // MoneyFormatter.formatMoney.
                int ordinal = ((PaymentTypeEvent) type).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            Money amount = (Money) payload;
                            DataBinder amountField = ((AmountView) view).amountInput;
                            context.moneyFormatter();
                            amountField.setText(MoneyFormatter.formatMoney(amount));
                        }
                    } else {
                        CurrencyCode currency = (CurrencyCode) payload;
                        AmountView amountView = (AmountView) view;
                        DataBinder amountInput = amountView.amountInput;
                        amountInput.pipelineSource = currency;
                        SessionInfo strings = texts();
                        amountInput.setCurrencyText(strings.currencyLabel(currency == null ? null : currency.toString()));
                        DataBinder amountField = amountView.amountInput;
                        context.moneyFormatter();
                        String zeroText = MoneyFormatter.formatMoney(new Money(Long.valueOf(0L), currency));
                        amountField.placeholder.set(zeroText);
                    }
                } else {
                    int modeOrdinal = ((SummaryType) payload).ordinal();
                    if (modeOrdinal != 0) {
                        if (modeOrdinal == 1) {
                            ((AmountView) view).titleLabel.setValue(texts().carAmountTitle());
                        }
                    } else {
                        ((AmountView) view).titleLabel.setValue(texts().orderAmountTitle());
                    }
                }
                return;
            }
            case 12: {
                Event message = (CancellationEventMessage) event;
                if (((SubscriptionEvent) message.type).ordinal() == 0) {
                    // stops holds one RideQuote per level, and pickupSequence the current level
                    // number, which may be null. createdAt is the deadline shown in several texts,
                    // and distance, count, duration, fare, rate and dropoffSequence are the
                    // driver's progress figures used below.
                    RouteSummary board = (RouteSummary) message.payload;
                    Integer zero = 0;
                    ArrayList levels = board.stops;
                    Integer currentLevel = board.pickupSequence;
                    int size = levels.size();
                    ArrayList list = new ArrayList<>(size);
                    int selectedIndex;
                    if (!levels.isEmpty()) {
                        SessionInfo common = context.commonTexts();
                        SessionInfo extra = extraTexts();
                        SessionInfo strings = texts();
                        NumberFormats numbers = context.numberFormatter();
                        MoneyFormatter moneyFormatter = context.moneyFormatter();
                        // minLevel and maxLevel are the smallest and largest values FieldExtractor
                        // kinds 17 and 18 take from the stops, ordered by OfferKeys kinds 0 and 1.
                        // Each level's passengers value is compared with them to flag the lowest
                        // and highest level.
                        int minLevel = (Integer) levels.stream().map(new FieldExtractor(17))
                                .min(Comparator.comparingInt(new OfferKeys(0))).orElse(zero);
                        int maxLevel = (Integer) levels.stream().map(new FieldExtractor(18))
                                .max(Comparator.comparingInt(new OfferKeys(1))).orElse(zero);
                        DateFormats dates = context.dateFormats();
                        long deadline = board.createdAt;
                        String deadlineText = dates.dateTimeMedium.format(Long.valueOf(deadline));
                        selectedIndex = -1;
                        // With levels 1, 2 and 3 and current 2: level 1 is passed and lowest, so
                        // it gets base texts and no conditions. Level 2 is current and gets the
                        // current texts and highlighted goals. Level 3 is next and highest but not
                        // current, so it is locked, yet isNext still highlights its goals.
                        for (RideQuote level : (ArrayList<RideQuote>) levels) {
                            boolean passed;
                            // passed means a current level exists and this level's number is below
                            // it; with current 2, only level 1 is passed.
                            if (currentLevel != null && level.passengers < currentLevel.intValue()) {
                                passed = true;
                            } else {
                                passed = false;
                            }
                            int levelNumber = level.passengers;
                            double requiredAcceptance = level.latitude;
                            Money bonus = level.price;
                            int isLowest;
                            if (levelNumber == minLevel) {
                                isLowest = 1;
                            } else {
                                isLowest = 0;
                            }
                            boolean isHighest;
                            if (levelNumber == maxLevel) {
                                isHighest = true;
                            } else {
                                isHighest = false;
                            }
                            boolean isCurrent;
                            if (currentLevel != null && levelNumber == currentLevel.intValue()) {
                                isCurrent = true;
                            } else {
                                isCurrent = false;
                            }
                            // isNext is 1 when the level number is the current one plus one, so
                            // with current 2 level 3 is next. A null current makes every level
                            // neither passed, current nor next.
                            int isNext = currentLevel != null && levelNumber == currentLevel.intValue() + 1 ? 1 : 0;
                            float acceptanceRate = board.distance;
                            int onlineHours = board.count;
                            long completedTrips = board.duration;
                            float completionRate = board.fare;
                            double cancellationRate = board.rate;
                            Integer delta = board.dropoffSequence;
                            // Passed levels get the passed texts, the current level gets the
                            // current texts with the deadline in its label, and all others get the
                            // upcoming texts; the badge is the formatted level number.
                            String levelLabel = passed ? strings.passedLevelLabel() : isCurrent ? strings.currentLevelLabel(deadlineText) : strings.upcomingLevelLabel();
                            String levelBadge = strings.countBadge(numbers.formatCount(levelNumber));
                            String levelStatus = passed ? strings.passedLevelStatus() : isCurrent ? strings.currentLevelStatus() : strings.upcomingLevelStatus();
                            ArrayList details = new ArrayList<>();
                            OrderFee limit = level.origin;
                            OrderFee fee = level.destination;
                            int extraMinutes = level.duration;
                            // A bonus row appears only when the level has a price; its title
                            // counts level.timestamp cast to int, with that number's plural
                            // category, and its value is the formatted price.
                            if (bonus != null) {
                                int duration = (int) level.timestamp;
                                String title = strings.bonusRowTitle(numbers.formatCount(duration), context.pluralizer().pluralCategory(duration));
                                String value = moneyFormatter.format(bonus);
                                details.add(new LadderSubscriptionItem(title, value));
                            }
                            // An extra-time row appears when duration is non-zero; on the current
                            // level with a non-null dropoffSequence, the formatted delta and count
                            // are combined through common.withDelta.
                            if (extraMinutes != 0) {
                                String title = strings.extraTimeTitle();
                                String value = numbers.formatCount(extraMinutes);
                                if (isCurrent && delta != null) {
                                    value = common.withDelta(numbers.formatInteger(delta), value);
                                }
                                details.add(new LadderSubscriptionItem(title, value));
                            }
                            // The fee row (the level's destination) comes before the limit row
                            // (its origin), and both are formatted by FeeTexts.format.
                            if (fee != null) {
                                String title = strings.feeTitle();
                                String value = FeeTexts.format(fee, moneyFormatter, numbers);
                                details.add(new LadderSubscriptionItem(title, value));
                            }
                            if (limit != null) {
                                String title = strings.limitTitle();
                                String value = FeeTexts.format(limit, moneyFormatter, numbers);
                                details.add(new LadderSubscriptionItem(title, value));
                            }
                            String statusTitle;
                            String statusText;
                            String conditionsText;
                            // Status order matters: the lowest level wins first, so a current
                            // level that is also the lowest still gets the base-level texts and an
                            // empty conditions label. Then come passed, then current and highest
                            // (top level), then current, and anything else is locked with the
                            // deadline.
                            if (isLowest != 0) {
                                statusTitle = strings.baseLevelTitle();
                                statusText = strings.baseLevelText();
                                conditionsText = "";
                            } else if (passed) {
                                statusTitle = strings.passedTitle();
                                statusText = strings.passedText(deadlineText);
                                conditionsText = strings.conditionsLabel();
                            } else if (isCurrent && isHighest) {
                                statusTitle = strings.topLevelTitle();
                                statusText = strings.topLevelText();
                                conditionsText = strings.conditionsLabel();
                            } else if (isCurrent) {
                                statusTitle = strings.currentTitle();
                                statusText = strings.currentText();
                                conditionsText = strings.conditionsLabel();
                            } else {
                                statusTitle = strings.lockedTitle();
                                statusText = strings.lockedText(deadlineText);
                                conditionsText = strings.conditionsLabel();
                            }
                            Triple status = new Triple(statusTitle, statusText, conditionsText);
                            List conditions;
                            // Conditions exist only for levels neither lowest nor passed.
                            // highlight is 1 for the current or the next level, and only then can
                            // a goal be marked met or shown as progress; later levels list bare
                            // thresholds with met false.
                            if (isLowest == 0 && !passed) {
                                int highlight;
                                if (!isCurrent && isNext == 0) {
                                    highlight = 0;
                                } else {
                                    highlight = 1;
                                }
                                ArrayList conditionList = new ArrayList<>();
                                conditions = conditionList;
                                float requiredCompletion = level.surge;
                                double maxCancellation = level.longitude;
                                int requiredTrips = level.minutes;
                                int requiredHours = level.distance;
                                // A threshold below zero adds no goal, for acceptance, hours,
                                // trips and cancellation alike. Acceptance is met when highlighted
                                // and the board's distance figure is at least the requirement, and
                                // the threshold is printed with getFormatter(2, 2, false) inside
                                // percentText.
                                if (requiredAcceptance >= 0.0) {
                                    boolean met = highlight != 0 && acceptanceRate >= requiredAcceptance;
                                    String title = strings.acceptanceLabel();
                                    String value = extra.percentText(numbers.getFormatter(2, 2, false).format(requiredAcceptance));
                                    conditionList.add(new LadderGoal(title, value, met));
                                }
                                if (requiredHours >= 0) {
                                    String title = strings.hoursLabel();
                                    String value = numbers.formatCount(requiredHours);
                                    // Highlighted hour and trip goals show progress as done over
                                    // required: 12 online hours against 40 reads "12 / 40" with
                                    // met false, and 45 reads "45 / 40" with met true.
                                    if (highlight != 0) {
                                        boolean met = onlineHours >= requiredHours;
                                        String progress = MaskFormatter.concat(numbers.formatCount(onlineHours), " / ", value);
                                        conditionList.add(new LadderGoal(title, progress, met));
                                    } else {
                                        conditionList.add(new LadderGoal(title, value, false));
                                    }
                                }
                                if (requiredTrips >= 0) {
                                    String title = strings.tripsLabel();
                                    String value = numbers.formatCount(requiredTrips);
                                    if (highlight != 0) {
                                        boolean met = completedTrips >= requiredTrips;
                                        String progress = MaskFormatter.concat(numbers.formatLong(completedTrips), " / ", value);
                                        conditionList.add(new LadderGoal(title, progress, met));
                                    } else {
                                        conditionList.add(new LadderGoal(title, value, false));
                                    }
                                }
                                // Completion adds a goal only when above zero; it is held on a 0
                                // to 100 scale and divided by 100 for formatPercent, so 95 becomes
                                // 0.95.
                                if (requiredCompletion > 0.0F) {
                                    boolean met = highlight != 0 && completionRate >= requiredCompletion;
                                    String title = strings.completionLabel();
                                    String value = extra.percentText(numbers.formatPercent(requiredCompletion / 100.0F));
                                    conditionList.add(new LadderGoal(title, value, met));
                                }
                                // Cancellation is met when the rate is at or below the maximum.
                                // The same divide-by-100 applies, and the value is wrapped with
                                // ratingText unless the maximum is exactly zero.
                                if (maxCancellation >= 0.0) {
                                    boolean met = highlight != 0 && cancellationRate <= maxCancellation;
                                    String title = strings.cancellationLabel();
                                    String value = numbers.formatPercent(maxCancellation / 100.0);
                                    if (maxCancellation != 0.0) {
                                        value = extra.ratingText(value);
                                    }
                                    conditionList.add(new LadderGoal(title, value, met));
                                }
                            } else {
                                conditions = Collections.EMPTY_LIST;
                            }
                            String title = (String) status.first;
                            String text = (String) status.second;
                            String conditionsLabel = (String) status.third;
                            list.add(new OfferItem(passed, isHighest, isCurrent, levelLabel, levelBadge, levelStatus, details, title, text, conditions, conditionsLabel));
                            // selectedIndex ends as the index of the last current level in the
                            // list; with levels 1, 2 and 3 and current 2 it is 1.
                            if (isCurrent) {
                                selectedIndex = list.size() - 1;
                            }
                        }
                    } else {
                        selectedIndex = -1;
                    }
                    OffersView offersView = (OffersView) view;
                    offersView.offerList.setItems(list);
                    // With no current level selectedIndex stays -1 and no scroll is asked for.
                    if (selectedIndex >= 0) {
                        // Scroll now if the adapter is attached, otherwise keep the position pending.
                        ListSectionBinder offerList = offersView.offerList;
                        ItemPosition position = offerList.pendingScroll = new ItemPosition(0, selectedIndex);
                        ListItemsView adapter = (ListItemsView) offerList.value;
                        if (adapter != null) {
                            adapter.scrollTo(position);
                            offerList.pendingScroll = null;
                        }
                    }
                }
                return;
            }
            case 13: {
                Event message = (ProfileEditMessage) event;
                Enum type = message.type;
                Object payload = message.payload;
                DialogRequestHost dialogs;
                ActionItem button;
                String title;
                String text;
                // Profile edit ordinals: 0 busy state, 1 photo, 2 name, 3 license, 4 photo source
                // dialog, 5 hand-off to the current state, 6 permission dialog, 7 license help, 8
                // and 10 error notices, 9 profile notice.
                switch (((app.ui.events.ProfileEditEvent) type).ordinal()) {
                    case 0: {
                        // The same Boolean drives six properties, including both loading and
                        // enabled on the save button.
                        Boolean value = (Boolean) payload;
                        ProfileEditView editView = (ProfileEditView) view;
                        editView.simpleBinder.loading.set(value);
                        editView.simpleBinder.enabled.set(value);
                        editView.photo.enabled.set(value);
                        editView.photoButton.enabled.set(value);
                        editView.nameInput.enabled.set(value);
                        editView.licenseInput.enabled.set(value);
                        return;
                    }
                    case 1: {
                        // A null picture still goes to setIcon and switches the button to the
                        // add-photo label; any picture gives the change-photo label.
                        ButtonConfig picture = (ButtonConfig) payload;
                        ProfileEditView editView = (ProfileEditView) view;
                        editView.photo.setIcon(picture);
                        editView.photoButton.setValue(picture != null ? context.commonTexts().changePhotoLabel() : context.commonTexts().addPhotoLabel());
                        return;
                    }
                    case 2:
                        ((ProfileEditView) view).nameInput.setText((String) payload);
                        return;
                    case 3:
                        ((ProfileEditView) view).licenseInput.setText((String) payload);
                        return;
                    case 4: {
                        // The photo source dialog offers cancel (kind 8), camera (5) and gallery
                        // (6), plus remove (7) only when canRemove is true.
                        boolean canRemove = (Boolean) payload;
                        SessionInfo common = context.commonTexts();
                        DialogBuilder factory = new DialogBuilder(5);
                        factory.addCancel(new EventFactory(8), common.cancelLabel());
                        factory.addOption(new EventFactory(5), common.cameraLabel());
                        factory.addOption(new EventFactory(6), common.galleryLabel());
                        if (canRemove) {
                            factory.addOption(new EventFactory(7), common.removePhotoLabel());
                        }
                        ((ProfileEditView) view).dialogs.show(factory.build());
                        return;
                    }
                    case 5:
                        // ActionConsumer receives the whole message with kind 2 and runs only when
                        // currentState() holds a value.
                        currentState().ifPresent(new ActionConsumer(message, 2));
                        return;
                    case 6: {
                        ImageSource source = (ImageSource) payload;
                        SessionInfo common = context.commonTexts();
                        DialogBuilder factory = new DialogBuilder(5);
                        factory.title = common.permissionTitle();
                        // CAMERA gives the camera permission text and any other source, null
                        // included, the storage text; the settings action is kind 4 and cancel
                        // kind 8.
                        factory.message = source == ImageSource.CAMERA ? common.cameraPermissionText() : common.storagePermissionText();
                        factory.addAction(new EventFactory(4), settingsTexts().settingsLabel());
                        factory.addCancel(new EventFactory(8), common.cancelLabel());
                        DialogState dialog = factory.build();
                        ((ProfileEditView) view).dialogs.show(dialog);
                        return;
                    }
                    case 7: {
                        ProfileEditView editView = (ProfileEditView) view;
                        editView.licenseInput.setHelperText(texts().licenseHelp());
                        editView.licenseInput.focus();
                        return;
                    }
                    case 8: {
                        // Cases 8 and 10 only fill dialogs, button, title and text and then break;
                        // the shared ErrorFormat.show after the switch shows them, while every
                        // other case returns before reaching it.
                        dialogs = ((ProfileEditView) view).dialogs;
                        EventFactory actionId = new EventFactory(8);
                        String okText = context.commonTexts().okLabel();
                        ButtonSpec label = new ButtonSpec(okText, primary);
                        button = new ActionItem(actionId, label);
                        title = context.commonTexts().profileTitle();
                        // ErrorMessages.describe turns the ProfileErrorCode payload into text from
                        // the common texts, with null as its third argument.
                        text = ErrorMessages.describe(context.commonTexts(), (ProfileErrorCode) payload, null);
                        break;
                    }
                    case 9: {
                        DialogRequestHost dialogHost = ((ProfileEditView) view).dialogs;
                        DialogBuilder factory = new DialogBuilder(5);
                        factory.addCancel(new EventFactory(8), context.commonTexts().cancelLabel());
                        factory.title = context.commonTexts().profileTitle();
                        factory.message = context.commonTexts().profileNoticeMessage();
                        // The profile notice offers cancel (kind 8) and its own action (kind 3)
                        // under the profile title.
                        factory.addAction(new EventFactory(3), context.commonTexts().profileNoticeAction());
                        dialogHost.show(factory.build());
                        return;
                    }
                    case 10: {
                        dialogs = ((ProfileEditView) view).dialogs;
                        EventFactory actionId = new EventFactory(8);
                        String okText = context.commonTexts().okLabel();
                        ButtonSpec label = new ButtonSpec(okText, primary);
                        button = new ActionItem(actionId, label);
                        title = context.commonTexts().errorTitle();
                        text = context.commonTexts().errorMessage();
                        break;
                    }
                    default:
                        // Unknown ordinals return without showing anything.
                        return;
                }
                ErrorFormat.show(title, text, button, dialogs);
                return;
            }
            case 14:
                // The map screen has its own handler because of its many message types.
                handleMapMessage(event);
                return;
            case 15: {
                Event message = (app.ui.events.MapEventMessage) event;
                Enum type = message.type;
                Object payload = message.payload;
                // Cost screen: ordinal 0 currency (the API currency converted by
                // MoneyMapper.currencyOf), 1 price as the field value with the helper cleared, 2
                // price in the helper text followed by a newline and the cost change note, 3
                // confirm enabled, 4 control channel.
                int ordinal = ((app.ui.events.BalanceEvent) type).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal == 4) {
                                    if ((Boolean) payload) {
                                        HashedTextPresenter loader = ((CostView) view).controlChannel;
                                        SessionInfo common = context.commonTexts();
                                        loader.setHashedValue(new ActionCallback(common, 2));
                                    } else {
                                        ((CostView) view).controlChannel.clearPending();
                                    }
                                }
                            } else {
                                ControlBinder confirmButton = ((CostView) view).confirmButton;
                                Boolean value = (Boolean) payload;
                                confirmButton.enabled.set(value);
                            }
                        } else {
                            // Both price events convert the ApiMoney through MoneyMapper.toMoney
                            // and format it inside extraTexts().priceText; here the helper text
                            // reads the price text, then "\n", then the note.
                            Money price = MoneyMapper.toMoney((ApiMoney) payload);
                            ((CostView) view).costInput.setHelperText(extraTexts().priceText(context.moneyFormatter().format(price)) + "\n" + texts().costChangeNote());
                        }
                    } else {
                        Money price = MoneyMapper.toMoney((ApiMoney) payload);
                        CostView costView = (CostView) view;
                        costView.costInput.setValue(extraTexts().priceText(context.moneyFormatter().format(price)));
                        costView.costInput.setHelperText(null);
                    }
                } else {
                    CurrencyCode currency = MoneyMapper.currencyOf((app.api.CurrencyCode) payload);
                    CostView costView = (CostView) view;
                    DataBinder costInput = costView.costInput;
                    costInput.pipelineSource = currency;
                    SessionInfo extra = extraTexts();
                    // This screen labels its currency with extraTexts().currencyText, where the
                    // transfer and amount screens use texts().currencyLabel.
                    costInput.setCurrencyText(extra.currencyText(currency != null ? currency.toString() : missingText));
                    DataBinder costField = costView.costInput;
                    context.moneyFormatter();
                    String zeroText = MoneyFormatter.formatMoney(new Money(Long.valueOf(0L), currency));
                    costField.placeholder.set(zeroText);
                }
                return;
            }
            default: {
                Event message = (app.ui.events.SearchEventMessage) event;
                Enum type = message.type;
                Object payload = message.payload;
                // Recipient search: 0 loading, 1 search mode, 2 search type chooser, 3 hand-off to
                // the current state, 4 focus the query, 5 results, 6 results loading.
                switch (((app.ui.events.RecipientSearchEvent) type).ordinal()) {
                    case 0: {
                        ControlBinder progressView = ((RecipientView) view).controlBinder;
                        Boolean value = (Boolean) payload;
                        progressView.loading.set(value);
                        break;
                    }
                    case 1: {
                        // LookupMode 0 is phone search: the phone label, setCount(2), the phone
                        // hint and the contacts button shown. Mode 1 is name search: the name
                        // label, setCount(1), the name hint and contacts hidden. After any mode,
                        // even one past 1, the query text is cleared with setText(null).
                        LookupMode searchType = (LookupMode) payload;
                        SessionInfo strings = texts();
                        int ordinal = searchType.ordinal();
                        if (ordinal != 0) {
                            if (ordinal == 1) {
                                RecipientView recipientView = (RecipientView) view;
                                ButtonBinder searchTypeButton = recipientView.searchTypeButton;
                                IntegerBinder queryInput = recipientView.queryInput;
                                searchTypeButton.setValue(strings.nameSearchLabel());
                                queryInput.setCount(1);
                                queryInput.setHint(strings.nameHint());
                                recipientView.contactsButton.setVisible(false);
                            }
                        } else {
                            RecipientView recipientView = (RecipientView) view;
                            ButtonBinder searchTypeButton = recipientView.searchTypeButton;
                            IntegerBinder queryInput = recipientView.queryInput;
                            searchTypeButton.setValue(strings.phoneSearchLabel());
                            queryInput.setCount(2);
                            queryInput.setHint(strings.phoneHint());
                            recipientView.contactsButton.setVisible(true);
                        }
                        ((RecipientView) view).queryInput.setText(null);
                        break;
                    }
                    case 2: {
                        SessionInfo strings = texts();
                        DialogBuilder factory = new DialogBuilder(5);
                        factory.title = strings.searchTypeTitle();
                        // The search type chooser uses ActionFactory kinds 12, 13 and 14 for name,
                        // phone and cancel, not the EventFactory used by the other dialogs.
                        factory.addOption(new ActionFactory(12), strings.nameSearchLabel());
                        factory.addOption(new ActionFactory(13), strings.phoneSearchLabel());
                        factory.addCancel(new ActionFactory(14), context.commonTexts().cancelLabel());
                        DialogState dialog = factory.build();
                        ((RecipientView) view).dialogs.show(dialog);
                        break;
                    }
                    case 3:
                        // ActionDispatcher kind 24 runs only if currentState() holds a value.
                        currentState().ifPresent(new ActionDispatcher(24));
                        break;
                    case 4:
                        ((RecipientView) view).queryInput.focus();
                        break;
                    case 5: {
                        // Result rows are mapped with RecipientFields kind 2, and clicks on them
                        // are mapped through kind 3 in createPipeline.
                        List list = (List) payload;
                        ((RecipientView) view).resultList.setItems(ListMerger.map(list, new RecipientFields(2)));
                        break;
                    }
                    case 6: {
                        // Loading shows the loading flag on emptyLabel and hides the results; a
                        // null payload throws when unboxed, before either change.
                        Boolean value = (Boolean) payload;
                        boolean loading = value;
                        RecipientView recipientView = (RecipientView) view;
                        recipientView.emptyLabel.loading.set(value);
                        recipientView.resultList.setVisible(!loading);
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
     * Rows shared by both subscription sections, in order: billing cycle, subscription fee and
     * order fee, each added only when its field allows. billingCycle in milliseconds becomes whole
     * days by integer division: 172800000 gives 2, and 100000000 gives 1 since the remainder is
     * dropped. A cycle of zero or less adds no row, while 3600000 adds a row counting 0 days.
     */
    public ArrayList planRows(DriverSubscriptionPlanInfo plan) {
        ArrayList list = new ArrayList<>();
        long durationMillis = plan.billingCycle;
        if (durationMillis > 0L) {
            long days = durationMillis / 86400000L;
            list.add(new SupplierPair(new ServiceValueSupplier(this, 5), new FormattedTimeSupplier(this, days, 1)));
        }
        // The fee rows pair ServiceValueSupplier kinds 1 and 2 with ServiceRequestSupplier kinds 0
        // and 1 over the plan; kinds 0, 3 and 4 title the rows handleMessage appends itself.
        if (plan.subscriptionFee != null) {
            list.add(new SupplierPair(new ServiceValueSupplier(this, 1), new ServiceRequestSupplier(this, plan, 0)));
        }
        if (plan.orderFee != null) {
            list.add(new SupplierPair(new ServiceValueSupplier(this, 2), new ServiceRequestSupplier(this, plan, 1)));
        }
        return list;
    }
}
