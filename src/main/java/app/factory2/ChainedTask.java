/*
 * A single callback type whose four Object fields and integer kind decide what each entry point
 * does. accept, a and n ignore kind: accept stores search results for SessionLoader, a prepares a
 * capture session on a CameraDevice and schedules a kind-8 copy whose n claims the output
 * surfaces, and call builds the request held by a PaymentRequestBuilder. apply_2 switches on kind
 * to build an order statistics stream, a support email form, a chained network setup, an order
 * status update, a payment account registration and two kinds of wallet top-up. Each entry point
 * casts the fields to the types its own caller stored there.
 */
package app.factory2;

import android.hardware.camera2.CameraDevice;
import android.os.Build;
import android.os.Handler;

import annotation.loader.LoaderResult;

import app.analytics2.MultiPurposeAdapter;
import app.api.AccountInfo;
import app.api.ApiAddPaymentAccountRequest;
import app.api.ApiPayGateAddPaymentAccountInfo;
import app.api.OrderStage;
import app.api.PaymentType;
import app.api.StatusCode;
import app.api.ApiWalletTopUpRequest;
import app.binding3.ComponentBuilder;
import app.booking3.OrderBooking;
import app.booking2.CachedSupplier;
import app.booking2.DataSupplier;
import app.booking2.NetworkModule;
import app.card.CardSummary;
import app.common.CallbackDispatcher;
import app.common.CompatCallbacks;
import app.common.PaymentAccountsManager;
import app.common.ResponseMapper;
import app.company.CompanyRepository;
import app.config.NetworkConfigHolder;
import app.core4.ListMerger;
import pairs.PairedList;
import encryption.Encryptor;
import crypto.RsaEncryptor;
import app.device.ConnectivityMonitor;
import app.device.DeviceSignals;
import app.dialog.InfoDialogArgs;
import app.dispatch8.AccountInteractor;
import app.driver.router.DriverServiceActor;
import app.driver.ui.RouteHandler;
import app.comm.SucceededEndpointStore;
import app.text.MaskFormatter;
import app.link.LinkTarget;
import app.link.SupportContactsPresenter;
import app.model3.Address2;
import app.model3.CardPaymentRequestData;
import app.model3.FawryAccountRequestData;
import app.model3.Identifier;
import app.model3.Money;
import app.model3.MpesaPaymentRequestData;
import app.model3.MtnPaymentRequestData;
import app.model3.Point2;
import app.mapping.MoneyMapper;
import app.navigation.DispatchTask;
import app.navigation.FilterFunction;
import app.notifications.OrderEventHandler;
import app.notifications.RuntimeEventSubscriber;
import app.wrap.ViewDelegate;
import app.payment2.PaymentRequestBuilder;
import payment3.EmailForm;
import payment3.PayGateFlags;
import app.paygate.TransferGate;
import app.stats.OrderStatisticsHolder;
import app.steps.BuilderAction;
import app.steps.HandshakeAction;
import app.tasks.TaskRunner;
import strings.SessionInfo;
import app.theme.data.TextPatterns;
import app.topup.TopUpResultMapper;
import topup.TopUpManager;

import di.PaymentDependencies;

import g0.k0_2;
import g0.l0_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.CancellationException;
import java.util.regex.Pattern;

import l7.b0_2;

import m50.x_2;

import model.Record;

import tls.TlsClientHello;

import ui.SearchKey;
import ui.SearchResultCache;

import x.w0_2;

public final class ChainedTask implements g50.f_2, g50.h_2, g4.j_2, j0.a_2, java.util.concurrent.Callable<Object> {
    /**
     * Which fields are used, and how they are cast, depends on the entry point and, for apply_2,
     * on kind. A wrong type for the chosen kind shows up only as a ClassCastException at call
     * time.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;
    public final Object helper;
    public final Object extra;

    /**
     * General constructor, used by SessionLoader with kind 0 and by a for its kind-8 task. Fields
     * are stored exactly in parameter order.
     */
    public ChainedTask(Object owner, Object payload, Object helper, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.helper = helper;
        this.extra = extra;
    }

    /** The (owner, kind) form: app.booking2.StateMapper's ChainedTask(requestBuilder, 11). */
    public ChainedTask(Object owner, int kind) {
        // payload, helper and extra stay null; call, the kind-11 path, reads only owner.
        this(owner, null, null, null, kind);
    }

