package di;

/**
 * What the wallet top-up chains reach (WalletTopUpPresenter's top-up repository, handed to
 * app.dispatch8.PaymentStep, ResultSelector and ChainedTask): the payment resolver and component
 * builder a payment step sends through, the locale provider (an AuthState) whose tag the default
 * step adds, and the four lookups the result selector reads by kind (item provider, presenter
 * binder, group loader, profile loader). Each reader casts the slot it needs.
 */
public final class PaymentDependencies {
    public Object paymentResolver;
    public Object componentBuilder;
    public Object localeProvider;
    public Object itemProvider;
    public Object presenterBinder;
    public Object groupLoader;
    public Object profileLoader;
}
