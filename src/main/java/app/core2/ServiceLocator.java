/*
 * Holds the app's service suppliers. Each is a factory wrapped in MemoizedSupplier or
 * SoftMemoizedSupplier and created eagerly, while services are built only when a supplier's get()
 * runs. The constructor records itself as the process-wide instance, builds the remaining
 * suppliers, stores the AppComponent the factories read, and points the reader-named Supplier
 * fields at some of them. keyProvider and serverUrl are left for the caller to set after
 * construction.
 */
package app.core2;

import app.core4.MemoizedSupplier;
import app.core4.SoftMemoizedSupplier;
import app.di.AppComponent;
import app.services.ServiceSupplier;

public final class ServiceLocator {

  /**
   * Field names carry the kind their factory gets: coreProviderN wraps ServiceFactory kind N,
   * serviceProviderN wraps ServiceSupplier kind N, and auxProviderN wraps AuxServiceFactory kind
   * N. Renumbering a kind therefore means renaming its field.
   */
  public final ServiceSupplier serviceProvider23 = new ServiceSupplier(this, 23);
  public final MemoizedSupplier coreProvider1 = new MemoizedSupplier(new ServiceFactory(this, 1));
  public final MemoizedSupplier coreProvider11 = new MemoizedSupplier(new ServiceFactory(this, 11));
  public final MemoizedSupplier coreProvider19 = new MemoizedSupplier(new ServiceFactory(this, 19));
  public final MemoizedSupplier serviceProvider28 = new MemoizedSupplier(new ServiceSupplier(this, 28));
  public final MemoizedSupplier serviceProvider29 = new MemoizedSupplier(new ServiceSupplier(this, 29));
  public final MemoizedSupplier auxProvider0 = new MemoizedSupplier(new AuxServiceFactory(this, 0));
  public final SoftMemoizedSupplier coreProvider26 = new SoftMemoizedSupplier(new ServiceFactory(this, 26));
  public final SoftMemoizedSupplier coreProvider27 = new SoftMemoizedSupplier(new ServiceFactory(this, 27));
  public final SoftMemoizedSupplier coreProvider28 = new SoftMemoizedSupplier(new ServiceFactory(this, 28));
  public final SoftMemoizedSupplier coreProvider8 = new SoftMemoizedSupplier(new ServiceFactory(this, 8));
  public final SoftMemoizedSupplier coreProvider17 = new SoftMemoizedSupplier(new ServiceFactory(this, 17));
  public final SoftMemoizedSupplier coreProvider25 = new SoftMemoizedSupplier(new ServiceFactory(this, 25));
  public final SoftMemoizedSupplier auxProvider1 = new SoftMemoizedSupplier(new AuxServiceFactory(this, 1));
  /**
   * ServiceFactory2 kind 0 builds a DefaultUploadClient from the HTTP configuration that module
   * supplies.
   */
  public final SoftMemoizedSupplier uploadClientProvider = new SoftMemoizedSupplier(new ServiceFactory2(this, 0));
  /** The HTTP request handler that loads API pages (OpenPagePresenter's tracker; ServiceFactory2 kind 3). */
  public final SoftMemoizedSupplier requestHandler = new SoftMemoizedSupplier(new ServiceFactory2(this, 3));
  public final SoftMemoizedSupplier auxProvider2 = new SoftMemoizedSupplier(new AuxServiceFactory(this, 2));
  public final SoftMemoizedSupplier auxProvider3 = new SoftMemoizedSupplier(new AuxServiceFactory(this, 3));
  /**
   * ServiceFactory2 kind 1 builds a new PreferenceStore over module's preference backend. The
   * settings store built through settingsStoreProvider reads its preferences through this field.
   */
  public final SoftMemoizedSupplier preferencesProvider = new SoftMemoizedSupplier(new ServiceFactory2(this, 1));
  /**
   * Kind 2 falls into ServiceFactory2's default branch and builds a SettingsStore from the
   * application and preferencesProvider.
   */
  public final MemoizedSupplier settingsStoreProvider = new MemoizedSupplier(new ServiceFactory2(this, 2));
  public final SoftMemoizedSupplier coreProvider0 = new SoftMemoizedSupplier(new ServiceFactory(this, 0));
  public final SoftMemoizedSupplier coreProvider2 = new SoftMemoizedSupplier(new ServiceFactory(this, 2));
  public final SoftMemoizedSupplier serviceProvider24 = new SoftMemoizedSupplier(new ServiceSupplier(this, 24));
  public final SoftMemoizedSupplier coreProvider3 = new SoftMemoizedSupplier(new ServiceFactory(this, 3));
  public final SoftMemoizedSupplier coreProvider4 = new SoftMemoizedSupplier(new ServiceFactory(this, 4));
  public final SoftMemoizedSupplier coreProvider5 = new SoftMemoizedSupplier(new ServiceFactory(this, 5));
  public final SoftMemoizedSupplier coreProvider6 = new SoftMemoizedSupplier(new ServiceFactory(this, 6));
  /**
   * The fields from here to coreProvider24 have no initializer; the constructor body fills them
   * after instance is set.
   */
  public final SoftMemoizedSupplier serviceProvider25;
  public final SoftMemoizedSupplier coreProvider9;
  public final SoftMemoizedSupplier coreProvider10;
  public final SoftMemoizedSupplier serviceProvider26;
  public final SoftMemoizedSupplier coreProvider12;
  public final SoftMemoizedSupplier coreProvider13;
  public final SoftMemoizedSupplier coreProvider14;
  public final SoftMemoizedSupplier coreProvider15;
  public final MemoizedSupplier serviceProvider27;
  public final SoftMemoizedSupplier coreProvider16;
  public final MemoizedSupplier coreProvider18;
  public final MemoizedSupplier coreProvider20;
  public final MemoizedSupplier coreProvider21;
  public final SoftMemoizedSupplier coreProvider22;
  public final SoftMemoizedSupplier coreProvider23;
  public final MemoizedSupplier coreProvider24;
  /**
   * The factories read this inside get(), for example ServiceFactory2 for the HTTP config,
   * preferences and application. It is assigned near the end of the constructor, so no supplier's
   * get() may run until construction returns.
   */
  public final AppComponent module;
  /** The providers under their readers' names (which kind stands behind each: app.services.ServiceSupplier, AuxServiceFactory). */
  public final java.util.function.Supplier feedbackProvider;
  public final java.util.function.Supplier schedulerProvider;
  public final java.util.function.Supplier apiProvider;
  public final java.util.function.Supplier statusProvider;
  public final java.util.function.Supplier fetcherProvider;
  public final java.util.function.Supplier analyticsProvider;
  public final java.util.function.Supplier mapsProvider;
  /** The error-log server's scheme and host (ErrorLogManager's), given by whoever builds the locator. */
  public java.util.function.Supplier keyProvider;
  /** The app's server endpoint (DriverApp's server.url), dialed before the bundled list's (app.commands.ServiceCommand). */
  public String serverUrl;

