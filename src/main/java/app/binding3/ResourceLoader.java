/*
 * Keeps a ChatIndex in step with the payment accounts manager and adds payment accounts for
 * entries in it. The constructor subscribes the index to three sources through MapperFn ids 0, 1
 * and 2: the manager's onWalletAccount dispatcher, its states dispatcher and the ComponentHolder
 * queue. load then reads an entry from the same index and combines it with the result of an
 * add-payment-account request. The request body and the result mapping depend on the isDebitCard
 * flag.
 */
package app.binding3;

import app.api.ApiAddPaymentAccountRequest;
import app.chat.ChatIndex;
import app.common.CallbackDispatcher;
import app.common.PaymentAccountsManager;
import app.common.CompatCallbacks;
import app.core4.ListMerger;
import app.factory2.ComponentHolder;
import app.model3.ApplePayAccountRequest;
import app.model3.ApplePayStripeAccountRequest;
import app.model3.Identifier;
import app.paygate.BankAccountGate;
import app.paygate.EmptyGate;
import app.ui.ConfigPagerAdapter;
import app.util.FlowUtils;
import java.io.IOException;

public final class ResourceLoader {
    public final PaymentAccountsManager client;
    public final ChatIndex loader;

    public ResourceLoader(PaymentAccountsManager deviceApi, ChatIndex loader, ComponentHolder componentHolder) {
        e50.b_2 disposable = new e50.b_2(0);
        this.client = deviceApi;
        this.loader = loader;
        subjects.Dispatcher payment = ((PaymentAccountsManager) deviceApi).onWalletAccount;
        MapperFn paymentMapper = new MapperFn(loader, 0);
        e50.c_2 subscription = FlowUtils.assemble(new q50.g0_2(payment, paymentMapper)).j();
        subjects.Dispatcher failure = ((PaymentAccountsManager) deviceApi).states;
        MapperFn failureMapper = new MapperFn(loader, 1);
        e50.c_2 errorSubscription = FlowUtils.assemble(new q50.g0_2(failure, failureMapper)).j();
        subjects.Dispatcher deviceEvents = componentHolder.getQueue();
        MapperFn deviceMapper = new MapperFn(loader, 2);
        disposable.d(subscription, errorSubscription, FlowUtils.assemble(new q50.g0_2(deviceEvents, deviceMapper)).j());
    }

    /**
     * The entry is read before any request is built, so it reflects the index at call time; it is
     * cast to ConfigPagerAdapter, the type MapperFn id 0 receives from onWalletAccount.
     */
    public d50.u_2 load(Identifier id, boolean isDebitCard) {
        ConfigPagerAdapter card = (ConfigPagerAdapter) loader.entries.get(id);
        d50.h_2 mapped = d50.h_2.m(card);
        // d is overwritten on every path below, either by an error result or by the mapped request
        // result, before it reaches mapped.s.
        d50.u_2 d = null;
        if (isDebitCard) {
            PaymentAccountsManager deviceApiClient = (PaymentAccountsManager) client;
            deviceApiClient.getClass();
            // Both branches send an ApiAddPaymentAccountRequest for the same id; they differ only
            // in the serialized body, the CompatCallbacks id and the gate used for the final
            // mapping.
            ApiAddPaymentAccountRequest request = new ApiAddPaymentAccountRequest(id);
            ApplePayAccountRequest accountRequest = new ApplePayAccountRequest();
            // If serialization throws IOException the request is never sent: the exception is
            // wrapped with d50.u_2.d and combined with the entry at once.
            try {
                request.requestData = ListMerger.serialize(accountRequest);
            } catch (IOException e) {
                d = d50.u_2.d(e);
                return mapped.s(d);
            }
            // addPaymentAccount is called while load runs. Its result then passes through two
            // r50.i_2 stages built with argument 1: first with CompatCallbacks 6, then with a
            // CallbackDispatcher around the manager's bankMapper built with 5.
            d50.u_2 response = deviceApiClient.client.handlers.addPaymentAccount(request);
            CompatCallbacks resultFunction = new CompatCallbacks(6);
            response.getClass();
            r50.i_2 checkOp = new r50.i_2(response, resultFunction, 1);
            d50.u_2 checked = FlowUtils.assembleSingle(checkOp);
            BankAccountGate bankAccountGate = deviceApiClient.bankMapper;
            bankAccountGate.getClass();
            CallbackDispatcher callbackDispatcher = new CallbackDispatcher(bankAccountGate, 5);
            checked.getClass();
            r50.i_2 dispatchOp = new r50.i_2(checked, callbackDispatcher, 1);
            d50.u_2 flowableMap = FlowUtils.assembleSingle(dispatchOp);
            d = flowableMap;
        } else {
            PaymentAccountsManager deviceApiClient2 = (PaymentAccountsManager) client;
            deviceApiClient2.getClass();
            ApiAddPaymentAccountRequest request2 = new ApiAddPaymentAccountRequest(id);
            ApplePayStripeAccountRequest accountRequest2 = new ApplePayStripeAccountRequest();
            try {
                request2.requestData = ListMerger.serialize(accountRequest2);
            } catch (IOException e2) {
                d = d50.u_2.d(e2);
                return mapped.s(d);
            }
            d50.u_2 response2 = deviceApiClient2.client.handlers.addPaymentAccount(request2);
            CompatCallbacks resultFunction2 = new CompatCallbacks(7);
            response2.getClass();
            r50.i_2 checkOp2 = new r50.i_2(response2, resultFunction2, 1);
            d50.u_2 checked2 = FlowUtils.assembleSingle(checkOp2);
            EmptyGate emptyGate = deviceApiClient2.cashMapper;
            emptyGate.getClass();
            CallbackDispatcher callbackDispatcher2 = new CallbackDispatcher(emptyGate, 6);
            checked2.getClass();
            r50.i_2 dispatchOp2 = new r50.i_2(checked2, callbackDispatcher2, 1);
            d50.u_2 flowableMap2 = FlowUtils.assembleSingle(dispatchOp2);
            d = flowableMap2;
        }
        // Both branches reach this point with d holding the mapped request result; only
        // serialization failures return earlier, with the wrapped error.
        return mapped.s(d);
    }
}
