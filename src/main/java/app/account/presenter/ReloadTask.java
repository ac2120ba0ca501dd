/*
 * Runnable callback for AccountPresenter. The presenter passes kind 0 into the save chain and kind
 * 1 to the account lookup. The default kind repeats the change-only update of
 * AccountResultConsumer kind 2, so the two should be changed together.
 */
package app.account.presenter;

import app.api.AccountInfo;

import java.util.Objects;

import contact.AccountInfoEvent;

import app.driver.core.CountryCode;

import country.CountryLookupResult;

import app.dispatch8.PhoneResult;

public final class ReloadTask
    implements g50.a_2
{
    public final int kind;
    public final AccountPresenter presenter;

    public ReloadTask(AccountPresenter accountPresenter, int kind)
    {
        this.kind = kind;
        presenter = accountPresenter;
    }

    // kind 0 hides the progress, any other kind reloads the phone fields from the saved account
    @Override
    public final void run()
    {
        switch (kind) {
        case 0:
            presenter.postEventWith(AccountInfoEvent.SHOW_PROGRESS, Boolean.valueOf(false));
            return;

        default: {
            AccountPresenter target = presenter;
            // The source here is the phone stored in accountSettings, not the looked-up account.
            // An unparseable phone falls back to the default country and a null number. Nothing is
            // posted for a field that already holds its value: the country is compared by
            // reference and the number with null-safe Objects.equals.
            AccountInfo accountInfo = target.accountSettings.getAccountInfo();
            CountryLookupResult entry = target.countryCatalog.lookup(accountInfo.phone);
            CountryCode countrycode;
            if (entry != null) {
                countrycode = (CountryCode) ((PhoneResult) entry).country;
            } else {
                countrycode = target.countryCatalog.defaultCountry();
            }
            if (target.selectedPhoneCode != countrycode) {
                target.selectedPhoneCode = countrycode;
                target.postEventWith(AccountInfoEvent.SET_PHONE_CODE, countrycode);
            }
            String number;
            if (entry != null) {
                number = ((PhoneResult) entry).getNumber();
            } else {
                number = null;
            }
            if (!Objects.equals(target.nationalNumber, number)) {
                target.nationalNumber = number;
                target.postEventWith(AccountInfoEvent.SET_NATIONAL_NUMBER, number);
            }
            return;
        }
        }
    }
}