    /**
     * Kind 11 (StateMapper 0's last step, run once every settings step of the DoH request build has
     * been applied): the request the shared builder now describes.
     */
    @Override
    public Object call() {
        if (kind != 11) {
            throw new IllegalStateException("ChainedTask call kind " + kind + " is not written");
        }
        return ((PaymentRequestBuilder) owner).build();
    }

    @Override
    public void accept(Object o) {
        // kind is not checked here. The fields are read as SessionLoader stores them for kind 0,
        // and o is cast to a List of results.
        AppContext appContext = (AppContext) owner;
        String query = (String) payload;
        Point2 point = (Point2) helper;
        Float threshold = (Float) extra;
        List list = (List) o;
        e50.b_2 disposables = appContext.disposables;
        SearchResultCache repository = appContext.repository;
        repository.getClass();
        // The key combines query, point and radius, the same three values SessionLoader put into
        // its AutocompleteRequest.
        SearchKey key = new SearchKey(query, point, threshold);
        DispatchTask storeTask = new DispatchTask(repository, key, list, 3);
        // The store runs as DispatchTask kind 3 wrapped in m50.g_2. Whatever j() returns is handed
        // to disposables.c, so this consumer itself returns nothing.
        disposables.c(e0.d_2.z(new m50.g_2(storeTask, 2)).j());
    }

    @Override
    public se.n_2 a(Object o) {
        // kind is not checked. owner is the session, payload the device, helper the configuration
        // and extra the surfaces.
        w0_2 session = (w0_2) owner;
        CameraDevice device = (CameraDevice) payload;
        z.q_2 configuration = (z.q_2) helper;
        List surfaces = (List) extra;
        List list = (List) o;
        // When session.v.a is true, j() runs on each session in the repository snapshot before any
        // lock is taken.
        if (session.v.a) {
            for (w0_2 other : (ArrayList<w0_2>) session.b.snapshot()) {
                other.j();
            }
        }
        session.l("start openCaptureSession");
        j0.j_2 failed;
        // Registration, compat creation and scheduling all happen while holding session.a, so they
        // complete before another thread holding that lock can look at the session.
        synchronized (session.a) {
            if (!session.m) {
                camera.session.CaptureSessionRepository repository = session.b;
                synchronized (repository.lock) {
                    ((LinkedHashSet) repository.store).add(session);
                }
                Handler handler = session.c;
                vd.b_2 deviceCompat = new vd.b_2();
                // API level 28 (Android 9) and above use y.m_2 and require a non-null device.
                // Older levels use y.l with a y.n_2 built on the session's handler.
                if (Build.VERSION.SDK_INT >= 28) {
                    deviceCompat.a = new y.m_2(Objects.requireNonNull(device), null);
                } else {
                    deviceCompat.a = new y.l(device, new y.n_2(handler));
                }
                // The kind-8 copy carries the surfaces as payload, the compat object as helper and
                // the configuration as extra, which matches the casts in n.
                g4.l future = b0_2.j(new ChainedTask(session, surfaces, deviceCompat, configuration, 8));
                session.h = future;
                vd.b_2 callback = new vd.b_2(session);
                i0.a_2 executor = we.b_2.h();
                future.a(new j0.g_2(0, future, callback), executor);
                // Returned from inside the lock. The CancellationException path below is reached
                // only when session.m is set.
                return j0.h_2.d(session.h);
            }
            CancellationException cancellation = new CancellationException("Opener is disabled");
            failed = new j0.j_2(cancellation, 1);
        }
        return failed;
    }

