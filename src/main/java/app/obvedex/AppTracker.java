/*
 * Serves two uses, chosen by constructor. The constructor taking parsers and lookups makes a JSON
 * converter: convert passes each object to buildRequest, which resolves type and record names
 * through two key tables, builds each configuration section from a named pointer or from inline
 * JSON, and assembles a DnsScheme. The constructor taking a TaggedDelegate instead creates and
 * initializes a chain of analytics services, wires the shared ServiceManager, marks the Analytics
 * tracker ready and starts its backend. Fields are typed Object because each constructor stores
 * different objects in them, so buildRequest relies on the first constructor's contents and
 * getTracker on the second's.
 */
package app.obvedex;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;

import common.Assert;
import convert.Converter;
import errors.PointerNotFoundException;
import pointers.PointerResolver;
import app.address.HostAddress;
import app.httprequest.HttpRequestDataScheme;
import json.JsonArray;
import json.JsonException;
import json.JsonObject;
import app.dialog2.LoadingDialog;
import shared.TaggedDelegate;
import app.network.config.NetworkConfig;
import app.dispatch8.PhoneResult;
import tls.CertificatePinning;
import app.map.StatePredicate;
import dnstypes.DnsType;
import netrequest.NetworkRequestParser.SectionParser;
import dnsconfig.DnsScheme;
import shared.PinningParser;
import app.analytics2.ValueFactory;
import app.dns.DnsRecordType;
import app.dispatch5.TaskRunnable;
import app.text.MaskFormatter;
import mb.Clock;
import app.scheme2.TlsClientHelloScheme;
import tracking.Analytics;
import tracking.RequestService;
import tracking.ServiceManager;
import tracking.TaskExecutor;
import app.tunnel.TunnelScheme;
import app.core4.ListMerger;
import tunnelparse.TunnelParser;

public final class AppTracker implements Converter {
    /**
     * From the parsing constructor, a map from each DnsType key to its constant; from the context
     * constructor, the application Context, which HitSender uses for binding and which seeds the
     * shared ServiceManager.
     */
    public final Object applicationContext;
    /**
     * From the parsing constructor, a map from each DnsRecordType key to its constant, used to
     * read supported_requests; from the context constructor, the second Context of the delegate.
     */
    public final Object hostContext;
    /**
     * Host address parser in the parsing constructor; the Clock singleton in the context
     * constructor, which HitSender hands to its Stopwatch.
     */
    public final Object clock;
    public final Object dispatcher;
    public final Object primaryService;
    public final Object secondaryService;
    public final Object batchService;
    /**
     * Client Hello parser in the parsing constructor; the shared ServiceManager in the context
     * constructor.
     */
    public final Object analyticsInstance;
    public final Object tunnelService;
    public final Object requestService;
    public final Object optionsService;
    public final Object tunnelOptionsService;
    public final Object sslService;
    public final Object uploadService;
    /**
     * Host address pointer lookup in the parsing constructor; the Analytics tracker returned by
     * getTracker in the context constructor.
     */
    public final Object analyticsTracker;

    /**
     * Works only on an object built by the context constructor, and only after that constructor
     * has set the tracker's initialized flag; otherwise the Assert checks fail.
     */
    public Analytics getTracker() {
        Analytics tracker = (Analytics) this.analyticsTracker;
        Assert.requireNotNull(tracker);
        Assert.checkState("Analytics instance not initialized", ((Analytics) tracker).initialized);
        return tracker;
    }

