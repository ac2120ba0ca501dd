package app.mapping;

import java.util.Optional;

import androidx.fragment.app.m_2;

import app.api.ApiFee;
import app.api.ApiMoney;
import app.config.NetworkConfigHolder;
import app.image.ImageLoadRequest;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

/**
 * Small mappings and tests over the top-up screen's data; {@code kind} selects which.
 * <ul>
 * <li>8, 24, 28: the money part of a payment-gateway account loaded by id (the account's config
 * holder keeps it in {@code manager}), as an Optional, empty when absent;</li>
 * <li>9, 25, 27: the fee part of such an account (its {@code cache}), likewise;</li>
 * <li>16 (a test): passes only true, so a flag stream lets through its switches to on;</li>
 * <li>4 (a consumer): app.source2.SourceSupplier's check of the resolved ECH config list, which
 * must hold bytes (assumed).</li>
 * <li>17, 18, 10, 11: app.dispatch8.SourceListLoader's map of a merchant's offered gateways: 17 the
 * groupBy key (the config's payment type), 18 a type's group as a single (type, configs by
 * currency), 10 / 11 the map's key and value, as NotificationDispatcher kind 8 puts them.</li>
 * </ul>
 * The account loaders' mappers pick them in pairs (NativeApplePayMapper 8/9, StatusMapper 24/25,
 * ResultMapper 28/27), as SelectionFunctions does for the other gateways' accounts.
 */
public final class ValueMapper implements Function<Object, Object>, functions.Mapper, Predicate<Object>, Consumer<Object> {
    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 17:
                // app.dispatch8.SourceListLoader's groupBy key: the offered gateway's payment type.
                return ((app.gateway.PaymentConfig) value).paymentType;
            case 18: {
                // One type's group of gateways as a single (type, its gateways by currency), the
                // nesting MerchantProfile.findGateways reads.
                io.reactivex.rxjava3.observables.GroupedObservable group = (io.reactivex.rxjava3.observables.GroupedObservable) value;
                return group.toMultimap(config -> ((app.gateway.PaymentConfig) config).currency)
                        .map(byCurrency -> new kotlin.Pair(group.getKey(), byCurrency));
            }
            case 10:
                // The toMap key: the payment type (RuleApplier 22 looks providers up by it).
                return ((kotlin.Pair) value).getFirst();
            case 11:
                // The toMap value: that type's gateways by currency.
                return ((kotlin.Pair) value).getSecond();
            default:
                break;
        }
        NetworkConfigHolder config = (NetworkConfigHolder) ((m_2) value).a;
        switch (kind) {
            case 8:
            case 24:
            case 28:
                return Optional.ofNullable((ApiMoney) config.manager);
            default:
                return Optional.ofNullable((ApiFee) config.cache);
        }
    }

    @Override
    public boolean test(Object value) {
        return Boolean.TRUE.equals(value);
    }

    @Override
    public void accept(Object value) {
        byte[] config = (byte[]) value;
        if (config.length == 0) {
            throw new ImageLoadRequest("Resolved ECH config is empty.");
        }
    }
}
