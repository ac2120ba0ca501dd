/*
 * Handles results and transforms for PaymentOrderPresenter, with the constructor's kind choosing
 * the branch in both accept and transform. Accept turns balance, error, profile and
 * merchant-profile results into WalletEvent posts and keeps the presenter's selectedItems and
 * pendingItems in step with the merchant's card methods; the default branch then reads
 * pendingItems to decide whether the wallet menu lists payment methods. Transform takes a
 * PaymentKey and returns a single-result chain: it either loads missing profile or method data,
 * or, for one payment method per case, checks the first matching gateway and launches the method
 * screen when that check does not pass, otherwise handing the key back unchanged.
 */
package app.driver.ui;

import app.api.PaymentAccountStatus;
import app.api.CurrencyCode;
import app.api.DocumentCategory;
import app.api.DriverProfileExtra;
import app.api.PaymentMethod;
import app.api.PaymentType;
import app.api.ProfileDocument;
import app.calls.DeferredCall;
import app.card.CardSummary;
import app.chat.ChatMapper;
import app.checkout.StateMappers;
import app.config.NetworkConfigHolder;
import app.controller.PaintWrapper;
import app.functions.ErrorListener;
import app.functions.ResultListener;
import app.gateway.MerchantProfile;
import app.gateway.PaymentKey;
import app.navigation5.ListFactory;
import app.navigation5.NavigationConsumer;
import app.providers.ComponentSupplier;
import app.providers.FlowSupplier;
import app.providers.ScreenRouter;
import app.mapping.ListMapper;
import app.mapping.ItemMapper;
import app.model3.Identifier;
import app.model3.Money;
import app.navigation5.ScreenHost;
import app.binding3.TagIndex;
import app.binding3.ProfileLoader;
import app.binding3.GroupLoader;
import app.binding3.PresenterBinder;
import app.dispatch8.ExtraOptions;
import support.DelegateAdapter;
import app.repository.RahalRepository;
import app.sorting.MethodOrder;
import app.ui.events.LabeledFlag;
import app.ui.events.WalletEvent;
import app.util.FlowUtils;
import app.wallet.WalletItem;
import app.orders.OrderStatusList;
import dranonor.BaseMessage;
import driver.ui.ViewModelGetter;
import json.types.MultiFactory;
import rx.RuleApplier;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * The same kind drives both methods: accept has cases 7, 10, 11 and 12 with everything else
 * treated as a profile update, while transform has cases 0 to 6 and 8 with everything else
 * launching the method screen directly.
 */
public final class PaymentEventHandler implements ResultListener, ErrorListener {
    public final int kind;

    public final PaymentOrderPresenter owner;

    public PaymentEventHandler(PaymentOrderPresenter __owner,int kind) { this.kind = kind; this.owner = __owner; }

