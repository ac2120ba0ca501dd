/*
 * Builds the locator's network and preference services, chosen by kind: 0 an upload client, 3 a
 * page request handler, 1 a PreferenceStore, and any other kind a SettingsStore. Each get() call
 * constructs a new object from what the locator's module supplies.
 */
package app.core2;

import app.client.DefaultUploadClient;
import app.client.HttpTransport;
import app.context.AppContextProvider;
import app.core4.MemoizedSupplier;
import app.core4.SoftMemoizedSupplier;
import app.httpconfig.HttpClientConfig;
import app.httpconfig.HttpMode;
import app.httpengine.EngineAdapter;
import app.factory2.PreferenceStore;

import com.lanviren.taxi.driver.DriverApp;

import java.util.function.Supplier;

public final class ServiceFactory2 implements Supplier {
  public final int kind;
  public final ServiceLocator container;
  public ServiceFactory2(ServiceLocator container, int kind) {
    this.kind = kind;
    this.container = container;
  }
  @Override
  public final Object get() {
    switch (this.kind) {
      case 0: {
        // The upload client stacks three layers: the shared HTTP configuration in default mode
        // feeds an EngineAdapter, wrapped by HttpTransport, which is wrapped by
        // DefaultUploadClient.
        HttpClientConfig config = (HttpClientConfig) ((MemoizedSupplier) this.container.module.httpConfigSupplier).get();
        HttpMode mode = HttpMode.DEFAULT;
        EngineAdapter adapter = new EngineAdapter(config, mode);
        HttpTransport transport = new HttpTransport(adapter);
        return new DefaultUploadClient(transport);
      }
      case 3: {
        // The page request handler (OpenPagePresenter's 3DS page): the same HTTP configuration, in
        // default mode, answering whole responses.
        HttpClientConfig config = (HttpClientConfig) ((MemoizedSupplier) this.container.module.httpConfigSupplier).get();
        return new network.HttpRequestHandler(new EngineAdapter(config, HttpMode.DEFAULT));
      }
      case 1: {
        ui.PreferenceBackend preferences = (ui.PreferenceBackend) ((SoftMemoizedSupplier) this.container.module.preferencesSupplier).get();
        return new PreferenceStore(preferences);
      }
      default: {
        // The PreferenceStore comes from the locator's preferencesProvider rather than being built
        // here, so the settings store shares whatever that provider returns.
        DriverApp app = (DriverApp) this.container.module.application;
        AppContextProvider contextProvider = new AppContextProvider(app, 15);
        PreferenceStore preferences = (PreferenceStore) this.container.preferencesProvider.get();
        return new SettingsStore(contextProvider, preferences);
      }
    }
  }
}
