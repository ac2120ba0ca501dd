/*
 * Turns one input value into another with the selector-chosen mapping: transaction holders into
 * list rows, booking-kind counts into tab items, a day timestamp into a header section, request
 * parameters into a copy carrying a surcharged price, a fee value into a trip fee, a wallet update
 * into a page event, a push context into a run-once channel task, a notification entry into a
 * handle, and an order booking into a transaction flow. first and second supply each mapping's
 * fixed context. Cases 2 and 5 also change that context: case 2 adds a section, and case 5 updates
 * the generation cache and posts on its subject.
 */
package app.list2;

import app.chat.ChatMapper;
import app.chat.LongKeyExtractor;

import app.api.Fee;
import app.api.FeeType;
import app.api.FeeValue;
import app.api.PaymentMethod4;
import app.api.Tariff;
import app.api.TripFee;
import app.api.UpdateWalletTransactions;
import app.api.WalletTransaction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.function.Function;

import app.common.PageCacheRegistry;

import app.model3.Money;
import app.model3.Route;
import app.model3.CurrencyCode;
import app.model3.Identifier;

import app.core4.ListMerger;
import app.core4.MoneyMath;
import app.core4.SortedList;

import app.ui.events.OrderList;

import app.mapping.TransactionMapper;

import dranonor.DateFormats;
import dranonor.MoneyFormatter;
import dranonor.NumberFormats;

import app.offers.DayHeaderItem;
import app.offers.OrderItem;
import app.offers.JobListFragment;

import app.booking3.Booking;
import app.booking3.BookingKind;
import app.booking3.OrderBooking;

import strings.SessionInfo;
import app.model2.RequestParams;
import app.pricing.FareCalculator;
import app.logging.Logger2;
import app.compare.ComparatorHolder;

import app.notifications.PushContext;
import store.PendingStore;
import app.core3.ChannelTask;
import app.util.lifecycle.RunOnce;
import app.collections.ListConstants;
import pairs.PairedList;
import app.flow.TransactionFlow;
import payment.model.ValueHolder;

/**
 * Function whose mapping is chosen by selector; first and second are the captured arguments of that mapping.
 */
public final class ItemMapper implements Function {
    /**
     * Read and cast per case in apply(); null only when the one-argument constructor built the
     * instance.
     */
    public final Object first;
    public final Object second;

    public final int selector;

    /**
     * Stores the selector and the two captured arguments.
     */
    public ItemMapper(final int selector, final Object first, final Object second) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    /**
     * The mappings that capture nothing; only selector 25 is written (StatsFeature: a posted
     * notification's entry wrapped as its handle, whose push data ValueExtractor 11 reads).
     */
    public ItemMapper(final int selector) {
        // Every other selector is refused with IllegalArgumentException, so an instance built here
        // can only take case 25, which does not read first or second.
        if (selector != 25) {
            throw new IllegalArgumentException("ItemMapper selector " + selector);
        }
        this.selector = selector;
        this.first = null;
        this.second = null;
    }

