/*
 * Callback whose kind decides what happens to a result delivered for AccountPresenter. Kinds 0 and
 * 1 handle the outcome of a save and kinds 2 and 3 the outcome of the account lookup. Any other
 * kind, 4 in the presenter, forwards a present Optional to ActionConsumer.
 */
package app.account.presenter;

import g50.f_2;

import app.payview.MessageFragment;

import java.util.Objects;
import java.util.Optional;

import contact.AccountInfoEvent;

import app.driver.orders.ActionConsumer;

import app.driver.core.CountryCode;

import country.CountryLookupResult;

import app.dispatch8.PhoneResult;

public final class AccountResultConsumer
    implements f_2
{
    public final int kind;
    public final AccountPresenter presenter;

    public AccountResultConsumer(AccountPresenter accountPresenter, int kind)
    {
        this.kind = kind;
        presenter = accountPresenter;
    }

    @Override
    public final void accept(Object obj)
    {
        switch (kind) {
        case 0: {
            AccountPresenter target = presenter;
            target.accountUpdated = true;
            target.finish2();
            return;
        }
        // On a failed save only an error event is posted; the screen stays open and the stored
        // fields are untouched.
        case 1:
            presenter.postEventFor(AccountInfoEvent.SHOW_ACCOUNT_EDIT_ERROR);
            return;

        // Fills the phone fields from the account's title. If the catalog parses the title, its
        // country and national number are applied; if not, the default country and a null number
        // are. Each field is posted only when it changes: a title that does not parse while
        // nationalNumber holds "123" sets it to null and posts SET_NATIONAL_NUMBER with null.
        case 2: {
            MessageFragment account = (MessageFragment) obj;
            AccountPresenter target = presenter;
            target.currentAccount = account;
            CountryLookupResult entry = target.countryCatalog.lookup(account.title);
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
        case 3: {
            // A failed lookup is logged wrapped in an IllegalStateException, and the phone fields
            // keep their values.
            Throwable error = (Throwable) obj;
            presenter.logger.error(new IllegalStateException("Error getting Acme account", error));
            return;
        }
        default:
            ((Optional) obj).ifPresent(new ActionConsumer(presenter, 1));
            return;
        }
    }
}
