package payment;

import app.api.PaymentMethod;
import app.api.PaymentType;
import core.Maps;
import core.SuccessState;
import app.core3.ActivityFieldGetter;

import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

public abstract class PaymentMethods {

    /**
     * Each pair maps a PaymentMethod to its PaymentType; keys must be unique, since a repeated
     * method would leave only one entry for it.
     */
    public static final HashMap methodsByType = Maps.hashMapOf(
            new SuccessState(PaymentMethod.BY_CARD, PaymentType.BY_CARD),
            new SuccessState(PaymentMethod.BY_NATIVE_APPLE_PAY, PaymentType.BY_NATIVE_APPLE_PAY),
            new SuccessState(PaymentMethod.BY_STRIPE_APPLE_PAY, PaymentType.BY_STRIPE_APPLE_PAY),
            new SuccessState(PaymentMethod.BY_PIX, PaymentType.BY_PIX),
            new SuccessState(PaymentMethod.BY_GOPAY, PaymentType.BY_GOPAY),
            new SuccessState(PaymentMethod.BY_DANA_E_WALLET, PaymentType.BY_DANA_E_WALLET),
            new SuccessState(PaymentMethod.BY_MTN, PaymentType.BY_MTN),
            new SuccessState(PaymentMethod.BY_MPESA, PaymentType.BY_MPESA),
            new SuccessState(PaymentMethod.BY_ZAIN_CASH, PaymentType.BY_ZAIN_CASH),
            new SuccessState(PaymentMethod.BY_FAWRY, PaymentType.BY_FAWRY),
            new SuccessState(PaymentMethod.BY_RAHAL, PaymentType.BY_RAHAL),
            new SuccessState(PaymentMethod.BY_ORANGE_MONEY, PaymentType.BY_ORANGE_MONEY));
    /**
     * Inverse of methodsByType. Collectors.toMap throws IllegalStateException if two methods share
     * a type, so every type above must appear once.
     */
    public static final Map typesByMethod = (Map) methodsByType.entrySet().stream().collect(Collectors.toMap(new ActivityFieldGetter(28), new ActivityFieldGetter(29)));

}
