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
 * identity of concat, 18 each config as a single, 10 / 11 the map's key (the config's wallet type)
 * and value (the config), as NotificationDispatcher kind 8 puts them.</li>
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
                // app.dispatch8.SourceListLoader's concatMap over the per-currency gateway streams:
                // each stream as it is (Observable.concat's identity mapper).
                return value;
            case 18:
                // Each offered gateway's payment config as a single of itself (assumed: only the
                // flatMapSingle step is shown).
                return io.reactivex.rxjava3.core.Single.just(value);
            case 10:
                // The toMap key: the config's wallet type (RuleApplier 22 looks providers up by it).
                return ((app.gateway.PaymentConfig) value).paymentType;
            case 11:
                // The toMap value: the config itself.
                return value;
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
