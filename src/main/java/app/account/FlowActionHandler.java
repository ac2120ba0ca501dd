/*
 * Routes TopUpPresenter callbacks through one switch on a kind number fixed at construction; the
 * class serves as both accept and apply_2 targets. The accept kinds start a payment flow, emit a
 * TopUpEvent for the view, or store results on the presenter's balance, minAmount and
 * paymentMethod fields. The apply_2 kinds turn an incoming value, mostly an Identifier, into a
 * lookup or controller result from one of the presenter's gateways or its paymentRouter. Each
 * instance is meant for a single kind, so the same presenter is shared by many instances that
 * differ only in kind.
 */
package app.account;

import app.api.ApiMoney;
import app.api.PaymentType;
import app.card.CardSummary;
import app.controller.PaintWrapper;
import app.dialog.InfoDialogArgs;
import app.dispatch8.ProfileSource;
import app.driver.ui.TopUpPresenter;
import app.gateway.PaymentKey;
import app.mapping.MoneyMapper;
import app.model3.Identifier;
import app.model3.Money;
import app.navigation5.ScreenHost;
import app.api.PaymentMethod;
import app.config.NetworkConfigHolder;
import app.payview.MessageFragment;
import app.providers.ActionHandler;
import app.providers.ComponentSupplier;
import app.providers.ScreenRouter;
import app.binding3.TagIndex;
import app.binding3.ProfileLoader;
import app.binding3.GroupLoader;
import app.binding3.PresenterBinder;
import app.binding3.ItemProvider;
import app.route.RouteArgs;
import contact.RequestCode;
import contact.TopUpEvent;
import fragments.TextArgsFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Optional;

public final class FlowActionHandler implements g50.f_2, g50.h_2 {
    /**
     * Picks the branch in both accept and apply_2. A kind not listed in a method's switch, such as
     * 2 in accept or 0 in apply_2, falls into that method's default branch.
     */
    public final int kind;
    public final TopUpPresenter presenter;

    public FlowActionHandler(TopUpPresenter topUpPresenter, int i) {
        this.kind = i;
        this.presenter = topUpPresenter;
    }

