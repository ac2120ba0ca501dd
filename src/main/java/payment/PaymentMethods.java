/*
 * Static lookup tables between payment methods and payment types. methodsByType is keyed by twelve
 * PaymentMethod constants, each mapped to the PaymentType constant of the same name. typesByMethod
 * is built from its entries by a stream, with two ActivityFieldGetter functions supplying keys and
 * values.
 */
package payment;

import app.api.PaymentMethod;
import app.api.PaymentType;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import app.core3.ActivityFieldGetter;

import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

public abstract class PaymentMethods {

    public static final HashMap methodsByType = MapsKt.hashMapOf(
            new Pair(PaymentMethod.BY_CARD, PaymentType.BY_CARD),
            new Pair(PaymentMethod.BY_NATIVE_APPLE_PAY, PaymentType.BY_NATIVE_APPLE_PAY),
            new Pair(PaymentMethod.BY_STRIPE_APPLE_PAY, PaymentType.BY_STRIPE_APPLE_PAY),
            new Pair(PaymentMethod.BY_PIX, PaymentType.BY_PIX),
            new Pair(PaymentMethod.BY_GOPAY, PaymentType.BY_GOPAY),
            new Pair(PaymentMethod.BY_DANA_E_WALLET, PaymentType.BY_DANA_E_WALLET),
            new Pair(PaymentMethod.BY_MTN, PaymentType.BY_MTN),
            new Pair(PaymentMethod.BY_MPESA, PaymentType.BY_MPESA),
            new Pair(PaymentMethod.BY_ZAIN_CASH, PaymentType.BY_ZAIN_CASH),
            new Pair(PaymentMethod.BY_FAWRY, PaymentType.BY_FAWRY),
            new Pair(PaymentMethod.BY_RAHAL, PaymentType.BY_RAHAL),
            new Pair(PaymentMethod.BY_ORANGE_MONEY, PaymentType.BY_ORANGE_MONEY));
    /**
     * Static fields initialize in textual order, so methodsByType is filled before this runs;
     * Collectors.toMap throws IllegalStateException if two entries produce the same key.
     */
    public static final Map typesByMethod = (Map) methodsByType.entrySet().stream().collect(Collectors.toMap(new ActivityFieldGetter(28), new ActivityFieldGetter(29)));

}