    @Override
    public Object n(g4.i_2 completer) throws k0_2, y.a_2 {
        // kind is not checked. This is the kind-8 task scheduled by a: payload holds the surfaces,
        // helper the compat object and extra the configuration.
        w0_2 session = (w0_2) owner;
        List surfaces = (List) payload;
        vd.b_2 deviceCompat = (vd.b_2) helper;
        z.q_2 configuration = (z.q_2) extra;
        synchronized (session.a) {
            boolean fallback;
            // The nested blocks lock the same object, which a Java monitor lets the holding thread
            // re-enter without blocking.
            synchronized (session.a) {
                synchronized (session.a) {
                    // Surfaces kept from an earlier call are released with b() and the field is
                    // cleared before the new ones are taken.
                    List previous = session.k;
                    if (previous != null) {
                        for (l0_2 surface : (List<l0_2>) previous) {
                            surface.b();
                        }
                        session.k = null;
                    }
                }
                // An empty list skips the loop but is still stored as session.k.
                boolean empty = surfaces.isEmpty();
                fallback = false;
                if (!empty) {
                    int index = 0;
                    try {
                        if (false) {
                            throw (k0_2) null;
                        }
                        // Each surface gets d() in list order. index counts the successes so that
                        // a failure knows what to undo.
                        do {
                            ((l0_2) surfaces.get(index)).d();
                            index++;
                        } while (index < surfaces.size());
                    } catch (k0_2 error) {
                        // Release the surfaces that were already taken
                        for (int j = index - 1; j >= 0; j--) {
                            ((l0_2) surfaces.get(j)).b();
                        }
                        // Example: with three surfaces and d() failing on index 2, index stays 2,
                        // so b() runs on 1 and then 0 before the same exception is rethrown, and
                        // session.k stays null.
                        throw error;
                    }
                }
                // Stored only after every surface succeeded, so the next call releases exactly
                // these.
                session.k = surfaces;
            }
            // fallback is false here, so the check passes only when session.i is still null.
            e9.l.h("The openCaptureSessionCompleter can only set once!", session.i == null ? true : fallback);
            session.i = completer;
            ((y.l) deviceCompat.a).K(configuration);
            return "openCaptureSession[session=" + session + "]";
        }
    }

    /**
     * Kind-5 constructor. The account id goes to helper and firstValue to payload, the reverse of
     * their parameter order, which matches the casts in apply_2 case 5.
     */
    public ChainedTask(AccountInteractor interactor, Identifier accountId, String firstValue, String secondValue) {
        kind = 5;
        owner = interactor;
        helper = accountId;
        payload = firstValue;
        extra = secondValue;
    }