    /**
     * Stores every collaborator as given and starts no services; only the two key tables are built
     * here.
     */
    public AppTracker(PhoneResult numbers, SectionParser requestParser, PinningParser pinningParser, PhoneResult phoneResult, ValueFactory valueFactory, TunnelParser parser, LoadingDialog loadingDialog, LoadingDialog loadingDialog2, LoadingDialog loadingDialog3, LoadingDialog loadingDialog4, LoadingDialog loadingDialog5, LoadingDialog loadingDialog6, LoadingDialog loadingDialog7) {
        this.applicationContext = new HashMap();
        this.hostContext = new HashMap();

        this.clock = numbers;
        this.dispatcher = requestParser;
        this.primaryService = pinningParser;
        this.analyticsInstance = phoneResult;
        this.uploadService = valueFactory;
        this.sslService = parser;
        // The seven lookups serve, in argument order, TLS Client Hello, SNI list, host address,
        // HTTP request data, certificate pinning, options and tunnel pointers; the third lands in
        // analyticsTracker.
        this.batchService = loadingDialog;
        this.analyticsTracker = loadingDialog3;
        this.secondaryService = loadingDialog2;
        this.tunnelService = loadingDialog4;
        this.requestService = loadingDialog5;
        this.optionsService = loadingDialog6;
        this.tunnelOptionsService = loadingDialog7;
        // Indexing each DnsType by its key lets buildRequest map the type string with one lookup;
        // if two constants share a key, the later one overwrites the earlier.
        for (DnsType option : DnsType.values()) {
            ((HashMap) this.applicationContext).put(option.key, option);
        }
        // Same indexing for record types, so each supported_requests name costs one map lookup.
        for (DnsRecordType response : DnsRecordType.values()) {
            HashMap mapInstance = (HashMap) this.hostContext;
            mapInstance.put(response.key, response);
        }
    }

    /**
     * Volatile, so a value written by one thread is visible to readers on other threads.
     */
    public static volatile AppTracker instance;

    @Override
    public Object convert(Object jsonObject) throws JsonException {
        return buildRequest((JsonObject) jsonObject);
    }

