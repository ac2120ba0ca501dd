/*
 * Applies a country code, received as an Object, to an AddCardPresenter. Mode 0 sets the phone
 * country and posts SET_PHONE_CODE, but only when the code is not the current one. Any other mode
 * sets the default phone country, then refreshes the add-enabled state and resends the cardholder
 * info.
 */
package app.checkout;

import app.driver.core.CountryCode;

import contact.CardEvent;

import java.util.function.Consumer;

public final class PhoneCodeConsumer implements Consumer {

    public final AddCardPresenter presenter;

    public final int mode;

    public PhoneCodeConsumer(AddCardPresenter addCardPresenter, int mode) {
        this.mode = mode;
        this.presenter = addCardPresenter;
    }

    @Override
    public final void accept(Object obj) {
        int mode = this.mode;
        CountryCode countryCode = (CountryCode) obj;
        switch (mode) {
            case 0:
                AddCardPresenter addCardPresenter = presenter;
                // This compares references, so passing the same CountryCode instance again sets
                // nothing and posts no event.
                if (addCardPresenter.phoneCountry != countryCode) {
                    addCardPresenter.phoneCountry = countryCode;
                    addCardPresenter.postEventWith(CardEvent.SET_PHONE_CODE, countryCode);
                    return;
                }
                return;
            default:
                AddCardPresenter addCardPresenter2 = presenter;
                addCardPresenter2.defaultPhoneCountry = countryCode;
                addCardPresenter2.updateAddEnabled();
                presenter.sendCardholderInfo();
                return;
        }
    }


}
