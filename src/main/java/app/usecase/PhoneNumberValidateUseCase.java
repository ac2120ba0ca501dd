package app.usecase;

import app.phone.CountryCatalog;

/**
 * The top-up screen's phone number check (WalletTopUpPresenter builds it over the root
 * component's country catalog in initDependencies and keeps it as phoneValidator). No caller asks
 * it anything yet; it holds the catalog the numbers are checked against.
 */
public final class PhoneNumberValidateUseCase {
    public final CountryCatalog catalog;

    public PhoneNumberValidateUseCase(CountryCatalog catalog) {
        this.catalog = catalog;
    }
}