    /**
     * Returns null for input it rejects outright (null JSON, unknown type, missing id, no usable
     * supported request) and throws when input is malformed: PointerNotFoundException for a
     * pointer with no target, IllegalArgumentException wrapping any parse failure.
     */
    public DnsScheme buildRequest(JsonObject json) throws JsonException {
        if (json == null) return null;

        // Parse basic fields
        DnsType requestType = (DnsType) ((HashMap) applicationContext).get(json.optString("type", null));
        // A type with no matching DnsType key rejects the whole request with null rather than
        // throwing.
        if (requestType == null) return null;

        String requestId = json.optString("id", null);
        if (requestId == null) return null;

        // Parse supported requests
        JsonArray supportedRequests = json.optArray("supported_requests");
        // Any exception from getBoolean leaves edns false instead of rejecting the request.
        boolean supportEdns = false;
        try {
            supportEdns = json.getBoolean("edns");
        } catch (Exception ignored) {}

        ArrayList supportedRequestsList = new ArrayList<>();
        // Example: an object with a known type and id "7" but supported_requests absent or []
        // returns null here, before any section is read, so such input never raises a pointer
        // error.
        if (supportedRequests == null || supportedRequests.items.size() == 0) return null;
        HashMap responseMapping = (HashMap) this.hostContext;
        Objects.requireNonNull(responseMapping);
        ArrayList mappedRequests = new ArrayList<>();
        try {
            for (int i = 0; i < supportedRequests.items.size(); i++) {
                // Names missing from the table add null entries, and the list keeps the array's
                // order.
                mappedRequests.add((DnsRecordType) responseMapping.get(supportedRequests.getString(i)));
            }
        } catch (Throwable e) {
            // A failure reading any element becomes IllegalArgumentException, so a malformed array
            // throws instead of returning null.
            throw new IllegalArgumentException(e);
        }
        // Only entries accepted by the predicate survive; if none do, the request is rejected with
        // null, the same outcome as an empty array.
        supportedRequestsList.addAll(ListMerger.filter(mappedRequests, new StatePredicate(25)));
        if (ListMerger.isEmpty(supportedRequestsList)) return null;

        // Parse network configurations
        JsonObject hostAddress = json.optObject("host_address");
        String hostAddressPointer = json.optString("host_address_pointer", null);
        JsonObject httpRequestData = json.optObject("http_request_data");
        String httpRequestDataPointer = json.optString("http_request_data_pointer", null);
        JsonObject certPinning = json.optObject("certificate_pinning");
        String certPinningPointer = json.optString("certificate_pinning_pointer", null);
        JsonObject chConfig = json.optObject("ch_config");
        JsonArray chConfigPointers = json.optArray("ch_config_pointers");
        JsonArray sniList = json.optArray("sni_list");
        JsonArray sniListPointers = json.optArray("sni_list_pointers");
        JsonObject options = json.optObject("options");
        String optionsPointer = json.optString("options_pointer", null);
        JsonObject tunnel = json.optObject("tunnel");
        String tunnelPointer = json.optString("tunnel_pointer", null);

        // Resolve configurations: a pointer is looked up, otherwise the inline object is parsed
        LoadingDialog hostAddressLookup = (LoadingDialog) this.analyticsTracker;
        PhoneResult hostAddressParser = (PhoneResult) this.clock;
        // The parser is checked before the branch, so a null parser throws NullPointerException
        // even when a pointer would have been used.
        Objects.requireNonNull(hostAddressParser);
        Object hostAddressValue;
        if (hostAddressPointer != null) {
            hostAddressValue = hostAddressLookup.w1(hostAddressPointer);
            if (hostAddressValue == null) {
                throw new PointerNotFoundException("Host Address", hostAddressPointer);
            }
        } else {
            try {
                hostAddressValue = hostAddressParser.parseHostAddress(hostAddress);
            } catch (Throwable e) {
                // Any failure, checked or unchecked, is rethrown as IllegalArgumentException with
                // the original as cause.
                throw new IllegalArgumentException(e);
            }
        }
        // The cast assumes the lookup and the parser both yield a HostAddress; anything else
        // throws ClassCastException here.
        HostAddress hostConfig = (HostAddress) hostAddressValue;

        LoadingDialog httpRequestDataLookup = (LoadingDialog) this.tunnelService;
        SectionParser httpRequestParser = (SectionParser) this.dispatcher;
        Objects.requireNonNull(httpRequestParser);
        Object httpRequestDataValue;
        if (httpRequestDataPointer != null) {
            httpRequestDataValue = httpRequestDataLookup.w1(httpRequestDataPointer);
            if (httpRequestDataValue == null) {
                throw new PointerNotFoundException("Http Request Data", httpRequestDataPointer);
            }
        } else {
            try {
                httpRequestDataValue = httpRequestParser.parse(httpRequestData);
            } catch (Throwable e) {
                throw new IllegalArgumentException(e);
            }
        }
        HttpRequestDataScheme httpConfig = (HttpRequestDataScheme) httpRequestDataValue;

        LoadingDialog certPinningLookup = (LoadingDialog) this.requestService;
        // Only the stored parser's presence is checked; the parsing calls a static method, as for
        // options and tunnel below.
        Objects.requireNonNull((PinningParser) this.primaryService);
        Object certPinningValue;
        if (certPinningPointer != null) {
            certPinningValue = certPinningLookup.w1(certPinningPointer);
            if (certPinningValue == null) {
                throw new PointerNotFoundException("Certificate Pinning", certPinningPointer);
            }
        } else {
            try {
                certPinningValue = PinningParser.parse(certPinning);
            } catch (Throwable e) {
                throw new IllegalArgumentException(e);
            }
        }
        CertificatePinning pinningConfig = (CertificatePinning) certPinningValue;

        LoadingDialog optionsLookup = (LoadingDialog) this.optionsService;
        Objects.requireNonNull((ValueFactory) this.uploadService);
        Object optionsValue;
        if (optionsPointer != null) {
            optionsValue = optionsLookup.w1(optionsPointer);
            if (optionsValue == null) {
                throw new PointerNotFoundException("Network Request Options", optionsPointer);
            }
        } else {
            try {
                optionsValue = ValueFactory.toNetworkConfig(options);
            } catch (Throwable e) {
                throw new IllegalArgumentException(e);
            }
        }
        NetworkConfig optionsConfig = (NetworkConfig) optionsValue;

        LoadingDialog tunnelLookup = (LoadingDialog) this.tunnelOptionsService;
        Objects.requireNonNull((TunnelParser) this.sslService);
        Object tunnelValue;
        if (tunnelPointer != null) {
            tunnelValue = tunnelLookup.w1(tunnelPointer);
            if (tunnelValue == null) {
                throw new PointerNotFoundException("Tunnel", tunnelPointer);
            }
        } else {
            try {
                tunnelValue = TunnelParser.parse(tunnel);
            } catch (Throwable e) {
                throw new IllegalArgumentException(e);
            }
        }
        TunnelScheme tunnelConfig = (TunnelScheme) tunnelValue;

        // Parse TLS Client Hello configurations
        ArrayList tlsChList = new ArrayList<>();
        // Unlike the five sections above, Client Hello entries merge both sources: the inline
        // ch_config result, when non-null, comes first, then the pointer results.
        TlsClientHelloScheme schemeTls = ((PhoneResult) this.analyticsInstance).parseClientHello(chConfig);
        if (schemeTls != null) tlsChList.add(schemeTls);

        ArrayList tlsPointerSchemeTls = new ArrayList<>();
        if (chConfigPointers != null) {
            try {
                for (int i = 0; i < chConfigPointers.items.size(); i++) {
                    tlsPointerSchemeTls.add(chConfigPointers.getString(i));
                }
            } catch (Throwable e) {
                throw new IllegalArgumentException(e);
            }
        }
        // Pointer names resolve through the lookup held in batchService, with the section label
        // passed along, and are appended after the inline entry.
        tlsChList.addAll(PointerResolver.resolveList(
                tlsPointerSchemeTls, (LoadingDialog) batchService, "TLS Client Hello"));

        // Parse SNI list
        ArrayList sniStrList = new ArrayList<>();
        // Inline sni_list strings are collected first so they lead the list; the raw pointer
        // array, not a copied list as for Client Hello, goes to the resolver.
        ArrayList sniStList = new ArrayList<>();
        if (sniList != null) {
            try {
                for (int i = 0; i < sniList.items.size(); i++) {
                    sniStList.add(sniList.getString(i));
                }
            } catch (Throwable e) {
                throw new IllegalArgumentException(e);
            }
        }
        sniStrList.addAll(sniStList);

        // Handle SNI list pointers
        sniStrList.addAll(PointerResolver.resolveArray(sniListPointers,
                (LoadingDialog) secondaryService, "SNI List"));

        // Empty lists are stored as null
        if (ListMerger.isEmpty(tlsChList)) tlsChList = null;
        if (ListMerger.isEmpty(sniStrList)) sniStrList = null;

        // Construct final request object
        DnsScheme scheme = new DnsScheme();
        scheme.type = requestType;
        scheme.id = requestId;
        // The set drops duplicates: a supported_requests array naming the same record type twice
        // yields one entry.
        scheme.supportedRequests = new HashSet<>(supportedRequestsList);
        scheme.edns = supportEdns;
        scheme.hostAddressScheme = (HostAddress) hostConfig;
        scheme.httpRequestDataScheme = httpConfig;
        scheme.certificatePinningScheme = pinningConfig;
        scheme.tlsClientHelloSchemeList = tlsChList;
        scheme.optionsScheme = optionsConfig;
        scheme.sniList = sniStrList;
        scheme.tunnelScheme = tunnelConfig;

        return scheme;
    }

