package rules;

/**
 * The DI module whose provider gives the set of supported payment methods (app.di.SingletonFactory
 * 17); the factory only checks the module's type, so it has no members.
 */
public final class PaymentMethodModule {
}
