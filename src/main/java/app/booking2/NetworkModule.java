/*
 * Builds the network objects for one NetworkRequestScheme, taking each from its own part of the
 * scheme, and holds them in final fields that are set only in the constructor. A single
 * PaymentMethods, made from verboseLogging, is shared by requestFactory, httpClient, profileApi
 * and notificationApi. CachedSupplier, DataSupplier and StateMapper read these fields to build
 * their flows.
 */
package app.booking2;

import annotation.loader.AnnotationReader;
import app.common.Holder;
import app.host.HostRouter;
import app.source2.CompositeSource;
import app.result.ListValue;
import app.wrap.ViewDelegate;
import billing.PaymentMethods;
import bookingapi.BookingApi;
import model.ProxyRecord;
import modules.BaseModule;
import network.RequestHandler;
import scheme.NetworkRequestScheme;
import t50.k;
import app.net.Scheme;

public final class NetworkModule extends BaseModule {
  public final NetworkRequestScheme config;

  public final k scope;

  public final RequestConfig requestFactory;

  public final ProxyRecord tripRepository;

  public final HostRouter httpClient;

  public final ViewDelegate dispatcher;

  public final BookingApi bookingApi;

  public final ListValue paymentApi;

  public final ListValue profileApi;

  public final CompositeSource notificationApi;

  public final Holder settingsRepo;

  public final Holder preferencesRepo;

  public NetworkModule(NetworkRequestScheme config, RequestHandler requestHandler,
      AnnotationReader componentLoader, k scope, boolean verboseLogging) {
    this.config=config;
    this.scope=scope;
    // Made before everything else because four of the objects below take it as an argument. Its
    // second argument is always false.
    PaymentMethods clock=new PaymentMethods(verboseLogging, false);
    this.requestFactory=new RequestConfig(config, componentLoader, requestHandler, clock);
    this.tripRepository=new ProxyRecord();
    // The port follows networkScheme: Scheme.HTTPS gives 443, and any other value gives 80.
    this.httpClient=new HostRouter(config.hostAddressScheme, config.networkScheme == Scheme.HTTPS ? 443 : 80, clock);
    this.dispatcher=new ViewDelegate(18, false);
    this.bookingApi=new BookingApi(config.httpRequestDataScheme);
    this.paymentApi=new ListValue(config.certificatePinningScheme);
    this.profileApi=new ListValue(config.sniList, clock);
    this.notificationApi=new CompositeSource(config.echConfigScheme, clock);
    this.settingsRepo=new Holder(config.optionsScheme);
    this.preferencesRepo=new Holder(config.tunnelScheme);
  }
}
