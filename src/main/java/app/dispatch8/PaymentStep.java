/*
 * Builds, serializes and sends one wallet top-up request for the payment case picked by caseIndex,
 * and returns the wrapped response source. Every branch follows the same path: cast the argument
 * to that case's host type, read the payment type Identifier from the logger of the host's a
 * holder, convert the Money with MoneyMapper, build an ApiWalletTopUpRequest, serialize a
 * case-specific payload into its requestData, send it through the TopUpManager gateway, and pair
 * the result with a ResponseMapper. The dependencies, identifier and amount are final, so an
 * instance runs the same case on every call and only the host changes.
 */
package app.dispatch8;

import app.api.ApiMoney;
import app.api.PaymentMethod;
import app.api.ApiWalletTopUpRequest;
import app.binding3.ComponentBuilder;
import app.common.ResponseMapper;
import app.config.NetworkConfigHolder;
import app.AuthState;
import app.core4.ListMerger;
import app.dialog.InfoDialogArgs;
import app.model3.DanaWalletPaymentRequestData;
import app.model3.FawryPaymentRequestData;
import app.model3.GoPayPaymentRequestData;
import app.model3.Identifier;
import app.model3.Money;
import app.model3.OrangeMoneyPaymentRequestData;
import app.model3.PixPaymentRequestData;
import app.model3.RahalPaymentRequestData;
import app.model3.ZainCashPaymentRequestData;
import app.payview.MessageFragment;
import app.route.RouteArgs;
import app.util.FlowUtils;
import ui.FragmentHost;
import di.PaymentDependencies;
import flow.FlowBuilder;
import fragments.TextArgsFragment;
import functions.ErrorListener;
import app.gopay.GoPayFragment;
import links.ResolvedAddress;
import app.mapping.MoneyMapper;
import payment.tagged.TaggedPaymentFragment;
import topup.TopUpManager;
import resolver.PaymentResolver;
import r50.i_2;

import java.io.IOException;

public final class PaymentStep implements ErrorListener {
    /**
     * Chooses the branch in apply: 0 to 5 select their own cases, and every other value, negatives
     * included, runs the default branch.
     */
    public final int caseIndex;

    public final PaymentDependencies dependencies;
    /**
     * Passed as the first argument of every ApiWalletTopUpRequest; cases 0 and 3 also pass it to
     * the resolver.
     */
    public final Identifier request;
    /**
     * Amount to charge; each call converts it to ApiMoney again, and cases 0 and 3 also give it to
     * the resolver.
     */
    public final Money session;

    public PaymentStep(PaymentDependencies svc, Identifier req, Money amt, int caseIndex) {
        this.caseIndex = caseIndex;
        this.dependencies = svc;
        this.request = req;
        this.session = amt;
    }

