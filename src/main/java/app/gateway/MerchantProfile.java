/*
 * Describes a merchant and looks up its payment gateways in a two-level map, keyed first by
 * PaymentType and then by CurrencyCode, whose values are lists. findGateways returns every entry
 * for a type and currency pair, mapped through ListMapper, or null when either level is missing.
 * findGateway uses only the first entry, or an IllegalArgumentException when there is none, and
 * passes that outcome on through ValueMapper(19). Equality covers all five fields, while the hash
 * uses the merchant alone.
 */
package app.gateway;

import app.api.CurrencyCode;
import app.api.PaymentType;
import app.common.ValueMapper;
import app.core4.ListMerger;
import app.mapping.ListMapper;
import app.model3.Identifier;
import d50.u_2;
import r50.i_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class MerchantProfile {

    public final Identifier merchant;
    public final String name;
    public final List options;
    /**
     * Nested map from PaymentType to a map from CurrencyCode to a list of gateways. It may be
     * null, and both lookups treat null as no gateways.
     */
    public final Map gateways;
    public final List extras;

    public MerchantProfile(Identifier merchant,
                           String name,
                           List options,
                           Map gateways,
                           ArrayList extras) {
        this.merchant = merchant;
        this.name = name;
        // options and extras default to empty lists, but gateways is kept exactly as given,
        // possibly null.
        this.options = options == null ? Collections.emptyList() : options;
        this.gateways = gateways;
        this.extras = extras == null ? Collections.emptyList() : extras;
    }

    @SuppressWarnings("unchecked")
    public ArrayList findGateways(PaymentType type,
                                  CurrencyCode currency) {
        final Map gatewaysForType = gateways == null ? null : (Map) gateways.get(type);
        // This local shadows the gateways field, so from here on the name means the per-currency
        // list.
        final List gateways = gatewaysForType == null ? null : (List) gatewaysForType.get(currency);
        // Example: when the type has a map but that map has no entry for the currency, the lookup
        // reaches here with null and returns null, not an empty list.
        if (gateways == null) {
            return null;
        } else {
            // Unlike findGateway, an empty list is not special-cased here; it is still passed to
            // ListMerger.map with ListMapper(20).
            return ListMerger.map(gateways, new ListMapper(20));
        }
    }

    @SuppressWarnings("unchecked")
    public u_2 findGateway(PaymentType type,
                           CurrencyCode currency) {
        final Map t = gateways == null ? null : (Map) gateways.get(type);
        final List gateways = t == null ? null : (List) t.get(currency);
        final u_2 flow;
        // A missing map, a missing currency and an empty list all take the
        // IllegalArgumentException path. Otherwise only index 0 is used, and any further gateways
        // are ignored.
        if (gateways == null || gateways.isEmpty()) {
            flow = u_2.d(new IllegalArgumentException("Merchant doesn't contains any payment gateway for specified payment type and currency"));
        } else {
            // The entry is cast to PaymentConfig, so a list holding any other type fails here with
            // ClassCastException.
            flow = u_2.f((PaymentConfig) gateways.get(0));
        }
        return e0.d_2.D(new i_2(flow, new ValueMapper(19), 1));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || MerchantProfile.class != o.getClass()) return false;
        final MerchantProfile that = (MerchantProfile) o;
        // merchant must be non-null, because its equals is called directly. Hashing merchant alone
        // stays consistent, since equal profiles always share a merchant.
        return merchant.equals(that.merchant) &&
                Objects.equals(name, that.name) &&
                Objects.equals(gateways, that.gateways) &&
                Objects.equals(options, that.options) &&
                Objects.equals(extras, that.extras);
    }

    @Override
    public int hashCode() {
        return Objects.hash(merchant);
    }
}