    /**
     * Maps an input element to an output element according to the configured selector.
     *
     * @param input the element to transform
     * @return the transformed output object
     */
    @Override
    public Object apply(final Object input) {
        // Selectors 7 to 24, 26 and above, and negatives all reach the default OrderBooking
        // mapping; a wrong input type fails with ClassCastException.
        switch (selector) {
            case 0: {
                DateFormats dateFormats = (DateFormats) first;
                MoneyFormatter moneyFormatter = (MoneyFormatter) this.second;
                ValueHolder valueHolder = (ValueHolder) input;
                return new TransactionItem(valueHolder, dateFormats, moneyFormatter);
            }
            case 1: {
                JobListFragment orderItemFactory = (JobListFragment) this.first;
                OrderList pagerEntry = (OrderList) this.second;
                PairedList pair = (PairedList) input;
                BookingKind bookingKind = (BookingKind) pair.first;
                // Unboxing throws NullPointerException when the pair's count is null.
                int integer = (Integer) pair.second;
                // Compared with ==, so the tab is marked selected only when the filter is the same
                // object as the pair's kind.
                boolean bool = pagerEntry.filter == pair.first;
                SessionInfo baseFactory = orderItemFactory.context.getStrings();
                NumberFormats numberFormats = orderItemFactory.context.numberFormats();
                return new OrderItem(bookingKind, integer, bool, baseFactory, numberFormats);
            }
            case 2: {
                SortedList sortedList = (SortedList) this.first;
                Booking booking = (Booking) this.second;
                Long unixTime = (Long) input;
                LongKeyExtractor keyExtractor = new LongKeyExtractor(2);
                Comparator comparator = Comparator.comparingLong(keyExtractor);
                // The new list orders jobs by JobItem.startTime through LongKeyExtractor(2) and
                // starts empty.
                SortedList sortedList2 = new SortedList(comparator);
                BookingKind kind = booking.getKind();
                long time = unixTime;
                DayHeaderItem dayHeaderItem = new DayHeaderItem(kind, time);
                ArrayList arrayList = (ArrayList) sortedList2.items;
                // The header is paired with the new list's own items ArrayList, not a copy, and
                // the pair goes into the outer sorted list, so entries later stored in that
                // ArrayList appear under this day's header.
                sortedList.add(new PairedList(dayHeaderItem, arrayList));
                return sortedList2;
            }
            case 3: {
                Tariff tariff = (Tariff) this.first;
                List list = (List) this.second;
                RequestParams requestParams = (RequestParams) input;
                Money estimatedPrice = requestParams.sessionConfig;
                Logger2 logger = FareCalculator.LOG;
                Money price = null;
                // Without an estimate no surcharge is worked out, and the copy carries a null
                // price.
                if (estimatedPrice != null) {
                    boolean empty = ListMerger.isEmpty(list);
                    if (empty) {
                        // An empty payment method list still yields one price, surcharged with a
                        // null payment method.
                        price = FareCalculator.addSurcharges(tariff, estimatedPrice, null);
                    } else {
                        List arrayList = new ArrayList();
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            Money value = FareCalculator.addSurcharges(tariff, estimatedPrice, (PaymentMethod4) iterator.next());
                            // Methods for which addSurcharges gives null are dropped; if all are
                            // dropped, the price stays null even though an estimate exists.
                            if (value != null) {
                                arrayList.add(value);
                            }
                        }
                        // Sorting with ComparatorHolder(6) and taking element 0 picks the first
                        // price in that order among the surviving candidates.
                        Collections.sort(arrayList, new ComparatorHolder(6));
                        // The first price after sorting, if any
                        if (arrayList.size() > 0) {
                            price = (Money) arrayList.get(0);
                        }
                    }
                }
                Route route = requestParams.callback;
                boolean limit = requestParams.enabled;
                List allowedProviders = requestParams.items;
                double weight = requestParams.ratio;
                // A new RequestParams is built from the worked-out price and the input's other
                // four fields, leaving the input as it was.
                return new RequestParams(price, route, limit, allowedProviders, weight);
            }
            case 4: {
                Fee fee = (Fee) this.first;
                Money money = (Money) this.second;
                FeeValue feeValue = (FeeValue) input;
                long unitPrice = feeValue.amount;
                double d2 = feeValue.percent;
                int member = MoneyMath.ZERO;
                // Percentage clamped to 0..100 and turned into a fraction
                double limit = Math.max(0.0, Math.min(100.0, d2)) / 100.0;
                // Clamping keeps the fraction at 0 or more, so this is false only for NaN, which
                // then adds nothing.
                boolean bool = limit >= 0.0;
                if (bool) {
                    long longValue = money.amount.longValue();
                    // Example: an amount of 100 with a percent of 12.5 on money of 2000 gives 100
                    // + round(250.0) = 350.
                    unitPrice += Math.round(longValue * limit);
                }
                Object object3 = null;
                boolean z2 = unitPrice >= 0L;
                // A fixed amount negative enough to outweigh the percentage, such as -500 with 10%
                // of 2000 (giving -300), makes the method return null, so callers must skip null
                // results.
                if (z2) {
                    FeeType feeType = fee.type;
                    Long varArg = unitPrice;
                    CurrencyCode code = money.currency;
                    // The fee keeps the currency of the base money, and its type and name come
                    // from the captured Fee.
                    Money money2 = new Money(varArg, code);
                    TripFee tripFee = new TripFee();
                    object3 = tripFee;
                    tripFee.type = feeType;
                    tripFee.amount = money2;
                    tripFee.value = feeValue;
                    tripFee.name = fee.name;
                }
                return object3;
            }
            case 5: {
                PageCacheRegistry bookingWatcher = (PageCacheRegistry) this.first;
                TransactionMapper mapper = (TransactionMapper) this.second;
                UpdateWalletTransactions updateEvent = (UpdateWalletTransactions) input;
                HashMap highestGenerations = bookingWatcher.cache;
                // The cache keeps the highest generation seen for each wallet; starting from the
                // stored value (0 if none), it only rises. Example: a stored 7 with generations 5,
                // 9 and 8 gives 9, while generations 3 and 4 leave it at 7.
                if (updateEvent.transactions != null) {
                    Identifier walletId = updateEvent.walletId;
                    long number = (Long) highestGenerations.getOrDefault(walletId, 0L);
                    List transactionList = updateEvent.transactions != null ? updateEvent.transactions : Collections.EMPTY_LIST;
                    Iterator iterator = transactionList.iterator();
                    while (iterator.hasNext()) {
                        WalletTransaction json = (WalletTransaction) iterator.next();
                        if (json.generation > number) {
                            number = json.generation;
                        }
                    }
                    highestGenerations.put(walletId, number);
                }
                subjects.Dispatcher eventBus = bookingWatcher.pageSubject;
                Identifier walletId3 = updateEvent.walletId;
                List transactionList2 = updateEvent.transactions;
                ChatMapper chatMapper = new ChatMapper(mapper, 8);
                ArrayList mapped = ListMerger.mapAll(transactionList2, chatMapper);
                int member2 = ListConstants.CAPACITY;
                PairedList pairedList = new PairedList(walletId3, mapped);
                // The wallet id and the rows mapped by ChatMapper 8 are posted even when
                // transactions is null and no generation is recorded; transactions reach mapAll as
                // they arrive.
                eventBus.onNext(pairedList);
                // The result is always TRUE; the work lies in the cache update and the posted
                // event.
                return Boolean.TRUE;
            }
            case 6: {
                PendingStore pushChannel = (PendingStore) this.first;
                PushContext userId = (PushContext) this.second;
                PushContext pushEvent = (PushContext) input;
                ChannelTask task = new ChannelTask(21, pushChannel, userId);
                RunOnce runOnce = new RunOnce(task);
                // Each input gets a new ChannelTask 21 over the captured store and context,
                // wrapped in its own RunOnce.
                return runOnce;
            }
            case 25:
                // The input must be a NotificationEntry, or the cast throws ClassCastException;
                // first and second are not read here.
                return new notifications.NotificationHandle((app.notification.NotificationEntry) input);
            default: {
                SessionInfo baseFactory2 = (SessionInfo) this.first;
                MoneyFormatter moneyFormatter2 = (MoneyFormatter) this.second;
                OrderBooking orderJson = (OrderBooking) input;
                return new TransactionFlow(orderJson, baseFactory2, moneyFormatter2);
            }
        }
    }

}
