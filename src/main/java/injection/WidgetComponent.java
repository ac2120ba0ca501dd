package injection;

import binding.Binding;
import builders.BuilderModule;
import components.CoreComponent;
import handlers.HandlerModule;
import providers.RepositoryComponent;

/**
 * The processor's widget component (app.inject.ScreenFragment.widgetComponent; RideProcessor builds
 * it over its handler and builder modules, the core component, the view binding, the repository
 * component and the core binding, reads its eight widget providers once, and hands its six
 * screen-level providers to the ScreenFragment): one provider per widget factory, each building its
 * value once. No caller reads a member of any product, so each is a Widget naming what it builds
 * (assumed: their types are not shown).
 */
public final class WidgetComponent {
    public final HandlerModule handlerModule;
    public final BuilderModule builderModule;
    public final CoreComponent coreComponent;
    public final Binding viewBinding;
    public final RepositoryComponent repositories;
    public final Binding coreBinding;

    public final w30.f_2<Object> layoutProvider;
    public final w30.f_2<Object> listProvider;
    public final w30.f_2<Object> menuProvider;
    public final w30.f_2<Object> headerProvider;
    public final w30.f_2<Object> footerProvider;
    public final w30.f_2<Object> badgeProvider;
    public final w30.f_2<Object> iconProvider;
    public final w30.f_2<Object> panelProvider;
    public final w30.f_2<Object> screenProvider;
    public final w30.f_2<Object> dialogProvider;
    public final w30.f_2<Object> toastProvider;
    public final w30.f_2<Object> sheetProvider;
    public final w30.f_2<Object> bannerProvider;
    public final w30.f_2<Object> popupProvider;

    public WidgetComponent(HandlerModule handlerModule, BuilderModule builderModule, CoreComponent coreComponent,
            Binding viewBinding, RepositoryComponent repositories, Binding coreBinding) {
        this.handlerModule = handlerModule;
        this.builderModule = builderModule;
        this.coreComponent = coreComponent;
        this.viewBinding = viewBinding;
        this.repositories = repositories;
        this.coreBinding = coreBinding;
        layoutProvider = w30.b_2.b(() -> new Widget("layout"));
        listProvider = w30.b_2.b(() -> new Widget("list"));
        menuProvider = w30.b_2.b(() -> new Widget("menu"));
        headerProvider = w30.b_2.b(() -> new Widget("header"));
        footerProvider = w30.b_2.b(() -> new Widget("footer"));
        badgeProvider = w30.b_2.b(() -> new Widget("badge"));
        iconProvider = w30.b_2.b(() -> new Widget("icon"));
        panelProvider = w30.b_2.b(() -> new Widget("panel"));
        screenProvider = w30.b_2.b(() -> new Widget("screen"));
        dialogProvider = w30.b_2.b(() -> new Widget("dialog"));
        toastProvider = w30.b_2.b(() -> new Widget("toast"));
        sheetProvider = w30.b_2.b(() -> new Widget("sheet"));
        bannerProvider = w30.b_2.b(() -> new Widget("banner"));
        popupProvider = w30.b_2.b(() -> new Widget("popup"));
    }

    /** One widget factory of the component, named after what it builds. */
    public static final class Widget {
        public final String name;

        public Widget(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return "Widget(" + name + ")";
        }
    }
}
