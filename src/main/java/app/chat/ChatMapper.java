/*
 * Packs many unrelated one-argument mappings into a single Function: a switch of twenty-six
 * numbered cases plus a default, selected by the kind given at construction together with one
 * captured context object. Some kinds turn wallet transactions, driver info, navigation apps,
 * feedback topics and payment cards into value or list-item objects. Others push the incoming
 * message into a subject held by the context and answer TRUE, and the rest build flows or sorted
 * lists or test the value against the context. The context's type is fixed per kind, so a wrong
 * pairing of kind and context fails with a ClassCastException on the first apply.
 */
package app.chat;

import app.analytics2.ChipHost;
import app.analytics2.MultiPurposeAdapter;
import app.api.ApiUpdateBrandMerchant;
import app.api.CardType;
import app.api.PaymentAccountStatus;
import app.api.ClientAppFeedbackConfigMessage;
import app.api.UpdateOfferDriverMessage;
import app.api.DriverInfo2;
import app.api.DriverLadder;
import app.api.DriverStatisticsAggregation;
import app.api.DrivingHomeEvent;
import app.api.Fee;
import app.api.FeedbackTopic;
import app.api.OrderChatMessage;
import app.api.OrderStage;
import app.api.TransactionType;
import app.api.WalletOperationType;
import app.api.UpdateDriverDriverMessage;
import app.api.WalletTransaction;
import app.card.CardSummary;
import app.binding3.TagIndex;
import contact.CreditCardData;
import app.account.CardsPresenter;
import app.account.ThemeSettingsController;
import app.config.NetworkConfigHolder;
import app.connection.BaseConnectionManager;
import app.credit.CreditInfoPresenter;
import app.suggest.Suggestion;
import datasources.BoundFunction;
import app.dispatch8.EmailRequest;
import app.dispatch8.CardsInteractor;
import datasources.SourceHolder;
import app.network.config.NetworkRequest2;
import app.booking3.PlaceInfo;
import app.booking3.LookupMode;
import drivermessages.DriverMessageRelay;
import app.config.AppConfig;
import feedback.FeedbackConfigStore;
import app.dispatch7.RequestBuilder;
import app.links.SupportLink;
import app.mapping.HistoryMapper;
import app.mapping.TransactionMapper;
import app.list2.ItemMapper;
import app.offers2.OfferKey;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import keys.KeyFunction;
import app.link.LinkTarget;
import driver.ui.ViewModelGetter;
import matching.LazyFactoryHelper;
import app.model3.Identifier;
import app.model3.Money;
import app.merchant.BrandMerchantFeed;
import app.navigation2.NavigationApp;
import app.driver.NotificationDispatcher;
import app.driver.offer.IncomingOfferFragment;
import operatorlinks.OperatorUrlHandler;
import operatorlinks.PageController;
import operators.MappedFlow;
import app.compose2.CommonListItemState;
import app.events.GuideEvent;
import app.events.PageBodyEvent;
import common.TimeConstants;
import pairs.PairedList;
import app.navigation5.ScreenHost;
import app.navigation5.ListFactory;
import app.navigation5.NavigationConsumer;
import app.controller.PaintWrapper;
import app.pending.CacheKey;
import app.pending.PendingCache;
import app.map.StatePredicate;
import app.driver.ui.OrderTrackingPresenter;
import app.driver.ui.PaymentOrderPresenter;
import processing.RequestProcessor;
import app.logging.Logger2;
import app.session2.SessionManager2;
import json.types.MultiFactory;
import flow.Flow;
import subjects.Dispatcher;
import subjects.StateSubject;
import app.util.FlowUtils;
import app.util.UtilsKt;
import app.binding.TaggedHelper;
import app.text.MaskFormatter;
import payment.model.ValueHolder;
import payment.model.PaymentKind;
import app.core4.SortedList;
import app.core4.ListMerger;

public final class ChatMapper implements Function {
    public final int kind;
    /**
     * Read once per apply and cast according to kind; it may be a presenter, store, plain value,
     * function or Optional.
     */
    public final Object context;

    public ChatMapper(Object obj, int i) {
        this.kind = i;
        this.context = obj;
    }