    @Override
    public void accept(Object o) {
        switch(this.kind) {
            case 7:
                Optional<Money> rawBalance = (Optional<Money>) o;
                Money originalBalance = rawBalance.orElse(null);
                // An empty Optional becomes a zero amount in the settings currency, so SET_BALANCE
                // always gets a Money value: an empty result posts new Money(0L, currency) and a
                // present one is posted as it is.
                final Money validBalance = originalBalance == null
                        ? new Money(0L, owner.stateHolder.getSettings().currency)
                        : originalBalance;
                owner.postEventWith(WalletEvent.SET_BALANCE, validBalance);
            break;
            case 10:
                Throwable error = (Throwable) o;
                // The processing dialog is hidden before the error is shown, whatever the
                // throwable holds.
                owner.postEventFor(WalletEvent.HIDE_PAYMENT_PROCESSING_DIALOG);
                owner.postEventFor(WalletEvent.SHOW_PAYMENT_ERROR);
            break;
            case 11:
                final DriverProfileExtra profile = (DriverProfileExtra) o;
                final Boolean canSend = profile.canSendCredits;
                // canSendCredits is a Boolean object and is posted as is, so a null value reaches
                // the event unchanged.
                owner.postEventWith(WalletEvent.SHOW_TRANSFER_ACTION, canSend);
            break;
            case 12:
                Optional<MerchantProfile> obj = (Optional<MerchantProfile>) o;
                if (obj.isPresent()) {
                    MerchantProfile merchant = obj.get();
                    // The merchant's options are stored on every present result, whether or not
                    // card gateways exist.
                    owner.selectedItems = merchant.options;
                    List methods = null;
                    Map gateways = merchant.gateways;
                    if (gateways != null) {
                        // Only the BY_CARD gateways are used; each value of that map is flattened
                        // and mapped into one list. With no gateways map or no BY_CARD entry,
                        // methods stays null.
                        Map byCard = (Map) gateways.get(PaymentType.BY_CARD);
                        if (byCard != null) {
                            methods = (List) byCard.values()
                                    .stream().flatMap(new ViewModelGetter(4))
                                    .map(new ListMapper(21)).collect(Collectors.toList());
                        }
                    }
                    // Payment methods changed since the last update
                    if (owner.pendingItems != null && !owner.pendingItems.equals(methods)) {
                        // The parent is cancelled only when a previous list existed and differs
                        // from the new one: the first result never cancels, [A, B] followed by [A]
                        // cancels, and a non-null list followed by null also cancels because a
                        // list never equals null.
                        owner.cancelParent();
                    }
                    // The new list, null included, becomes the baseline for the next comparison
                    // and for the payment-methods entry of the wallet menu.
                    owner.pendingItems = methods;
                } else {
                    // An empty merchant result clears both, so the next present result is compared
                    // against nothing and cannot cancel.
                    owner.selectedItems = null;
                    owner.pendingItems = null;
                }

            break;
            default:
                final DriverProfileExtra updatedProfile = (DriverProfileExtra) o;
                final PaymentOrderPresenter presenter = owner;
                final OrderStatusList injester = presenter.statusList;
                final ArrayList<ProfileDocument> documents = updatedProfile.companyDocuments;
                // A null document list counts as having no payout documents; otherwise any
                // document of category PAYOUT is enough.
                final boolean hasPayoutDocuments = documents != null &&
                        documents.stream().anyMatch(d -> d.category == DocumentCategory.PAYOUT);
                injester.setItems(documents);

                // Read after setItems, so the value comes from the status list once it holds this
                // profile's documents.
                final boolean isPayoutConnected = injester.connected;
                boolean isStripeConnect = updatedProfile.stripeConnectEnabled;

                // Menu entries keep a fixed order: payment methods, payout, Stripe payout,
                // transaction history. For example, with pendingItems null, payout documents
                // present and payout not connected, and Stripe disabled, the list is PAYOUT with
                // true followed by TRANSACTION_HISTORY with false.
                ArrayList<LabeledFlag> list = new ArrayList<>();
                if (presenter.pendingItems != null) {
                    list.add(new LabeledFlag(WalletItem.PAYMENT_METHODS, false));
                }
                if (hasPayoutDocuments)
                    list.add(new LabeledFlag(WalletItem.PAYOUT, !isPayoutConnected));
                if (isStripeConnect) {
                    // When Stripe Connect is enabled its entry is always added with a false flag.
                    final boolean isStripeEnabled = false;
                    list.add(new LabeledFlag(WalletItem.PAYOUT_STRIPE, isStripeEnabled));
                }
                // Transaction history is added in every case, so the posted list is never empty.
                list.add(new LabeledFlag(WalletItem.TRANSACTION_HISTORY, false));
                owner.postEventWith(WalletEvent.SET_ITEMS, list);
            break;
        }
    }

