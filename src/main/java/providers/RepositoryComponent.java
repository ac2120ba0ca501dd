package providers;

import binding.Binding;
import components.CoreComponent;
import modules.CoreModule;
import modules.DataModule;
import modules.NetworkModule;

/**
 * The processor's repository component (app.inject.ScreenFragment.repositoryComponent; RideProcessor
 * builds it over its data, network and core modules, the core component and the two bindings, then
 * reads each provider once, so every repository is built at start): one provider per repository,
 * each building its value once. The startup repository is what RideProcessor registers
 * (checks.Registrations); no caller reads a member of the other repositories, so each is a
 * Repository naming the data it holds (assumed: their types are not shown).
 */
public final class RepositoryComponent {
    public final DataModule dataModule;
    public final NetworkModule networkModule;
    public final CoreModule coreModule;
    public final CoreComponent coreComponent;
    public final Binding viewBinding;
    public final Binding coreBinding;

    public final w30.f_2<Object> startupProvider;
    public final w30.f_2<Object> eventsProvider;
    public final w30.f_2<Object> ordersProvider;
    public final w30.f_2<Object> profileProvider;
    public final w30.f_2<Object> tariffsProvider;
    public final w30.f_2<Object> routesProvider;
    public final w30.f_2<Object> balanceProvider;
    public final w30.f_2<Object> offersProvider;
    public final w30.f_2<Object> chatProvider;
    public final w30.f_2<Object> walletProvider;
    public final w30.f_2<Object> newsProvider;
    public final w30.f_2<Object> documentsProvider;
    public final w30.f_2<Object> heatmapProvider;
    public final w30.f_2<Object> driversProvider;
    public final w30.f_2<Object> payoutsProvider;

    public RepositoryComponent(DataModule dataModule, NetworkModule networkModule, CoreModule coreModule,
            CoreComponent coreComponent, Binding viewBinding, Binding coreBinding) {
        this.dataModule = dataModule;
        this.networkModule = networkModule;
        this.coreModule = coreModule;
        this.coreComponent = coreComponent;
        this.viewBinding = viewBinding;
        this.coreBinding = coreBinding;
        startupProvider = w30.b_2.b(() -> new repositories.StartupRepository() {});
        eventsProvider = w30.b_2.b(() -> new Repository("events"));
        ordersProvider = w30.b_2.b(() -> new Repository("orders"));
        profileProvider = w30.b_2.b(() -> new Repository("profile"));
        tariffsProvider = w30.b_2.b(() -> new Repository("tariffs"));
        routesProvider = w30.b_2.b(() -> new Repository("routes"));
        balanceProvider = w30.b_2.b(() -> new Repository("balance"));
        offersProvider = w30.b_2.b(() -> new Repository("offers"));
        chatProvider = w30.b_2.b(() -> new Repository("chat"));
        walletProvider = w30.b_2.b(() -> new Repository("wallet"));
        newsProvider = w30.b_2.b(() -> new Repository("news"));
        documentsProvider = w30.b_2.b(() -> new Repository("documents"));
        heatmapProvider = w30.b_2.b(() -> new Repository("heatmap"));
        driversProvider = w30.b_2.b(() -> new Repository("drivers"));
        payoutsProvider = w30.b_2.b(() -> new Repository("payouts"));
    }

    /** One repository of the component, named after the data it holds. */
    public static final class Repository {
        public final String name;

        public Repository(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return "Repository(" + name + ")";
        }
    }
}
