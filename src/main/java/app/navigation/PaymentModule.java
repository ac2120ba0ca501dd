package app.navigation;

import app.navigation5.ScreenHost;

/**
 * The payment screens' module as the wallet screens read it from app.inject.AppComponent
 * (`component.paymentModule`): the navigator the payment method screens open through
 * (PaymentOrderPresenter's paymentMethods(), PaymentSummaryController's dialogLauncher(): the
 * payment repositories' screen host, the one TopUpPresenter opens its payment screens through) and
 * the provider of the application's set of supported payment methods (methodSetProvider, the set
 * app.di3.AppComponent.coreAdapter() hands the top-up loaders as allowedTypes / supportedMethods).
 */
public final class PaymentModule {
    public final app.di3.AppComponent repositories;
    /** A w30.f_2 of the supported payment methods' Set. */
    public final Object methodSetProvider;

    public PaymentModule(app.di3.AppComponent repositories) {
        this.repositories = repositories;
        this.methodSetProvider = (w30.f_2) () -> ((w30.f_2) repositories.appProvider.getMainProvider()).get();
    }

    /** The navigator of the payment method screens (a new one on each call, as the component's screen host is). */
    public final ScreenHost paymentMethods() {
        return repositories.gatewayHelper();
    }

    /** The same navigator under the payment summary's name (its dialogs and pages open through it). */
    public final ScreenHost dialogLauncher() {
        return repositories.gatewayHelper();
    }
}
