/*
 * Holds small stream functions, each chosen by kind. They include a combiner that pairs an
 * Optional with a list, mappers that pull money or a fee out of a record's NetworkConfigHolder or
 * return fixed values, and predicates on booleans, permission kinds and cards. transform and test
 * each switch on kind separately, so a kind fits only the method that lists it; any other kind
 * falls to that method's default branch. The two-argument apply ignores kind.
 */
package app.dispatch8;

import java.util.List;
import java.util.Optional;

import app.api.ApiFee;
import app.api.ApiMoney;
import rx.Preloader;
import app.config.NetworkConfigHolder;
import app.core2.PermissionKind;
import crashreport.OfferState;
import app.dialog.InfoDialogArgs;
import app.events.OperationChoiceEvent;
import app.events.ZoneEvent;
import functions.CompletionListener;
import app.functions.ErrorListener;
import g50.c_2;
import app.lifecycle.LifecycleEvent;
import app.route.RouteArgs;
import app.model3.Money;
import app.collections.ListConstants;
import pairs.PairedList;
import payment2.CreditCardPayment;
import app.payview.MessageFragment;
import o50.n_2;
import offerstatus.OfferStatusValue;
import app.gopay.GoPayFragment;
import norleria.ArgumentMapper;
import app.util.FlowUtils;
import payment.tagged.TaggedPaymentFragment;

/**
 * Shared mapping, combining and filtering functions; {@code kind} selects the behaviour.
 */
public final class SelectionFunctions implements ErrorListener, CompletionListener, c_2 {
    public final int kind;

    public SelectionFunctions(int i) {
        this.kind = i;
    }

    /**
     * Puts the Optional first and the list second, the order in which ActionHandler kind 12
     * unpacks a PairedList.
     */
    @Override
    public Object apply(Object obj, Object obj2) {
        Optional optional = (Optional) obj;
        List list = (List) obj2;
        int i = ListConstants.INITIAL;
        return new PairedList(optional, list);
    }

    /**
     * Cases 0 to 3, 5, 6, 8, 9, 17 and 18 read the config holder in the record's field a. They
     * return its manager as ApiMoney or its cache as ApiFee, through Optional.ofNullable, so null
     * becomes empty.
     */
    @Override
    public Object transform(Object obj) {
        switch (this.kind) {
            case 0:
                return Optional.ofNullable((ApiMoney) ((NetworkConfigHolder) ((InfoDialogArgs) obj).a).manager);
            case 1:
                return Optional.ofNullable((ApiFee) ((NetworkConfigHolder) ((InfoDialogArgs) obj).a).cache);
            case 2:
                return Optional.ofNullable((ApiMoney) ((NetworkConfigHolder) ((GoPayFragment) obj).a).manager);
            case 3:
                return Optional.ofNullable((ApiFee) ((NetworkConfigHolder) ((GoPayFragment) obj).a).cache);
            // Cases 4 and 7 ignore the record and always return true.
            case 4:
                RouteArgs routeArgs = (RouteArgs) obj;
                return Boolean.TRUE;
            case 5:
                return Optional.ofNullable((ApiFee) ((NetworkConfigHolder) ((RouteArgs) obj).a).cache);
            case 6:
                return Optional.ofNullable((ApiMoney) ((NetworkConfigHolder) ((RouteArgs) obj).a).manager);
            case 7:
                MessageFragment messageFragment = (MessageFragment) obj;
                return Boolean.TRUE;
            case 8:
                return Optional.ofNullable((ApiFee) ((NetworkConfigHolder) ((MessageFragment) obj).a).cache);
            case 9:
                return Optional.ofNullable((ApiMoney) ((NetworkConfigHolder) ((MessageFragment) obj).a).manager);
            // An empty Optional, or a null result from the mapper, falls back to the flowable
            // built from n_2.a.
            case 10:
                return (d50.h_2) ((Optional) obj).map(new ArgumentMapper(8)).orElse(FlowUtils.wrapMaybe(n_2.a));
            // Optional.of throws NullPointerException for a null amount instead of returning
            // empty.
            case 13:
                return Optional.of((Money) obj);
            case 17:
                return Optional.ofNullable((ApiMoney) ((NetworkConfigHolder) ((TaggedPaymentFragment) obj).a).manager);
            case 18:
                return Optional.ofNullable((ApiFee) ((NetworkConfigHolder) ((TaggedPaymentFragment) obj).a).cache);
            // Needs a present Optional; an empty one throws NoSuchElementException from get.
            case 19:
                return new ZoneEvent(OperationChoiceEvent.AVAILABLE_SHOW_APP_UPDATE, ((Optional) obj).get());
            // Ignores the lifecycle event and always emits the shared Preloader.INSTANCE.
            case 25:
                LifecycleEvent lifecycleEvent = (LifecycleEvent) obj;
                return Preloader.INSTANCE;
            default:
                // A missing offer is mapped to NONE so callers never get null.
                OfferStatusValue offer = ((OfferState) obj).status;
                return offer == null ? OfferStatusValue.NONE : offer;
        }
    }

    /**
     * Cases 11, 12 and 14 to 16 pass a Boolean through unchanged, so null throws on unboxing. Case
     * 20 accepts only the LOCATION permission.
     */
    @Override
    public boolean test(Object obj) {
        switch (kind) {
            case 11:
                return ((Boolean) obj).booleanValue();
            case 12:
                return ((Boolean) obj).booleanValue();
            case 14:
                return ((Boolean) obj).booleanValue();
            case 15:
                return ((Boolean) obj).booleanValue();
            case 16:
                return ((Boolean) obj).booleanValue();
            case 20:
                return ((PermissionKind) obj) == PermissionKind.LOCATION;
            // Keeps cards that are neither expired nor saved. The default case instead keeps only
            // expired cards.
            case 26:
                CreditCardPayment creditCardPayment = (CreditCardPayment) obj;
                if (!creditCardPayment.expired && !creditCardPayment.saved) {
                    return true;
                }
                return false;
            default:
                return ((CreditCardPayment) obj).expired;
        }
    }
}