    @Override
    public Object transform(Object o) {
        // Every case casts its input to PaymentKey and returns a d50.h_2 chain; a key that needs
        // no further step is wrapped with d50.h_2.j and passed on.
        switch(this.kind) {
            case 0:
                {
                    PaymentKey key0 = (PaymentKey) o;
                    ExtraOptions useCase = owner.checkoutUseCase;
                    d50.h_2 result;
                    // A key that already has a profile passes straight through; otherwise the
                    // profile is loaded through the checkout use case and then combined with the
                    // original key.
                    if (key0.profile != null) {
                        result = d50.h_2.j(key0);
                    } else {
                        DeferredCall call = new DeferredCall(26, useCase, key0);
                        d50.h_2 loaded = FlowUtils.runSingle(new o50.f_2(call, 1));
                        PaymentKeyFunction withProfile = new PaymentKeyFunction(key0, 2);
                        result = FlowUtils.runSingle(new o50.r_2(loaded, withProfile, 1));
                    }
                    return result;
                }
            case 1:
                {
                    PaymentKey key1 = (PaymentKey) o;
                    PaymentOrderPresenter parent = owner;
                    ExtraOptions useCase = parent.checkoutUseCase;
                    ChatMapper mapper = new ChatMapper(parent, 1);
                    d50.h_2 result;
                    // A key whose kind is already set passes through. Otherwise the profile's
                    // options are ordered, loaded through the mapper and then prioritised with the
                    // use case and key, which needs key1.profile to be non-null on this path.
                    if (key1.kind != null) {
                        result = d50.h_2.j(key1);
                    } else {
                        List options = key1.profile.options;
                        d50.h_2 source = d50.h_2.j(options);
                        MethodOrder order = new MethodOrder(options);
                        d50.h_2 ordered = FlowUtils.runSingle(new o50.r_2(source, order, 0));
                        DeferredCall call = new DeferredCall(27, mapper, options);
                        d50.h_2 loaded = ordered.then(FlowUtils.runSingle(new o50.f_2(call, 1)));
                        RuleApplier prioritize = new RuleApplier(28, useCase, key1);
                        result = FlowUtils.runSingle(new o50.r_2(loaded, prioritize, 0));
                    }
                    return result;
                }
            case 2:
                {
                    PaymentKey key2 = (PaymentKey) o;
                    PaymentOrderPresenter parent = owner;
                    // Only BY_PIX keys get the gateway check in this case.
                    if (key2.kind == PaymentMethod.BY_PIX) {
                        ArrayList methods = key2.profile.findGateways(PaymentType.BY_PIX, key2.currency);
                        if (methods != null && methods.size() > 0) {
                            Identifier method = (Identifier) methods.get(0);
                            // Only the first gateway for the PIX type and currency is checked, and
                            // a missing answer counts as FALSE. With gateways [G1, G2] and no
                            // details for G1, the method screen is launched for G1 and G2 is never
                            // looked at.
                            if (!(Boolean) ((PresenterBinder) parent.statusMapper.loader).findDetails(method).k(new StateMappers(4)).orDefault(Boolean.FALSE).await()) {
                                Identifier firstMethod = (Identifier) methods.get(0);
                                ScreenHost launcher = parent.paymentMethods;
                                ComponentSupplier request = new ComponentSupplier(launcher, firstMethod, 0);
                                ScreenRouter callback = new ScreenRouter(launcher, 0);
                                // The screen runs with the presenter as its parent; its result is
                                // mapped, checked, and finally passed through PaymentKeyFunction
                                // with the original key.
                                d50.h_2 launched = ((PaintWrapper) launcher.runner).createController(parent, request, callback);
                                MultiFactory resultMapper = new MultiFactory(19);
                                d50.h_2 completed = FlowUtils.runSingle(new k50.b_2(0, launched, resultMapper));
                                StateMappers stateMapper = new StateMappers(12);
                                d50.h_2 checked = FlowUtils.runSingle(new o50.r_2(completed, stateMapper, 0));
                                PaymentKeyFunction withKey = new PaymentKeyFunction(key2, 3);
                                return FlowUtils.runSingle(new o50.r_2(checked, withKey, 1));
                            }
                        }
                    }
                    // Reached when the kind is not PIX, no PIX gateway matches the currency, or
                    // the first gateway's check returns true.
                    return d50.h_2.j(key2);
                }
            case 3:
                {
                    PaymentKey key3 = (PaymentKey) o;
                    PaymentOrderPresenter parent = owner;
                    // Same steps as the PIX case for BY_MTN, except the check goes through the
                    // refund mapper's loader and the screen request also carries the payment type.
                    if (key3.kind == PaymentMethod.BY_MTN) {
                        MerchantProfile profile = key3.profile;
                        CurrencyCode currency = key3.currency;
                        PaymentType type = PaymentType.BY_MTN;
                        ArrayList methods = profile.findGateways(type, currency);
                        if (methods != null && methods.size() > 0) {
                            Identifier method = (Identifier) methods.get(0);
                            if (!(Boolean) ((GroupLoader) parent.refundMapper.loader).find(method).k(new ItemMapper(29)).orDefault(Boolean.FALSE).await()) {
                                Identifier firstMethod = (Identifier) methods.get(0);
                                ScreenHost launcher = parent.paymentMethods;
                                FlowSupplier request = new FlowSupplier(launcher, firstMethod, type, 6);
                                ScreenRouter callback = new ScreenRouter(launcher, 0);
                                d50.h_2 launched = ((PaintWrapper) launcher.runner).createController(parent, request, callback);
                                MultiFactory resultMapper = new MultiFactory(18);
                                d50.h_2 completed = FlowUtils.runSingle(new k50.b_2(0, launched, resultMapper));
                                StateMappers stateMapper = new StateMappers(16);
                                d50.h_2 checked = FlowUtils.runSingle(new o50.r_2(completed, stateMapper, 0));
                                PaymentKeyFunction withKey = new PaymentKeyFunction(key3, 3);
                                return FlowUtils.runSingle(new o50.r_2(checked, withKey, 1));
                            }
                        }
                    }
                    return d50.h_2.j(key3);
                }
            case 4:
                {
                    PaymentKey key4 = (PaymentKey) o;
                    PaymentOrderPresenter parent = owner;
                    // Identical to the MTN case apart from the Orange Money type and the state
                    // mapper used on the screen's result.
                    if (key4.kind == PaymentMethod.BY_ORANGE_MONEY) {
                        MerchantProfile profile = key4.profile;
                        CurrencyCode currency = key4.currency;
                        PaymentType type = PaymentType.BY_ORANGE_MONEY;
                        ArrayList methods = profile.findGateways(type, currency);
                        if (methods != null && methods.size() > 0) {
                            Identifier method = (Identifier) methods.get(0);
                            if (!(Boolean) ((GroupLoader) parent.refundMapper.loader).find(method).k(new ItemMapper(29)).orDefault(Boolean.FALSE).await()) {
                                Identifier firstMethod = (Identifier) methods.get(0);
                                ScreenHost launcher = parent.paymentMethods;
                                FlowSupplier request = new FlowSupplier(launcher, firstMethod, type, 6);
                                ScreenRouter callback = new ScreenRouter(launcher, 0);
                                d50.h_2 launched = ((PaintWrapper) launcher.runner).createController(parent, request, callback);
                                MultiFactory resultMapper = new MultiFactory(18);
                                d50.h_2 completed = FlowUtils.runSingle(new k50.b_2(0, launched, resultMapper));
                                StateMappers stateMapper = new StateMappers(14);
                                d50.h_2 checked = FlowUtils.runSingle(new o50.r_2(completed, stateMapper, 0));
                                PaymentKeyFunction withKey = new PaymentKeyFunction(key4, 3);
                                return FlowUtils.runSingle(new o50.r_2(checked, withKey, 1));
                            }
                        }
                    }
                    return d50.h_2.j(key4);
                }
            case 5:
                {
                    PaymentKey key5 = (PaymentKey) o;
                    PaymentOrderPresenter parent = owner;
                    // Same steps for BY_FAWRY, checked through the receipt mapper's loader.
                    if (key5.kind == PaymentMethod.BY_FAWRY) {
                        ArrayList methods = key5.profile.findGateways(PaymentType.BY_FAWRY, key5.currency);
                        if (methods != null && methods.size() > 0) {
                            Identifier method = (Identifier) methods.get(0);
                            if (!(Boolean) ((ProfileLoader) parent.receiptMapper.loader).find(method).k(new ItemMapper(26)).orDefault(Boolean.FALSE).await()) {
                                Identifier firstMethod = (Identifier) methods.get(0);
                                ScreenHost launcher = parent.paymentMethods;
                                ComponentSupplier request = new ComponentSupplier(launcher, firstMethod, 1);
                                ScreenRouter callback = new ScreenRouter(launcher, 12);
                                d50.h_2 launched = ((PaintWrapper) launcher.runner).createController(parent, request, callback);
                                MultiFactory resultMapper = new MultiFactory(25);
                                d50.h_2 completed = FlowUtils.runSingle(new k50.b_2(0, launched, resultMapper));
                                StateMappers stateMapper = new StateMappers(11);
                                d50.h_2 checked = FlowUtils.runSingle(new o50.r_2(completed, stateMapper, 0));
                                PaymentKeyFunction withKey = new PaymentKeyFunction(key5, 3);
                                return FlowUtils.runSingle(new o50.r_2(checked, withKey, 1));
                            }
                        }
                    }
                    return d50.h_2.j(key5);
                }
            case 6:
                {
                    PaymentKey key6 = (PaymentKey) o;
                    PaymentOrderPresenter parent = owner;
                    // Same steps for BY_RAHAL, checked through the Rahal repository; the screen
                    // callback here is a NavigationConsumer instead of a ScreenRouter.
                    if (key6.kind == PaymentMethod.BY_RAHAL) {
                        ArrayList methods = key6.profile.findGateways(PaymentType.BY_RAHAL, key6.currency);
                        if (methods != null && methods.size() > 0) {
                            Identifier method = (Identifier) methods.get(0);
                            if (!(Boolean) ((RahalRepository) parent.rahalStore.repository).find(method).k(new StateMappers(7)).orDefault(Boolean.FALSE).await()) {
                                Identifier firstMethod = (Identifier) methods.get(0);
                                ScreenHost launcher = parent.paymentMethods;
                                ComponentSupplier request = new ComponentSupplier(launcher, firstMethod, 2);
                                NavigationConsumer handler = new NavigationConsumer(launcher, 5);
                                d50.h_2 launched = ((PaintWrapper) launcher.runner).createController(parent, request, handler);
                                MultiFactory resultMapper = new MultiFactory(12);
                                d50.h_2 completed = FlowUtils.runSingle(new k50.b_2(0, launched, resultMapper));
                                StateMappers stateMapper = new StateMappers(15);
                                d50.h_2 checked = FlowUtils.runSingle(new o50.r_2(completed, stateMapper, 0));
                                PaymentKeyFunction withKey = new PaymentKeyFunction(key6, 3);
                                return FlowUtils.runSingle(new o50.r_2(checked, withKey, 1));
                            }
                        }
                    }
                    return d50.h_2.j(key6);
                }
            case 8:
                {
                    PaymentKey key7 = (PaymentKey) o;
                    PaymentOrderPresenter parent = owner;
                    // Card keys are checked against stored cards instead of a single lookup, and
                    // the screen request carries the whole gateway list rather than its first
                    // entry.
                    if (key7.kind == PaymentMethod.BY_CARD) {
                        ArrayList methods = key7.profile.findGateways(PaymentType.BY_CARD, key7.currency);
                        DelegateAdapter checker = parent.cardGateway;
                        // Looks for a stored card of these methods that is not pending acceptance
                        boolean hasUsableCard = false;
                        if (methods != null) {
                            // The gateways go into a set so each stored card is tested by
                            // membership.
                            HashSet set = new HashSet<>(methods);
                            // Cards come from the values of the card gateway's removedById map;
                            // the loop stops at the first usable one.
                            for (CardSummary summary : (Collection<CardSummary>) ((TagIndex) checker.target).chatState.removedById.values()) {
                                NetworkConfigHolder holder = (NetworkConfigHolder) summary.a;
                                // A card is skipped when it is still pending acceptance or sits on
                                // a gateway outside the set. With gateways {G1}, a pending card on
                                // G1 and an accepted card on G2 both fail, so the screen is
                                // launched.
                                if ((PaymentAccountStatus) holder.status == PaymentAccountStatus.ACCEPTED_PENDING || !set.contains((Identifier) holder.queue)) {
                                    continue;
                                }
                                hasUsableCard = true;
                                break;
                            }
                        }
                        // With no card gateways at all, hasUsableCard stays false and the screen
                        // is launched with a null methods list.
                        if (!hasUsableCard) {
                            ScreenHost launcher = parent.paymentMethods;
                            ListFactory request = new ListFactory(launcher, methods, 4);
                            NavigationConsumer handler = new NavigationConsumer(launcher, 29);
                            d50.h_2 launched = ((PaintWrapper) launcher.runner).createController(parent, request, handler);
                            MultiFactory resultMapper = new MultiFactory(16);
                            d50.h_2 completed = FlowUtils.runSingle(new k50.b_2(0, launched, resultMapper));
                            MultiFactory stateMapper = new MultiFactory(17);
                            d50.h_2 checked = FlowUtils.runSingle(new o50.r_2(completed, stateMapper, 1));
                            PaymentKeyFunction withKey = new PaymentKeyFunction(key7, 3);
                            return FlowUtils.runSingle(new o50.r_2(checked, withKey, 1));
                        }
                    }
                    return d50.h_2.j(key7);
                }
            // Kind 7 and any kind not listed reach here: the method screen is launched for the key
            // with no prior check, and its mapped result is returned without being combined with
            // the key again.
            default:
                {
                    PaymentKey key8 = (PaymentKey) o;
                    PaymentOrderPresenter parent = owner;
                    ScreenHost launcher = parent.paymentMethods;
                    BaseMessage request = new BaseMessage(12, launcher, key8);
                    NavigationConsumer handler = new NavigationConsumer(launcher, 15);
                    d50.h_2 launched = ((PaintWrapper) launcher.runner).createController(parent, request, handler);
                    MultiFactory resultMapper = new MultiFactory(14);
                    return FlowUtils.runSingle(new k50.b_2(0, launched, resultMapper));
                }
        }
    }
}