    @Override
    public final Object apply(Object obj) {
        Object context = this.context;
        switch (this.kind) {
            case 0:
                // Kind 0 ignores its argument and returns the captured Long. ChatReceiptStore
                // passes it to computeIfAbsent, so a chat with no stored timestamp gets the new
                // message's timestamp.
                return (Long) context;
            case 1: {
                PaymentOrderPresenter presenter = (PaymentOrderPresenter) context;
                List cards = (List) obj;
                ScreenHost repository = presenter.paymentMethods;
                // The payment-method controller is built from the presenter's repository and the
                // received card list. Its output is then mapped with MultiFactory(15) and wrapped
                // as a source.
                ListFactory call = new ListFactory(repository, cards, 3);
                NavigationConsumer callback = new NavigationConsumer(repository, 28);
                // createController receives the presenter plus the call and callback built on the
                // same repository.
                d50.h_2 source = ((PaintWrapper) repository.runner).createController(presenter, call, callback);
                MultiFactory mapper = new MultiFactory(15);
                return FlowUtils.wrapSource(new k50.b_2(0, source, mapper));
            }
            case 2: {
                OrderTrackingPresenter presenter = (OrderTrackingPresenter) context;
                PairedList pair = (PairedList) obj;
                Object first = pair.first;
                Enum option = (Enum) first;
                NavigationApp app = (NavigationApp) first;
                String label;
                // The label comes from routeState for the first four app ordinals; any later
                // ordinal falls back to the enum's own toString text.
                switch (app.ordinal()) {
                    case 0:
                        label = presenter.routeState.firstNavigationAppName();
                        break;
                    case 1:
                        label = presenter.routeState.secondNavigationAppName();
                        break;
                    case 2:
                        label = presenter.routeState.thirdNavigationAppName();
                        break;
                    case 3:
                        label = presenter.routeState.fourthNavigationAppName();
                        break;
                    default:
                        label = app.toString();
                        break;
                }
                // Unboxing throws if the flag is null; case 17 builds these pairs from a primitive
                // comparison, so its flag is never null.
                boolean selected = (Boolean) pair.second;
                // The app constant itself is the item key and the selection flag comes from the
                // pair; the two null slots are left empty.
                return new CommonListItemState(option, null, label, null, selected);
            }
            case 3: {
                CreditInfoPresenter presenter = (CreditInfoPresenter) context;
                Suggestion info = (Suggestion) obj;
                RequestBuilder formatter = (RequestBuilder) presenter.formatter;
                // Pairs the received suggestion with the presenter's formatter into an OfferKey.
                return new OfferKey(info, formatter);
            }
            case 4: {
                PendingCache cache = (PendingCache) context;
                // Items order by a long key first, with ties broken by a second key, and then the
                // whole order is reversed, so for long keys 5 and 9 the 9 item comes first. The
                // cache context is not read.
                Comparator comparator = Comparator.comparingLong(new LongKeyExtractor(3)).thenComparing(new KeyFunction(20))
                        .reversed();
                return new SortedList(comparator);
            }
            case 5: {
                TaggedHelper helper = (TaggedHelper) context;
                PaymentKind transactionKind = (PaymentKind) obj;
                // The cache key couples the helper's secondary id with the received transaction
                // kind.
                Identifier ownerId = (Identifier) helper.secondary;
                return new CacheKey(ownerId, transactionKind);
            }
            case 6: {
                ThemeSettingsController presenter = (ThemeSettingsController) context;
                FeedbackTopic option = (FeedbackTopic) obj;
                String title;
                // Titles exist only for ordinals 0 to 4; any other ordinal throws
                // IncompatibleClassChangeError instead of returning an untitled item.
                switch (option.ordinal()) {
                    case 0:
                        title = presenter.settingsStore.firstOptionTitle();
                        break;
                    case 1:
                        title = presenter.settingsStore.secondOptionTitle();
                        break;
                    case 2:
                        title = presenter.settingsStore.thirdOptionTitle();
                        break;
                    case 3:
                        title = presenter.settingsStore.fourthOptionTitle();
                        break;
                    case 4:
                        title = presenter.settingsStore.fifthOptionTitle();
                        break;
                    default:
                        throw new IncompatibleClassChangeError();
                }
                // Feedback items are never preselected; the last argument is always false.
                return new CommonListItemState(option, null, title, null, false);
            }
            case 7: {
                HistoryMapper mapper = (HistoryMapper) context;
                WalletTransaction transaction = (WalletTransaction) obj;
                // A wrong category is only reported to the logger; mapping continues and still
                // labels the result AUTHORIZATION.
                if (transaction.category != TransactionType.ORDER_AUTHORIZATION_WALLET) {
                    Logger2 reporter = mapper.log;
                    String message = "Wrong category of authorization transaction. TransactionCategory = "
                            .concat(String.valueOf(transaction.category));
                    reporter.report(new IllegalArgumentException(message));
                }
                // amount pairs the raw amount with its currency, while total is derived by Money
                // from the whole transaction.
                Money amount = new Money(transaction.amount, transaction.currency);
                Identifier id = transaction.transactionId;
                Money total = new Money(transaction);
                TransactionType category = transaction.category;
                WalletOperationType type = transaction.operation;
                long timestamp = transaction.timestamp;
                String description = transaction.comment;
                // The kind is fixed to AUTHORIZATION whatever the category or operation.
                PaymentKind transactionKind = PaymentKind.AUTHORIZATION;
                return new ValueHolder(id, total, amount, transactionKind, category, type, timestamp, description);
            }
            case 8: {
                TransactionMapper mapper = (TransactionMapper) context;
                WalletTransaction transaction = (WalletTransaction) obj;
                Identifier id = transaction.transactionId;
                Money total = new Money(transaction);
                Money amount = new Money(transaction.amount, transaction.currency);
                TransactionType category = transaction.category;
                WalletOperationType credit = WalletOperationType.CREDIT;
                PaymentKind payment = PaymentKind.PAYMENT;
                PaymentKind transactionKind = PaymentKind.TOP_UP;
                // The kind is derived from the category's position, falling back to the direction of the money
                if (category == null) {
                    if (transaction.operation != credit) {
                        transactionKind = payment;
                    }
                } else {
                    // With a category, ordinal 1 keeps TOP_UP and ordinals 16 or 32 give FINE.
                    // Ordinal 39 keeps TOP_UP only for a CREDIT operation, and every other ordinal
                    // gives PAYMENT. Without a category, CREDIT stays TOP_UP and anything else
                    // becomes PAYMENT; ordinal 39 with a non-CREDIT operation therefore yields
                    // PAYMENT.
                    int ordinal = category.ordinal();
                    if (ordinal != 1) {
                        if (ordinal != 16 && ordinal != 32) {
                            if (ordinal != 39 || transaction.operation != credit) {
                                transactionKind = payment;
                            }
                        } else {
                            transactionKind = PaymentKind.FINE;
                        }
                    }
                }
                // This re-reads the same category, so a null category reaches the ValueHolder as
                // null.
                TransactionType currentCategory = transaction.category;
                WalletOperationType type = transaction.operation;
                long timestamp = transaction.timestamp;
                String description = transaction.comment;
                return new ValueHolder(id, total, amount, transactionKind, currentCategory, type, timestamp, description);
            }
            case 9: {
                IncomingOfferFragment fragment = (IncomingOfferFragment) context;
                String value = (String) obj;
                // Builds a task from the fragment and the received string, tagged 3, and exposes
                // it as a wrapped source.
                com.google.firebase.messaging.h_2 task = new com.google.firebase.messaging.h_2(3, fragment, value);
                return FlowUtils.wrapSource(new o50.s_2(task));
            }
            case 10: {
                CardsPresenter presenter = (CardsPresenter) context;
                // Only the first card of the incoming collection is used; an empty collection
                // makes next() throw NoSuchElementException.
                CardSummary card = (CardSummary) ((Collection) obj).iterator().next();
                CardsInteractor dataSource = (CardsInteractor) presenter.tripState;
                String group = card.describeCard();
                NetworkConfigHolder details = (NetworkConfigHolder) card.a;
                List selectedIds = (List) presenter.payload;
                Collection groupCards = ((TagIndex) dataSource.tagIndex).findByKey(group);
                boolean hasEnabledSelected = false;
                // hasEnabledSelected becomes true only when some card in the same group is a
                // default card whose id is among the selected ids; with a null or empty selection
                // the loop is skipped.
                if (selectedIds != null && !selectedIds.isEmpty()) {
                    Iterator iterator = groupCards.iterator();
                    while (iterator.hasNext()) {
                        NetworkConfigHolder other = (NetworkConfigHolder) ((CardSummary) iterator.next()).a;
                        if (other.isDefault && selectedIds.contains((Identifier) other.queue)) {
                            hasEnabledSelected = true;
                            break;
                        }
                    }
                }
                boolean noSelection = selectedIds.isEmpty();
                CardsInteractor currentSource = (CardsInteractor) presenter.tripState;
                String currentGroup = card.describeCard();
                // The group is looked up again through the presenter's tripState. The first card
                // of that group whose id is selected becomes selectedCard, whatever its default
                // flag.
                Collection currentCards = ((TagIndex) currentSource.tagIndex).findByKey(currentGroup);
                CardSummary selectedCard = null;
                if (!selectedIds.isEmpty()) {
                    Iterator iterator = currentCards.iterator();
                    while (iterator.hasNext()) {
                        CardSummary candidate = (CardSummary) iterator.next();
                        if (selectedIds.contains((Identifier) ((NetworkConfigHolder) candidate.a).queue)) {
                            selectedCard = candidate;
                            break;
                        }
                    }
                }
                // missingSelection means ids were selected but none belongs to this group;
                // pendingAcceptance means the matched card's status is ACCEPTED_PENDING.
                boolean missingSelection = !noSelection && selectedCard == null;
                boolean pendingAcceptance = selectedCard != null
                        && (PaymentAccountStatus) ((NetworkConfigHolder) selectedCard.a).status == PaymentAccountStatus.ACCEPTED_PENDING;
                String cardGroup = card.describeCard();
                CardType cardType = (CardType) details.scheduler;
                String maskedDigits = MaskFormatter.join("* ", (String) details.endpoint);
                String expiryMonth = (String) details.expireMonth;
                String expiryYear = (String) details.expireYear;
                // Expiry is shown as month/year only when both parts have text, so 04 and 27 give
                // 04/27; otherwise it is null.
                String expiry = ListMerger.hasText(expiryMonth) && ListMerger.hasText(expiryYear)
                        ? UtilsKt.concat(expiryMonth, "/", expiryYear) : null;
                boolean expired = (PaymentAccountStatus) details.status == PaymentAccountStatus.EXPIRED;
                // The flags go in this order: missing selection, pending acceptance, no selection,
                // expired, and finally whether an enabled default card is selected.
                return new CreditCardData(cardGroup, cardType, maskedDigits, expiry, missingSelection, pendingAcceptance, noSelection, expired, hasEnabledSelected);
            }
            case 11: {
                Money total = (Money) context;
                Fee fee = (Fee) obj;
                Collection items = fee.values;
                // A null value list yields an empty result. Otherwise each value is mapped
                // together with the fee and the captured total, filtered by StatePredicate(11),
                // collected to a list and finished by ViewModelGetter(5).
                return (List) (items == null ? Stream.empty() : items.stream()).map(new ItemMapper(4, fee, total))
                        .filter(new StatePredicate(11))
                        .collect(Collectors.collectingAndThen(Collectors.toList(), new ViewModelGetter(5)));
            }
            case 12: {
                BrandMerchantFeed monitor = (BrandMerchantFeed) context;
                ApiUpdateBrandMerchant update = (ApiUpdateBrandMerchant) obj;
                // Kind 12 and the similar kinds 13, 14, 18, 19, 21, 22 and 23 each push the
                // message into a subject owned by the context and always return TRUE.
                monitor.first.onNext(update);
                return Boolean.TRUE;
            }
            case 13: {
                SourceHolder holder = (SourceHolder) context;
                OrderChatMessage message = (OrderChatMessage) obj;
                ((Dispatcher) holder.source).onNext(message);
                return Boolean.TRUE;
            }
            case 14: {
                FeedbackConfigStore store = (FeedbackConfigStore) context;
                ClientAppFeedbackConfigMessage message = (ClientAppFeedbackConfigMessage) obj;
                ((Dispatcher) store.updates).onNext(message);
                return Boolean.TRUE;
            }
            case 15: {
                SupportLink supportLink = (SupportLink) context;
                // Reference comparison: the target matches only if its payload is this exact
                // SupportLink instance, not merely an equal one.
                return ((LinkTarget) obj).payload == supportLink;
            }
            case 16: {
                BaseConnectionManager controller = (BaseConnectionManager) context;
                // The controller's state is read when apply runs, so the same stage can match at
                // one moment and not at the next.
                return LazyFactoryHelper.matches((OrderStage) obj, controller.state.current());
            }
            case 17: {
                Optional selectedApp = (Optional) context;
                NavigationApp app = (NavigationApp) obj;
                // An empty Optional yields null, so no app is marked selected; otherwise only the
                // app identical to the stored one is.
                Boolean isSelected = app == selectedApp.orElse(null);
                int defaultValue = TimeConstants.FLAG;
                return new PairedList(app, isSelected);
            }
            case 18: {
                NotificationDispatcher dispatcher = (NotificationDispatcher) context;
                DrivingHomeEvent event = (DrivingHomeEvent) obj;
                ((StateSubject) dispatcher.extra).onNext(event);
                return Boolean.TRUE;
            }
            case 19: {
                MultiPurposeAdapter adapter = (MultiPurposeAdapter) context;
                DriverLadder ladder = (DriverLadder) obj;
                ((Dispatcher) adapter.updates).onNext(ladder);
                return Boolean.TRUE;
            }
            case 20: {
                LookupMode mode = (LookupMode) context;
                DriverInfo2 driver = (DriverInfo2) obj;
                Identifier id = driver.driverId;
                String name = driver.name;
                // Phone lookup shows the phone number; a vehicle lookup shows the plate number.
                String contact = mode == LookupMode.BY_PHONE_NUMBER ? driver.phone : driver.plateNumber;
                return new PlaceInfo(id, name, contact);
            }
            case 21: {
                ChipHost host = (ChipHost) context;
                DriverStatisticsAggregation statistics = (DriverStatisticsAggregation) obj;
                ((Dispatcher) host.updates).onNext(statistics);
                return Boolean.TRUE;
            }
            case 22: {
                DriverMessageRelay relay = (DriverMessageRelay) context;
                UpdateDriverDriverMessage message = (UpdateDriverDriverMessage) obj;
                ((Dispatcher) relay.messages).onNext(message);
                return Boolean.TRUE;
            }
            case 23: {
                EmailRequest request = (EmailRequest) context;
                UpdateOfferDriverMessage update = (UpdateOfferDriverMessage) obj;
                ((d60.h_2) request.getNewOffers()).onNext(update);
                return Boolean.TRUE;
            }
            case 24: {
                OperatorUrlHandler handler = (OperatorUrlHandler) context;
                String url = (String) obj;
                boolean handled = false;
                // The pattern accepts hosts such as api.service.example, api-eu.service.example or
                // apiv2.service.example anywhere in the string. A matching URL is reported as
                // handled even when no page link can be built.
                if (url.matches(".*\\bapi(-\\w+|\\w+)?\\.service\\.example\\b.*")) {
                    // The link is built from the URL and the configured API host; a null result
                    // skips the page load.
                    NetworkRequest2 link = NetworkRequest2.apiPage(url, AppConfig.getInstance().apiHost);
                    if (link != null) {
                        PageController pageController = handler.pageController;
                        PageBodyEvent action = PageBodyEvent.LOAD_PAGE_BODY;
                        GuideEvent event = new GuideEvent(action, link);
                        pageController.pageEvents.onNext(event);
                    }
                    handled = true;
                }
                return handled;
            }
            case 25:
                // Kind 25 calls the captured function with the string and casts its result.
                return (NotificationDispatcher) ((kotlin.collections.g_2) context).invoke((String) obj);
            default: {
                SessionManager2 request = (SessionManager2) context;
                RequestProcessor processor = (RequestProcessor) obj;
                // The default kind schedules the captured session on its own scheduler and maps it
                // through the processor bound with tag 20.
                Flow stream = Flow.of(request).scheduleOn(request.scheduler);
                BoundFunction function = new BoundFunction(processor, 20);
                return FlowUtils.wrapStream(new MappedFlow(stream, function, 3));
            }
        }
    }
}