  /** The process's locator (the last one built), as SessionManager2 and handlers.SourceFactory reach it. */
  private static ServiceLocator instance;

  /**
   * Returns the most recently constructed locator, or null before the first one exists.
   */
  public static ServiceLocator getInstance() {
    return instance;
  }

  public ServiceLocator(AppComponent module) {
    // Set first, so getInstance() already returns this object while module and the fields assigned
    // below are still null.
    instance = this;
    new SoftMemoizedSupplier(new ServiceFactory(this, 7));
    serviceProvider25 = new SoftMemoizedSupplier(new ServiceSupplier(this, 25));
    coreProvider9 = new SoftMemoizedSupplier(new ServiceFactory(this, 9));
    coreProvider10 = new SoftMemoizedSupplier(new ServiceFactory(this, 10));
    serviceProvider26 = new SoftMemoizedSupplier(new ServiceSupplier(this, 26));
    coreProvider12 = new SoftMemoizedSupplier(new ServiceFactory(this, 12));
    coreProvider13 = new SoftMemoizedSupplier(new ServiceFactory(this, 13));
    coreProvider14 = new SoftMemoizedSupplier(new ServiceFactory(this, 14));
    coreProvider15 = new SoftMemoizedSupplier(new ServiceFactory(this, 15));
    serviceProvider27 = new MemoizedSupplier(new ServiceSupplier(this, 27));
    coreProvider16 = new SoftMemoizedSupplier(new ServiceFactory(this, 16));
    coreProvider18 = new MemoizedSupplier(new ServiceFactory(this, 18));
    coreProvider20 = new MemoizedSupplier(new ServiceFactory(this, 20));
    coreProvider21 = new MemoizedSupplier(new ServiceFactory(this, 21));
    coreProvider22 = new SoftMemoizedSupplier(new ServiceFactory(this, 22));
    coreProvider23 = new SoftMemoizedSupplier(new ServiceFactory(this, 23));
    coreProvider24 = new MemoizedSupplier(new ServiceFactory(this, 24));
    this.module = module;
    // These refer to the same supplier objects, not new ones, so feedbackProvider.get() and
    // serviceProvider24.get() go through one supplier.
    feedbackProvider = serviceProvider24;
    schedulerProvider = serviceProvider25;
    apiProvider = serviceProvider26;
    statusProvider = serviceProvider27;
    fetcherProvider = serviceProvider28;
    analyticsProvider = serviceProvider29;
    mapsProvider = auxProvider2;
  }
}
