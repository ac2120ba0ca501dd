package app.account;

/**
 * The root module's account manager (app.inject.ModuleProvider kind 11, module.accountManagerProvider;
 * app.di3.AppComponent hands that product to app.di.SingletonFactory kind 8). No caller reads a
 * member of it.
 */
public interface AccountManager {
}
