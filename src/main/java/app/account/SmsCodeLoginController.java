/*
 * Drives the SMS code step of sign-in on top of VerificationCodeController. onCodeComplete turns
 * the typed code into a request string, and requestCode sends it through the processor's
 * VerificationSession. requestCode tracks the last string and its subscription so repeats are
 * ignored while one is running. The session gets a separate verification subscription of its own,
 * and clearDisposables drops the pending request along with the base class's subscriptions.
 * initDependencies must run before use, since it sets codeRequester, callbackBridge,
 * verificationPresenter and settings from the processor's injector.
 */
package app.account;

import app.api.LoginRequest;
import app.api.PhoneRequest;
import app.bridge.CallbackBridge;
import app.inject.AppComponent;
import app.profile.ContactEntry;
import app.profile.NamedValue;
import app.shell.ComponentContainer;
import app.errors.ErrorFactory;
import app.errors.ErrorConsumer;
import app.network.ApiClient;
import app.processing.ProcessorStep;
import results.ResultMapper;
import app.ride.processor.RideProcessor;
import app.services.ApiServiceFactory;
import app.session.sms.SessionCallback;
import app.session.sms.VerificationSession;
import disposal.Disposables;
import app.text.MaskFormatter;
import app.wiring.ServiceAdapter;

import java.util.Objects;

public final class SmsCodeLoginController extends VerificationCodeController {
    public LoginRequest loginRequest;
    /**
     * The last string passed to requestCode. It is used with pendingRequest to skip duplicate
     * calls.
     */
    public String lastPhone;
    /**
     * The caller-side subscription of the latest request. It is disposed before each new one and
     * in clearDisposables.
     */
    public o50.d_2 pendingRequest;
    /**
     * Error handler for pendingRequest, built once per controller with CallbackBridge kind 24.
     */
    public final CallbackBridge errorHandler = new CallbackBridge(this, 24);
    /** The code screen's verification wiring over the root's API client (CallbackBridge kind 13); no reader calls it. */
    public CallbackBridge callbackBridge;

    public SmsCodeLoginController(ComponentContainer componentContainer, ContactEntry authListener, NamedValue authOptions) {
        super(authOptions, authListener, "signup", componentContainer, null);
    }

    @Override
    public final void clearDisposables() {
        // The base subscriptions are cleared first, then the request started by requestCode, so a
        // late reply cannot reach a closed screen.
        super.clearDisposables();
        Disposables.dispose(this.pendingRequest);
    }

    @Override
    public final void onCodeComplete(String str) {
        // The trimmed code is joined with the channel's key by MaskFormatter.concat before
        // sending, so surrounding spaces never reach the request.
        requestCode(MaskFormatter.concat(this.channelData.key, str.trim()));
    }

    public final void requestCode(String str) {
        i50.c_2 c1 = i50.f_2.c;
        // A repeat with the same string returns early while pendingRequest exists and its b()
        // check is false. With any other string, or after that check turns true, a new request
        // starts.
        if (Objects.equals(this.lastPhone, str)) {
            o50.d_2 d_2Var = this.pendingRequest;
            if (d_2Var != null && !d_2Var.b()) {
                return;
            }
        }
        // The old request is dropped before lastPhone is replaced. lastPhone is updated even when
        // the processor is missing and the method returns below.
        Disposables.dispose(this.pendingRequest);
        this.lastPhone = str;
        RideProcessor requestProcessor = this.processor;
        if (requestProcessor == null) {
            log.error("processor is null");
            return;
        }
        VerificationSession session = requestProcessor.smsSession;
        // Resets the session so a new request never runs alongside the previous verification, its
        // timer or its state.
        Disposables.dispose(session.verifyDisposable);
        session.cancelTimer();
        session.resetState();
        PhoneRequest phoneRequest = new PhoneRequest();
        // The request's phone is the string joined with "phone" by MaskFormatter.concat.
        phoneRequest.phone = MaskFormatter.concat("phone", str);
        session.request = phoneRequest;
        d50.h_2 result;
        // In non-direct mode with resending not allowed, no request is made. The result is an
        // error made by ErrorFactory(2) and goes straight to the handlers below.
        if (!session.directMode && !session.canResend()) {
            result = e0.d_2.B(new o50.f_2(new ErrorFactory(2), 2));
        } else {
            // code comes from the server directly or from a pending subject
            d50.h_2 source;
            if (session.directMode) {
                source = session.sendCode(phoneRequest);
            } else {
                d60.f_2 subject = new d60.f_2();
                source = subject;
                // In non-direct mode the subject is kept on the session as pendingCode, so codes
                // arrive through whatever later pushes into it.
                session.pendingCode = subject;
            }
            // The verification chain and the returned result both derive from codes. The
            // verification subscription is stored in session.verifyDisposable, which the next call
            // disposes at its start.
            d50.m_2 codes = e0.d_2.B(new o50.k(source, new ProcessorStep(session, 10), 2)).t().t();
            d50.h_2 first = e0.d_2.B(new q50.u0_2(codes, 1));
            d50.h_2 verified = e0.d_2.B(new o50.k(first, new ProcessorStep(session, 12), 2));
            session.verifyDisposable = (o50.d_2) e0.d_2.B(new o50.p_2(verified, new ResultMapper(11), 1)).e(new SessionCallback(session, 8)).o(new SessionCallback(session, 9), i50.f_2.f, c1);
            result = e0.d_2.B(new o50.r_2(first, new ResultMapper(12), 1));
        }
        // Both outcomes go to this controller: errorHandler and ErrorConsumer(this, 8) serve as
        // the two handlers.
        this.pendingRequest = (o50.d_2) result.o(this.errorHandler, new ErrorConsumer(this, 8), c1);
    }

    @Override
    public final String getName2() {
        return "SmsCodeOnLoginController";
    }

    @Override
    public final void initDependencies() {
        // Requires processor to be set, since it is dereferenced without the null check used in
        // requestCode.
        AppComponent appComponent = this.processor.injector.component;
        appcomponent.AppComponent core = appComponent.core;
        this.codeRequester = core.loginApi();
        ApiServiceFactory serviceFactory = new ApiServiceFactory((ApiClient) core.apiClient.get());
        // The bridge wraps a ServiceAdapter of kind 21 over a service factory built on the root's
        // ApiClient.
        ServiceAdapter serviceAdapter = new ServiceAdapter(serviceFactory, 21);
        this.callbackBridge = new CallbackBridge(serviceAdapter, 13);
        // The code screen's presenter (the base's createHost hands it out), built as the other sign-in pages build theirs.
        this.verificationPresenter = new app.verify.VerificationPresenter(this.processor.getScheduler(), this.context, this.processor.component.imageLoader());
        // settings comes from the app component's createLoader, not from the core.
        this.settings = appComponent.createLoader();
    }
}