    /**
     * Builds the analytics stack in a fixed order; each service is stored in its field only after
     * its initialize call, and requireInitialized depends on that.
     */
    public AppTracker(TaggedDelegate taggedDelegate) {
        Context appContext = (Context) taggedDelegate.first;
        // Both contexts from the delegate are required; a null first or second one fails here
        // before any service exists.
        Assert.checkNotNull(appContext, "Application context can't be null");
        Context hostContext = (Context) taggedDelegate.second;
        Assert.requireNotNull(hostContext);

        this.applicationContext = appContext;
        this.hostContext = hostContext;
        this.clock = Clock.INSTANCE;

        this.dispatcher = new ServiceManager(this);

        // The first service is initialized before the startup message so the requireInitialized
        // check below passes.
        Token logger = new Token(this, 0);
        logger.initialize();
        this.primaryService = logger;

        requireInitialized((InitializingFragment) this.primaryService);
        ((androidx.fragment.app.m_2) this.primaryService).W1(4, MaskFormatter.concat("Google Analytics ", ImageCodec.VERSION, " is starting up. To enable debug logging on a device run:\n  adb shell setprop log.tag.GAv4 DEBUG\n  adb logcat -s GAv4"), null, null, null);

        StoreService storeService = new StoreService(this);
        storeService.initialize();
        this.secondaryService = storeService;

        BatchService batchingWorkBufferImp = new BatchService(this);
        batchingWorkBufferImp.initialize();
        this.batchService = batchingWorkBufferImp;

        // These five services are only constructed here; each is initialized after the shared
        // ServiceManager and the Analytics object exist.
        UploadService uploadService = new UploadService(this, taggedDelegate);

        TunnelService tunnelService = new TunnelService(this);

        RequestService requestService = new RequestService(this, 1);

        UploadService optionsService = new UploadService(this);

        Token tunnelOptionsService = new Token(this, 2);

        // The second null check inside the lock stops two threads that both saw null from each
        // creating an instance.
        if (ServiceManager.instance == null) {
            synchronized (ServiceManager.class) {
                if (ServiceManager.instance == null) {
                    ServiceManager.instance = new ServiceManager((Context) this.applicationContext);
                }
            }
        }
        ServiceManager dispatchServiceManager = ServiceManager.instance;

        // Each new AppTracker replaces the callback on the shared instance, so the most recently
        // built one receives it.
        dispatchServiceManager.callback = new TrackerCallback(this, 0);
        this.analyticsInstance = dispatchServiceManager;

        // Created before the remaining services are initialized, but getTracker rejects it until
        // its initialized flag is set further down.
        Analytics tr = new Analytics(this);
        new HashSet<>();

        tunnelService.initialize();
        this.tunnelService = tunnelService;

        requestService.initialize();
        this.requestService = requestService;

        optionsService.initialize();
        this.optionsService = optionsService;

        tunnelOptionsService.initialize();
        this.tunnelOptionsService = tunnelOptionsService;

        SslService sslService = new SslService(this);
        sslService.initialize();
        this.sslService = sslService;

        uploadService.initialize();
        this.uploadService = uploadService;
        // The tracker's setting is copied from the batch service only when that service reports
        // hasSetting; otherwise the value Analytics set itself stays.
        BatchService storeServiceImp = (BatchService) ((AppTracker) tr.owner).batchService;
        requireInitialized(storeServiceImp);
        storeServiceImp.ensureInitialized();

        storeServiceImp.ensureInitialized();
        if (storeServiceImp.hasSetting) {
            storeServiceImp.ensureInitialized();
            tr.setting = storeServiceImp.setting;
        }

        storeServiceImp.ensureInitialized();
        // From here on getTracker accepts the tracker.
        tr.initialized = true;

        this.analyticsTracker = tr;

        BubbleState backendListener = (BubbleState) ((UploadService) this.uploadService).backend;
        backendListener.ensureInitialized();

        // A backend may be started once; a second start fails this check.
        Assert.checkArgument("Analytics backend already started", !backendListener.started);
        backendListener.started = true;
        ServiceManager networkInstance = backendListener.Y1();
        // Startup work runs as a task submitted to the executor of the ServiceManager that the
        // backend returns, not inside this constructor.
        TaskRunnable syncServiceCleaner = new TaskRunnable(backendListener, 18);
        ((TaskExecutor) networkInstance.executor).submit(syncServiceCleaner);
    }

    /**
     * A missing service and one that was created but never initialized fail with different
     * messages.
     */
    public static final void requireInitialized(InitializingFragment initFragment) {
        Assert.checkNotNull(initFragment, "Analytics service not created/initialized");
        Assert.checkState("Analytics service not initialized", initFragment.initialized);
    }
}