    @Override
    public final void accept(Object obj) {
        // In kinds 0, 1, 3 and 5 the value is cast to Boolean but never read. Any value that
        // passes the cast starts the flow, and a non-Boolean throws ClassCastException.
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                this.presenter.startRahalPayment();
                return;
            case 1:
                Boolean bool2 = (Boolean) obj;
                this.presenter.startPixPayment();
                return;
            case 3:
                Boolean bool3 = (Boolean) obj;
                this.presenter.startWalletPayment(PaymentType.BY_MTN);
                return;
            case 5:
                Boolean bool4 = (Boolean) obj;
                this.presenter.startWalletPayment(PaymentType.BY_MPESA);
                return;
            case 6:
                Optional optional = (Optional) obj;
                // An empty Optional emits SHOW_FEE with a null payload, so the view receives an
                // explicit "no fee" value rather than no event.
                this.presenter.emit(TopUpEvent.SHOW_FEE, optional.orElse((Object) null));
                return;
            case 9:
                this.presenter.emit(TopUpEvent.SHOW_BALANCE, (Money) obj);
                return;
            case 10:
                TopUpPresenter topUpPresenter = this.presenter;
                topUpPresenter.getClass();
                // An empty Optional clears the stored balance to null instead of keeping the
                // previous value.
                topUpPresenter.balance = (Money) ((Optional) obj).orElse((Object) null);
                return;
            case 11:
                Collection collection = (Collection) obj;
                TopUpPresenter topUpPresenter2 = this.presenter;
                ProfileSource profileSource = topUpPresenter2.cardGateway;
                PaymentKey paymentKey = topUpPresenter2.args;
                // Only gateway ids registered for card payments in the args currency are searched.
                // A null list leaves card null.
                ArrayList ids = paymentKey.profile.findGateways(PaymentType.BY_CARD, paymentKey.currency);
                profileSource.getClass();
                // first stored card found for the card payment ids
                CardSummary card = null;
                if (ids != null) {
                    Iterator iterator = ids.iterator();
                    while (iterator.hasNext()) {
                        // Each id is looked up in the loader's messagesByKey map, and the first
                        // non-null hit wins. For example, with ids [A, B] where only B is stored,
                        // card becomes B's entry and the loop stops.
                        card = (CardSummary) ((TagIndex) profileSource.loader).chatState.messagesByKey.get((Identifier) iterator.next());
                        if (card != null) {
                            break;
                        }
                    }
                }
                topUpPresenter2.paymentMethod = card;
                // The minimum amount comes from the found card's config money. With no card it
                // becomes null, so an earlier minimum is not kept.
                topUpPresenter2.minAmount = card != null ? MoneyMapper.toMoney((ApiMoney) ((NetworkConfigHolder) card.a).manager) : null;
                // Both fields are set before the event and the two checks below, so those calls
                // see the new card and minimum together.
                topUpPresenter2.emit(TopUpEvent.SHOW_CARD, topUpPresenter2.paymentMethod);
                topUpPresenter2.validateAmount();
                topUpPresenter2.updateContinueButton();
                return;
            case 12:
                TopUpPresenter topUpPresenter3 = this.presenter;
                topUpPresenter3.getClass();
                // Kinds 12 to 16, 20, 23 and 26 all do the same thing. They convert the incoming
                // ApiMoney with MoneyMapper and overwrite minAmount, so the last one to fire
                // decides the minimum.
                topUpPresenter3.minAmount = MoneyMapper.toMoney((ApiMoney) obj);
                return;
            case 13:
                TopUpPresenter topUpPresenter4 = this.presenter;
                topUpPresenter4.getClass();
                topUpPresenter4.minAmount = MoneyMapper.toMoney((ApiMoney) obj);
                return;
            case 14:
                TopUpPresenter topUpPresenter5 = this.presenter;
                topUpPresenter5.getClass();
                topUpPresenter5.minAmount = MoneyMapper.toMoney((ApiMoney) obj);
                return;
            case 15:
                TopUpPresenter topUpPresenter6 = this.presenter;
                topUpPresenter6.getClass();
                topUpPresenter6.minAmount = MoneyMapper.toMoney((ApiMoney) obj);
                return;
            case 16:
                TopUpPresenter topUpPresenter7 = this.presenter;
                topUpPresenter7.getClass();
                topUpPresenter7.minAmount = MoneyMapper.toMoney((ApiMoney) obj);
                return;
            case 17:
                Boolean bool5 = (Boolean) ((Optional) obj).orElse((Object) null);
                // The presenter closes when the Optional is empty or holds true. Only an explicit
                // false keeps it open.
                if (bool5 == null || bool5.booleanValue()) {
                    this.presenter.close();
                    return;
                }
                return;
            case 19:
                this.presenter.emit(TopUpEvent.SHOW_PIX_ACCOUNT, (RouteArgs) obj);
                return;
            case 20:
                TopUpPresenter topUpPresenter8 = this.presenter;
                topUpPresenter8.getClass();
                topUpPresenter8.minAmount = MoneyMapper.toMoney((ApiMoney) obj);
                return;
            case 22:
                this.presenter.emit(TopUpEvent.SHOW_FAWRY_ACCOUNT, (TextArgsFragment) obj);
                return;
            case 23:
                TopUpPresenter topUpPresenter9 = this.presenter;
                topUpPresenter9.getClass();
                topUpPresenter9.minAmount = MoneyMapper.toMoney((ApiMoney) obj);
                return;
            case 25:
                InfoDialogArgs infoDialogArgs = (InfoDialogArgs) obj;
                // The FloCash event carries a RequestCode made from the holder's payment type and
                // the dialog's cancelText.
                this.presenter.emit(TopUpEvent.SHOW_FLOCASH_ACCOUNT, new RequestCode((PaymentType) ((NetworkConfigHolder) infoDialogArgs.a).paymentType, infoDialogArgs.cancelText));
                return;
            case 26:
                TopUpPresenter topUpPresenter10 = this.presenter;
                topUpPresenter10.getClass();
                topUpPresenter10.minAmount = MoneyMapper.toMoney((ApiMoney) obj);
                return;
            default:
                // Reached by kind 4 and every other unlisted kind. The value must be a
                // MessageFragment.
                this.presenter.emit(TopUpEvent.SHOW_SMARTRAHAL_ACCOUNT, (MessageFragment) obj);
                return;
        }
    }

    @Override
    public final Object apply_2(Object obj) {
        // Kinds 2, 4 and 7 load the account for the identifier through paymentRouter, differing
        // only in the wallet type (MTN, M-Pesa, Orange Money).
        switch (this.kind) {
            case 2:
                return this.presenter.paymentRouter.loadAccount(this.presenter, (Identifier) obj, PaymentType.BY_MTN);
            case 4:
                return this.presenter.paymentRouter.loadAccount(this.presenter, (Identifier) obj, PaymentType.BY_MPESA);
            case 7:
                return this.presenter.paymentRouter.loadAccount(this.presenter, (Identifier) obj, PaymentType.BY_ORANGE_MONEY);
            case 8:
                TopUpPresenter topUpPresenter = this.presenter;
                topUpPresenter.getClass();
                // An empty Optional becomes zero money in the presenter's args currency. For
                // example, with args currency X the result is Money(0, currencyOf(X)), so later
                // arithmetic never sees null.
                return (Money) ((Optional) obj).orElse(new Money(0L, MoneyMapper.currencyOf(topUpPresenter.args.currency)));
            case 18:
                // Kinds 18, 21, 24 and 27 each query a different gateway's loader for the
                // identifier and return that call's result unchanged.
                return ((PresenterBinder) this.presenter.pixGateway.loader).findDetails((Identifier) obj);
            case 21:
                return ((ProfileLoader) this.presenter.fawryGateway.loader).find((Identifier) obj);
            case 24:
                return ((GroupLoader) this.presenter.mpesaGateway.loader).find((Identifier) obj);
            case 27:
                return ((ItemProvider) this.presenter.rahalGateway.target).lookup((Identifier) obj);
            default:
                TopUpPresenter topUpPresenter2 = this.presenter;
                ScreenHost screenHost = topUpPresenter2.paymentRouter;
                // Builds a controller for the identifier through the router's runner, with
                // ComponentSupplier variant 1 and ScreenRouter 25. The result is then wrapped with
                // an ActionHandler(6) step.
                d50.h_2 single = ((PaintWrapper) screenHost.runner).createController(topUpPresenter2, new ComponentSupplier(screenHost, (Identifier) obj, 1), new ScreenRouter(screenHost, 25));
                return e0.d_2.B(new k50.b_2(0, single, new ActionHandler(6)));
        }
    }
}