    @Override
    public Object apply_2(Object o) {
        // The fields are copied into locals once; each case then casts only the ones it needs.
        int mode = kind;
        String level = null;
        Object extraArg = extra;
        Object helperArg = helper;
        Object payloadArg = payload;
        Object ownerArg = owner;
        switch (mode) {
            case 1:
                {
                    RuntimeEventSubscriber subscriber = (RuntimeEventSubscriber) ownerArg;
                    ViewDelegate streamHolder = (ViewDelegate) payloadArg;
                    ConnectivityMonitor networkInfo = (ConnectivityMonitor) helperArg;
                    d50.m_2 source = (d50.m_2) extraArg;
                    OrderBooking booking = (OrderBooking) o;
                    // Kind 1: owner is the subscriber, payload the stream holder, helper the
                    // connectivity monitor and extra a source stream. o is the booking, and its
                    // order id drives the filters.
                    Identifier orderId = booking.getOrder().orderId;
                    subjects.Dispatcher events = streamHolder.events();
                    OrderEventHandler eventFilter = new OrderEventHandler(subscriber, 0);
                    events.getClass();
                    // Events are wrapped by q50.c_2 three times, in this order: with the
                    // subscriber's OrderEventHandler kind 0, with a FilterFunction on this
                    // booking's order id, and with RouteHandler 29.
                    d50.m_2 filtered = e0.d_2.C(new q50.c_2(events, eventFilter, 5));
                    FilterFunction orderFilter = new FilterFunction(orderId, 2);
                    filtered.getClass();
                    d50.m_2 orderEvents = e0.d_2.C(new q50.c_2(filtered, orderFilter, 5));
                    RouteHandler routeFilter = new RouteHandler(29);
                    orderEvents.getClass();
                    d50.m_2 routed = e0.d_2.C(new q50.c_2(orderEvents, routeFilter, 5));
                    OrderEventHandler eventConsumer = new OrderEventHandler(subscriber, 1);
                    g50.f_2 emptyConsumer = i50.f_2.d;
                    i50.c_2 emptyAction = i50.f_2.c;
                    routed.getClass();
                    d50.u_2 firstEvent = e0.d_2.C(new q50.t_2(routed, eventConsumer, emptyConsumer, emptyAction)).k();
                    firstEvent.getClass();
                    d50.u_2 cached = e0.d_2.D(new r50.b_2(firstEvent));
                    RouteHandler sourceFilter = new RouteHandler(26);
                    source.getClass();
                    // cached is used twice. Its p() form is passed to z on the source wrapped with
                    // RouteHandler 26, and it is also the first input to the join below, so both
                    // branches depend on the same first matching event.
                    d50.m_2 untilFirst = e0.d_2.C(new q50.c_2(source, sourceFilter, 5)).z(cached.p());
                    OrderStatisticsHolder statistics = new OrderStatisticsHolder(orderId);
                    // The app's standby bucket is recorded only when the device reports one.
                    Integer integer = DeviceSignals.getStandbyBucket(((ConnectivityMonitor) networkInfo).getAppContext());
                    if (integer != null) {
                        level = integer.toString();
                    }
                    if (level != null) {
                        statistics.appStandbyBucket = level;
                    }
                    RouteHandler collector = new RouteHandler(27);
                    untilFirst.getClass();
                    // The statistics branch wraps that source in x_2 with the statistics holder
                    // and RouteHandler 27. d50.u_2.q then joins it with cached through
                    // RouteHandler 28, which is bound to the subscriber.
                    d50.u_2 zipped = d50.u_2.q(cached, e0.d_2.D(new x_2(untilFirst, statistics, collector, 1)), new RouteHandler(subscriber, 28));
                    app.notifications.OrderStatsFailure finisher = new app.notifications.OrderStatsFailure(17, subscriber, booking);
                    zipped.getClass();
                    // The joined result is wrapped last with OrderStatsFailure kind 17, which
                    // holds both the subscriber and the booking.
                    return e0.d_2.D(new r50.g_2(zipped, finisher, 0));
                }
            case 2:
                {
                    SupportContactsPresenter presenter = (SupportContactsPresenter) ownerArg;
                    LinkTarget target = (LinkTarget) payloadArg;
                    AccountInfo account = (AccountInfo) helperArg;
                    DriverServiceActor actor = (DriverServiceActor) extraArg;
                    PairedList location = (PairedList) o;
                    // Kind 2 builds a support email form. The recipient is the link target's
                    // value, and o is a pair of country code and city.
                    String address = target.value;
                    SessionInfo strings = presenter.strings.get();
                    Pattern pattern = TextPatterns.PATTERN;
                    // A known account puts its full name and phone into the subject; without an
                    // account the default subject is used.
                    String subject = account != null ? strings.supportSubject(account.fullName, account.phone) : strings.defaultSupportSubject();
                    // getClass() here and in later steps only forces a NullPointerException when
                    // the reference is null.
                    actor.getClass();
                    Identifier userId = presenter.userSession.getUserId();
                    Identifier companyId = ((CompanyRepository) ((MultiPurposeAdapter) presenter.companyComponent.adapter).target).state.company.id;
                    String countryCode = (String) location.first;
                    String city = (String) location.second;
                    // Each detail line is written only when its value is non-null. Example: with a
                    // user id, no company id, no account, country code KE and no city, the body is
                    // the header, a User id line and a Country code: KE line.
                    StringBuilder builder = new StringBuilder("System info:\nApp: Driver\n");
                    if (userId != null) {
                        builder.append("User id: ");
                        builder.append(userId);
                        builder.append("\n");
                    }
                    if (companyId != null) {
                        builder.append("Company id: ");
                        builder.append(companyId);
                        builder.append("\n");
                    }
                    if (account != null) {
                        builder.append("Email: ");
                        builder.append(account.email);
                        builder.append("\nPhone number: ");
                        builder.append(account.phone);
                        builder.append("\n");
                    }
                    if (countryCode != null) {
                        builder.append("Country code: ");
                        builder.append(countryCode);
                        builder.append("\n");
                    }
                    if (city != null) {
                        builder.append("City: ");
                        builder.append(city);
                        builder.append("\n");
                    }
                    String body = builder.toString();
                    return new EmailForm(address, subject, body);
                }
            case 3:
                {
                    // Kind 3 chains setup steps that share one NetworkModule and one
                    // PaymentRequestBuilder. o is the loader result that several of the steps
                    // read.
                    NetworkModule module = (NetworkModule) ownerArg;
                    PaymentRequestBuilder builder = (PaymentRequestBuilder) payloadArg;
                    TlsClientHello hello = (TlsClientHello) helperArg;
                    Record record = (Record) extraArg;
                    LoaderResult result = (LoaderResult) o;
                    module.getClass();
                    // The chain starts from m50.k.a, and each later step is attached with b in the
                    // order written: runner, builder action, first and second data supplier,
                    // handshake, third supplier, record callback, then cached suppliers 1 and 0.
                    d50.a_2 start = e0.d_2.z(m50.k.a);
                    TaskRunner runner = new TaskRunner(12, module, builder);
                    d50.a_2 withRunner = start.b(e0.d_2.z(new m50.g_2(runner, 2)));
                    BuilderAction builderAction = new BuilderAction(builder, result, 1);
                    d50.a_2 withBuilder = withRunner.b(e0.d_2.z(new m50.g_2(builderAction, 2)));
                    DataSupplier firstSupplier = new DataSupplier(module, result, builder, 0);
                    d50.a_2 withFirst = withBuilder.b(e0.d_2.z(new m50.h_2(firstSupplier, 0)));
                    DataSupplier secondSupplier = new DataSupplier(module, result, builder, 1);
                    d50.a_2 withSecond = withFirst.b(e0.d_2.z(new m50.h_2(secondSupplier, 0)));
                    HandshakeAction handshakeAction = new HandshakeAction(builder, hello, 1);
                    d50.a_2 withHandshake = withSecond.b(e0.d_2.z(new m50.g_2(handshakeAction, 2)));
                    DataSupplier thirdSupplier = new DataSupplier(module, result, builder, 2);
                    d50.a_2 withThird = withHandshake.b(e0.d_2.z(new m50.h_2(thirdSupplier, 0)));
                    Callback recordCallback = new Callback(module, record, builder, 4);
                    d50.a_2 withRecord = withThird.b(e0.d_2.z(new m50.h_2(recordCallback, 0)));
                    CachedSupplier firstCached = new CachedSupplier(module, builder, 1);
                    d50.a_2 withCached = withRecord.b(e0.d_2.z(new m50.h_2(firstCached, 0)));
                    CachedSupplier secondCached = new CachedSupplier(module, builder, 0);
                    return withCached.b(e0.d_2.z(new m50.h_2(secondCached, 0)));
                }
            case 4:
                // An empty Optional passes a null address to sendUpdateOrderStatus.
                return ((DriverServiceActor) ownerArg).sendUpdateOrderStatus((Identifier) payloadArg, (OrderStage) helperArg, (SucceededEndpointStore) extraArg, (Address2) ((Optional) o).orElse(null));
            case 5:
                {
                    AccountInteractor interactor = (AccountInteractor) ownerArg;
                    Identifier accountId = (Identifier) helperArg;
                    String firstValue = (String) payloadArg;
                    String secondValue = (String) extraArg;
                    StatusCode status = (StatusCode) o;
                    d50.u_2 result;
                    // Kind 5: only an OK status in o goes on to register the account. Any other
                    // status becomes an error result whose message carries the status.
                    if (status == StatusCode.OK) {
                        // The public key comes from the pay-gate method registered under this
                        // account id.
                        String publicKey = ((ApiPayGateAddPaymentAccountInfo) ((PayGateFlags) interactor.payGateFlags).methodsById.get(accountId)).publicKey;
                        RsaEncryptor encryptor = (RsaEncryptor) (Encryptor) interactor.encryptor;
                        // The encryptor's secret key is encrypted with the account's public key.
                        String encryptedKey = encryptor.encrypt(encryptor.getEncodedSecretKey(), publicKey);
                        MultiPurposeAdapter adapter = (MultiPurposeAdapter) interactor.adapter;
                        // Both values are encoded with the same public key. The first becomes the
                        // customer mobile and the second the customer email.
                        String encodedFirst = interactor.encode(firstValue, publicKey);
                        String encodedSecond = interactor.encode(secondValue, publicKey);
                        PaymentAccountsManager service = (PaymentAccountsManager) adapter.delegate;
                        service.getClass();
                        ApiAddPaymentAccountRequest request = new ApiAddPaymentAccountRequest(accountId);
                        request.encryptionKey = encryptedKey;
                        FawryAccountRequestData data = new FawryAccountRequestData();
                        data.customerMobile = encodedFirst;
                        data.customerEmail = encodedSecond;
                        try {
                            // A serialization failure is returned as an error result instead of
                            // being thrown.
                            request.requestData = ListMerger.toJson(data);
                        } catch (IOException e) {
                            return d50.u_2.d(e);
                        }
                        d50.u_2 response = service.client.handlers.addPaymentAccount(request);
                        CompatCallbacks check = new CompatCallbacks(9);
                        response.getClass();
                        // The reply is wrapped first with CompatCallbacks kind 9 and then with a
                        // CallbackDispatcher built on the service's voucherMapper.
                        d50.u_2 checked = e0.d_2.D(new r50.i_2(response, check, 1));
                        TransferGate gate = service.voucherMapper;
                        Objects.requireNonNull(gate);
                        CallbackDispatcher dispatcher = new CallbackDispatcher(gate, 1);
                        checked.getClass();
                        result = e0.d_2.D(new r50.i_2(checked, dispatcher, 1));
                    } else {
                        interactor.getClass();
                        String message = MaskFormatter.concat("Can't delete previous payment account with ", String.valueOf(status),
                                " result");
                        result = d50.u_2.d(new Throwable(message));
                    }
                    return result;
                }
            case 6:
                {
                    PaymentDependencies lazyBuilder = (PaymentDependencies) ownerArg;
                    Identifier walletId = (Identifier) payloadArg;
                    androidx.fragment.app.m_2 summary = (CardSummary) helperArg;
                    Money amount = (Money) extraArg;
                    Optional optional = (Optional) o;
                    // Kind 6 is a card wallet top-up. The method id comes from the card summary,
                    // and an empty Optional leaves the cvv null.
                    ComponentBuilder builder = (ComponentBuilder) lazyBuilder.componentBuilder;
                    Identifier methodId = (Identifier) ((NetworkConfigHolder) summary.a).identifier;
                    String token = (String) optional.orElse(null);
                    TopUpManager service = builder.context;
                    service.getClass();
                    ApiWalletTopUpRequest request = new ApiWalletTopUpRequest(new ApiWalletTopUpRequest(walletId, methodId, MoneyMapper.toApiMoney(amount)));
                    CardPaymentRequestData data = new CardPaymentRequestData();
                    data.cvv = token;
                    try {
                        request.requestData = ListMerger.toJson(data);
                    } catch (IOException e) {
                        return d50.u_2.d(e);
                    }
                    d50.u_2 response = service.gateway.api.request(request);
                    // The response is mapped by ResponseMapper kind 2 on the same top-up service.
                    ResponseMapper mapper = new ResponseMapper(service, 2);
                    response.getClass();
                    return e0.d_2.D(new r50.i_2(response, mapper, 1));
                }
            default:
                {
                    // Any kind other than 1 to 6 lands here: a mobile-money wallet top-up. The
                    // method id comes from the dialog arguments, and the payment type chooses the
                    // request data.
                    PaymentDependencies lazyBuilder = (PaymentDependencies) ownerArg;
                    PaymentType paymentType = (PaymentType) payloadArg;
                    Identifier walletId = (Identifier) helperArg;
                    Money amount = (Money) extraArg;
                    androidx.fragment.app.m_2 dialogArgs = (InfoDialogArgs) o;
                    ComponentBuilder builder = (ComponentBuilder) lazyBuilder.componentBuilder;
                    Identifier methodId = (Identifier) ((NetworkConfigHolder) dialogArgs.a).identifier;
                    TopUpManager service = builder.context;
                    service.getClass();
                    ApiWalletTopUpRequest request = new ApiWalletTopUpRequest(walletId, methodId, MoneyMapper.toApiMoney(amount));
                    // Only MPESA and MTN attach request data. Any other payment type sends the
                    // request without assigning requestData.
                    if (paymentType == PaymentType.BY_MPESA) {
                        try {
                            request.requestData = ListMerger.toJson(new MpesaPaymentRequestData());
                        } catch (IOException e) {
                            return d50.u_2.d(e);
                        }
                    } else if (paymentType == PaymentType.BY_MTN) {
                        try {
                            request.requestData = ListMerger.toJson(new MtnPaymentRequestData());
                        } catch (IOException e) {
                            return d50.u_2.d(e);
                        }
                    }
                    d50.u_2 response = service.gateway.api.request(request);
                    // The payment type is also passed to TopUpResultMapper, so the reply is mapped
                    // with it.
                    TopUpResultMapper mapper = new TopUpResultMapper(3, service, paymentType);
                    response.getClass();
                    return e0.d_2.D(new r50.i_2(response, mapper, 1));
                }
        }
    }
}
