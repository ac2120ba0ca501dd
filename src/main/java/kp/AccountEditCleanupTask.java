/*
 * Runs fixed steps for AccountEditPresenter, chosen by `kind`. Kind 0 is the third, no-argument
 * handler on the account lookup. It sets the phone fields from the session store's account info
 * and clears name, surname and email, posting events only where a value changes. Every other kind
 * posts SHOW_PROGRESS with FALSE, which reverses the TRUE that the presenter posts before an
 * update.
 */
package kp;

import app.api.AccountInfo;
import contact.AccountFormEvent;
import app.driver.core.CountryCode;
import country.CountryLookupResult;
import app.dispatch8.PhoneResult;

import java.util.Objects;

public final class AccountEditCleanupTask implements g50.a_2 {
    /**
     * 0 selects the form reset; any other value selects the progress-off step.
     */
    public final int kind;
    public final AccountEditPresenter presenter;

    public AccountEditCleanupTask(AccountEditPresenter accountEditPresenter, int i) {
        this.kind = i;
        this.presenter = accountEditPresenter;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AccountEditPresenter accountEditPresenter = this.presenter;
                // The phone here comes from the session store's account info, not from a loaded
                // account.
                AccountInfo accountInfo = accountEditPresenter.sessionStore.getAccountInfo();
                CountryLookupResult result = accountEditPresenter.phoneNumberRepository.findCountry(accountInfo.phone);
                // Same derivation as in the loaded-account path: the parsed country if the lookup
                // succeeds, otherwise the repository default.
                CountryCode countryCode = result != null ? (CountryCode) ((PhoneResult) result).country : accountEditPresenter.phoneNumberRepository.defaultCountry();
                if (accountEditPresenter.phoneCode != countryCode) {
                    accountEditPresenter.phoneCode = countryCode;
                    accountEditPresenter.postEventWith(AccountFormEvent.SET_PHONE_CODE, countryCode);
                }
                // A failed lookup yields null, clearing the national number.
                String nationalNumber = result != null ? ((PhoneResult) result).getNationalNumber() : null;
                if (!Objects.equals(accountEditPresenter.nationalNumber, nationalNumber)) {
                    accountEditPresenter.nationalNumber = nationalNumber;
                    accountEditPresenter.postEventWith(AccountFormEvent.SET_NATIONAL_NUMBER, nationalNumber);
                }
                // Objects.equals compares against null, so a field that is already null posts no
                // event; the three name and contact fields always end up null.
                if (!Objects.equals(accountEditPresenter.firstName, null)) {
                    accountEditPresenter.firstName = null;
                    accountEditPresenter.postEventWith(AccountFormEvent.SET_NAME, null);
                }
                if (!Objects.equals(accountEditPresenter.lastName, null)) {
                    accountEditPresenter.lastName = null;
                    accountEditPresenter.postEventWith(AccountFormEvent.SET_SURNAME, null);
                }
                if (!Objects.equals(accountEditPresenter.email, null)) {
                    accountEditPresenter.email = null;
                    accountEditPresenter.postEventWith(AccountFormEvent.SET_EMAIL, null);
                    return;
                }
                return;
            default:
                // This step is attached to the update chain in the presenter's submit branch.
                this.presenter.postEventWith(AccountFormEvent.SHOW_PROGRESS, Boolean.FALSE);
                return;
        }
    }
}
