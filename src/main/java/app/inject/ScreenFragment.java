package app.inject;

import androidx.fragment.app.m_2;

import app.di.SingletonFactory;
import app.di2.ComponentFactory;
import app.di3.SettingsComponent;
import app.navigation.ComponentHolder;
import binding.Binding;
import components.CoreComponent;
import injection.WidgetComponent;
import providers.RepositoryComponent;

/**
 * Fragment fields holding the screen's components and factories, assigned from outside; all start
 * null.
 */
public final class ScreenFragment extends m_2 {

    public ComponentHolder screenBridge;
    public ComponentFactory pager;
    public SingletonFactory listProvider;
    public AppComponent component;
    // The account and payment screens' component (app.di3.AppComponent: the routerProvider,
    // presenterProvider, configProvider, featureProvider, context, dataProvider those screens read),
    // beside the driver screens' one above; like it, assigned from outside.
    public app.di3.AppComponent accountComponent;
    // Providers (readers call get(): BubbleController, NotificationFeature).
    public w30.f_2 leftPresenter;
    public w30.f_2 rightPresenter;
    public SettingsComponent settings;
    public ComponentHolder sessionBridge;
    // Providers: their readers only call get() (BubbleController, ForegroundNotificationManager,
    // NotificationFeature).
    public w30.f_2 listFactory;
    public w30.f_2 itemFactory;
    // Set by RideProcessor's startup, as it builds the graph in order: core binding, core component,
    // view binding, repositories, widgets, then the widgets' six screen-level providers.
    public Binding primaryBinding;
    public CoreComponent coreComponent;
    public Binding secondaryBinding;
    public RepositoryComponent repositoryComponent;
    public WidgetComponent widgetComponent;
    public w30.f_2 screenProvider;
    public w30.f_2 dialogProvider;
    public w30.f_2 toastProvider;
    public w30.f_2 sheetProvider;
    public w30.f_2 bannerProvider;
    public w30.f_2 popupProvider;
}
