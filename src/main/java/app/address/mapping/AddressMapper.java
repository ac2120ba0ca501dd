package app.address.mapping;

import app.model3.Address2;
import io.reactivex.rxjava3.functions.Function;
import pairs.PairedList;

/**
 * Maps an address as its kind says. Kind 2 (SupportContactsPresenter's e-mail link, over the
 * driver's default address): the address's country code and city as a PairedList, what the support
 * e-mail's system info reads (app.factory2.ChainedTask kind 2: first the country code, second the
 * city).
 */
public final class AddressMapper implements Function<Object, Object> {
    public final int kind;

    public AddressMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 2: {
                Address2 address = (Address2) value;
                return new PairedList(address.countryCode, address.city);
            }
            default:
                throw new IllegalStateException("AddressMapper kind " + kind + " is not known");
        }
    }
}