    /**
     * The argument must be the host type that its case casts to; otherwise a ClassCastException is
     * thrown before any request is built or sent.
     */
    @Override
    public final Object apply(Object object) {
        switch (this.caseIndex) {
            // Case 0 resolves an address first so that its payload can carry the return link; case
            // 3 repeats these steps with another method, host, payload and mapper value.
            case 0: {
                DanaWalletPaymentRequestData payload;
                androidx.fragment.app.m_2 host = (FragmentHost) object;

                PaymentDependencies deps = this.dependencies;
                PaymentResolver resolver = (PaymentResolver) deps.paymentResolver;
                PaymentMethod provider = PaymentMethod.BY_DANA_E_WALLET;

                Identifier id = this.request;
                Money amount = this.session;
                ResolvedAddress addr = resolver.resolve(id, provider, amount);

                ComponentBuilder builder = (ComponentBuilder) deps.componentBuilder;

                String returnLink = addr.returnLink;
                // The payment type id is not stored on this step; it is read from the host at call
                // time, so the same step can send to different payment types.
                Identifier history = (Identifier) ((NetworkConfigHolder) host.a).logger;
                TopUpManager flowCtx = builder.context;

                ApiMoney paymentAmt = MoneyMapper.toApiMoney(amount);
                ApiWalletTopUpRequest base = new ApiWalletTopUpRequest(id, history, paymentAmt);
                // Only this copy, made from base with the one-argument constructor, receives
                // requestData and is sent; base itself is never sent.
                ApiWalletTopUpRequest request = new ApiWalletTopUpRequest(base);

                payload = new DanaWalletPaymentRequestData();
                payload.returnLink = returnLink;
                // Serialization runs before any network call, so an IOException returns
                // FlowBuilder.error and no request is sent.
                try {
                    request.requestData = ListMerger.serialize(payload);
                } catch (IOException e) {
                    return FlowBuilder.error(e);
                }

                FlowBuilder src = flowCtx.gateway.api.request(request);
                // The second ResponseMapper argument is different in every case (1, 7, 3, 5, 0, 4,
                // 6 in switch order); keep each value with its payload when moving branches.
                ResponseMapper mapper = new ResponseMapper(flowCtx, 1);
                // Every branch ends the same way: the gateway source and the mapper go into i_2
                // with 1, and FlowUtils.wrapSingle wraps that as the result.
                return FlowUtils.wrapSingle(new i_2(src, mapper, 1));
            }

            // Cases 1, 2, 4 and 5 skip the resolver and the copy step; they build the request
            // directly and serialize a payload object with no fields set.
            case 1: {
                RahalPaymentRequestData payload;
                androidx.fragment.app.m_2 host = (MessageFragment) object;

                ComponentBuilder builder = (ComponentBuilder) this.dependencies.componentBuilder;
                Identifier paymentTypeId = (Identifier) ((NetworkConfigHolder) host.a).logger;
                TopUpManager flowCtx = builder.context;

                ApiMoney paymentAmt = MoneyMapper.toApiMoney(this.session);
                Identifier orderId = this.request;
                ApiWalletTopUpRequest request = new ApiWalletTopUpRequest(orderId, paymentTypeId, paymentAmt);

                payload = new RahalPaymentRequestData();
                try {
                    request.requestData = ListMerger.serialize(payload);
                } catch (IOException e) {
                    return FlowBuilder.error(e);
                }

                FlowBuilder src = flowCtx.gateway.api.request(request);
                ResponseMapper mapper = new ResponseMapper(flowCtx, 7);
                return FlowUtils.wrapSingle(new i_2(src, mapper, 1));
            }

            // Same steps as case 1, with its own host type, payload type and mapper value 3.
            case 2: {
                PixPaymentRequestData payload;
                androidx.fragment.app.m_2 host = (RouteArgs) object;

                ComponentBuilder builder = (ComponentBuilder) this.dependencies.componentBuilder;
                Identifier paymentTypeId = (Identifier) ((NetworkConfigHolder) host.a).logger;
                TopUpManager flowCtx = builder.context;

                ApiMoney paymentAmt = MoneyMapper.toApiMoney(this.session);
                Identifier orderId = this.request;
                ApiWalletTopUpRequest request = new ApiWalletTopUpRequest(orderId, paymentTypeId, paymentAmt);

                payload = new PixPaymentRequestData();
                try {
                    request.requestData = ListMerger.serialize(payload);
                } catch (IOException e) {
                    return FlowBuilder.error(e);
                }

                FlowBuilder src = flowCtx.gateway.api.request(request);
                ResponseMapper mapper = new ResponseMapper(flowCtx, 3);
                return FlowUtils.wrapSingle(new i_2(src, mapper, 1));
            }

            // Same steps as case 0, with a different PaymentMethod passed to resolve, its own host
            // and payload types, and mapper value 5.
            case 3: {
                GoPayPaymentRequestData payload;
                androidx.fragment.app.m_2 host = (GoPayFragment) object;

                PaymentDependencies deps = this.dependencies;
                PaymentResolver resolver = (PaymentResolver) deps.paymentResolver;
                PaymentMethod provider = PaymentMethod.BY_GOPAY;

                Identifier id = this.request;
                Money amount = this.session;
                ResolvedAddress addr = resolver.resolve(id, provider, amount);

                ComponentBuilder builder = (ComponentBuilder) deps.componentBuilder;

                String returnLink = addr.returnLink;
                Identifier history = (Identifier) ((NetworkConfigHolder) host.a).logger;
                TopUpManager flowCtx = builder.context;

                ApiMoney paymentAmt = MoneyMapper.toApiMoney(amount);
                ApiWalletTopUpRequest base = new ApiWalletTopUpRequest(id, history, paymentAmt);
                ApiWalletTopUpRequest request = new ApiWalletTopUpRequest(base);

                payload = new GoPayPaymentRequestData();
                payload.returnLink = returnLink;
                try {
                    request.requestData = ListMerger.serialize(payload);
                } catch (IOException e) {
                    return FlowBuilder.error(e);
                }

                FlowBuilder src = flowCtx.gateway.api.request(request);
                ResponseMapper mapper = new ResponseMapper(flowCtx, 5);
                return FlowUtils.wrapSingle(new i_2(src, mapper, 1));
            }

            // Same steps as case 1, with its own host type, payload type and mapper value 0.
            case 4: {
                OrangeMoneyPaymentRequestData payload;
                androidx.fragment.app.m_2 host = (InfoDialogArgs) object;

                ComponentBuilder builder = (ComponentBuilder) this.dependencies.componentBuilder;
                Identifier paymentTypeId = (Identifier) ((NetworkConfigHolder) host.a).logger;
                TopUpManager flowCtx = builder.context;

                ApiMoney paymentAmt = MoneyMapper.toApiMoney(this.session);
                Identifier orderId = this.request;
                ApiWalletTopUpRequest request = new ApiWalletTopUpRequest(orderId, paymentTypeId, paymentAmt);

                payload = new OrangeMoneyPaymentRequestData();
                try {
                    request.requestData = ListMerger.serialize(payload);
                } catch (IOException e) {
                    return FlowBuilder.error(e);
                }

                FlowBuilder src = flowCtx.gateway.api.request(request);
                ResponseMapper mapper = new ResponseMapper(flowCtx, 0);
                return FlowUtils.wrapSingle(new i_2(src, mapper, 1));
            }

            // Same steps as case 1, with its own host type, payload type and mapper value 4.
            case 5: {
                ZainCashPaymentRequestData payload;
                androidx.fragment.app.m_2 host = (TaggedPaymentFragment) object;

                ComponentBuilder builder = (ComponentBuilder) this.dependencies.componentBuilder;
                Identifier paymentTypeId = (Identifier) ((NetworkConfigHolder) host.a).logger;
                TopUpManager flowCtx = builder.context;

                ApiMoney paymentAmt = MoneyMapper.toApiMoney(this.session);
                Identifier orderId = this.request;
                ApiWalletTopUpRequest request = new ApiWalletTopUpRequest(orderId, paymentTypeId, paymentAmt);

                payload = new ZainCashPaymentRequestData();
                try {
                    request.requestData = ListMerger.serialize(payload);
                } catch (IOException e) {
                    return FlowBuilder.error(e);
                }

                FlowBuilder src = flowCtx.gateway.api.request(request);
                ResponseMapper mapper = new ResponseMapper(flowCtx, 4);
                return FlowUtils.wrapSingle(new i_2(src, mapper, 1));
            }

            // Reached for any caseIndex outside 0 to 5; its payload is the only one that carries a
            // language, the current locale tag.
            default: {
                FawryPaymentRequestData payload;
                androidx.fragment.app.m_2 host = (TextArgsFragment) object;

                PaymentDependencies deps = this.dependencies;
                ComponentBuilder builder = (ComponentBuilder) deps.componentBuilder;

                Identifier paymentTypeId = (Identifier) ((NetworkConfigHolder) host.a).logger;
                // Read on each call, so the tag reflects the locale when the request is sent, not
                // when the step was constructed.
                String locale = ((AuthState) deps.localeProvider).current().toTag();
                TopUpManager flowCtx = builder.context;

                ApiMoney paymentAmt = MoneyMapper.toApiMoney(this.session);
                Identifier orderId = this.request;
                ApiWalletTopUpRequest request = new ApiWalletTopUpRequest(orderId, paymentTypeId, paymentAmt);

                // Payload construction sits inside the try here, but as in the other cases only an
                // IOException from serialization takes the error path.
                try {
                    payload = new FawryPaymentRequestData();
                    payload.language = locale;
                    request.requestData = ListMerger.serialize(payload);
                } catch (IOException e) {
                    return FlowBuilder.error(e);
                }

                FlowBuilder src = flowCtx.gateway.api.request(request);
                ResponseMapper mapper = new ResponseMapper(flowCtx, 6);
                return FlowUtils.wrapSingle(new i_2(src, mapper, 1));
            }
        }
    }
}
