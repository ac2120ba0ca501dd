/*
 * Fills and updates AccountEditPresenter's shared form fields in response to its subscriptions,
 * with `kind` choosing the reaction. Kind 0 takes a loaded account and copies its name, surname,
 * email and parsed phone into the presenter, posting a form event only for values that changed.
 * Kind 1 logs a load failure. Kind 2 marks the presenter loaded and finishes it after a successful
 * update. Kind 3 posts an edit-error event. Any other kind unwraps an Optional and passes its
 * value to an ActionConsumer.
 */
package kp;

import app.map.ActionConsumer;
import app.dialog.InfoDialogArgs;
import contact.AccountFormEvent;
import app.driver.core.CountryCode;
import country.CountryLookupResult;
import app.dispatch8.PhoneResult;

import java.util.Objects;
import java.util.Optional;

public final class AccountEditCallback implements g50.f_2 {
    /**
     * Fixed at construction; 0 to 3 have their own branches, and every other value, such as the 4
     * used for the phone resubmit, takes the Optional branch.
     */
    public final int kind;
    public final AccountEditPresenter presenter;

    public AccountEditCallback(AccountEditPresenter accountEditPresenter, int i) {
        this.kind = i;
        this.presenter = accountEditPresenter;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                InfoDialogArgs flocashAccount = (InfoDialogArgs) obj;
                AccountEditPresenter accountEditPresenter = this.presenter;
                accountEditPresenter.accountInfo = flocashAccount;
                // The phone is parsed from the account's cancelText field; a null result means no
                // country and no national number could be derived.
                CountryLookupResult result = accountEditPresenter.phoneNumberRepository.findCountry(flocashAccount.cancelText);
                String str = flocashAccount.title;
                // Each field is compared before it is assigned, so an event goes out only on a
                // real change; for example, a title equal to the current firstName posts nothing.
                if (!Objects.equals(accountEditPresenter.firstName, str)) {
                    accountEditPresenter.firstName = str;
                    accountEditPresenter.postEventWith(AccountFormEvent.SET_NAME, str);
                }
                String str2 = flocashAccount.message;
                if (!Objects.equals(accountEditPresenter.lastName, str2)) {
                    accountEditPresenter.lastName = str2;
                    accountEditPresenter.postEventWith(AccountFormEvent.SET_SURNAME, str2);
                }
                String str3 = flocashAccount.confirmText;
                if (!Objects.equals(accountEditPresenter.email, str3)) {
                    accountEditPresenter.email = str3;
                    accountEditPresenter.postEventWith(AccountFormEvent.SET_EMAIL, str3);
                }
                // Any non-null lookup result is cast to PhoneResult; a null one falls back to the
                // repository's default country, so phoneCode is set from either source.
                CountryCode countryCode = result != null ? (CountryCode) ((PhoneResult) result).country : accountEditPresenter.phoneNumberRepository.defaultCountry();
                if (accountEditPresenter.phoneCode != countryCode) {
                    accountEditPresenter.phoneCode = countryCode;
                    accountEditPresenter.postEventWith(AccountFormEvent.SET_PHONE_CODE, countryCode);
                }
                // With no parse result the national number becomes null, which clears the field
                // and posts a null value if one was set.
                String nationalNumber = result != null ? ((PhoneResult) result).getNationalNumber() : null;
                if (!Objects.equals(accountEditPresenter.nationalNumber, nationalNumber)) {
                    accountEditPresenter.nationalNumber = nationalNumber;
                    accountEditPresenter.postEventWith(AccountFormEvent.SET_NATIONAL_NUMBER, nationalNumber);
                    return;
                }
                return;
            case 1:
                // obj is cast to Throwable and kept as the cause under a fixed message.
                this.presenter.log.error(new IllegalStateException("Error getting flocash account", (Throwable) obj));
                return;
            case 2:
                // loaded is set before finish(), so it is already true while finish runs.
                this.presenter.loaded = true;
                this.presenter.finish();
                return;
            case 3:
                this.presenter.postEvent(AccountFormEvent.SHOW_ACCOUNT_EDIT_ERROR);
                return;
            default:
                ((Optional) obj).ifPresent(new ActionConsumer(this.presenter, 17));
                return;
        }
    }
}
