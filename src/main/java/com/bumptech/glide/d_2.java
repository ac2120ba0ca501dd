package com.bumptech.glide;

import app.version.LogLevel;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import logging.Logging;

/**
 * Static helpers of the app (machine-named).
 */
public final class d_2 {
    private static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "app-start-tasks");
        thread.setDaemon(true);
        return thread;
    });

    private d_2() {
    }

    /**
     * Runs a start task off the main thread; tasks run one at a time, in the order given. A failing
     * task is logged and does not stop the ones after it.
     */
    public static void c(Runnable task) {
        BACKGROUND.execute(() -> {
            try {
                task.run();
            } catch (Throwable e) {
                Logging.getLogger().log(LogLevel.ERROR, "StartTask", null, null, e);
            }
        });
    }

    /**
     * The entries list of an enum (what Kotlin's `entries` compiles to), over its values in
     * declaration order.
     */
    public static <E extends Enum<E>> enums.OptionsList<E> h(E[] values) {
        return new enums.OptionsList<>(values);
    }

    /**
     * A link's query parameters, each name with its first value, in the link's order (WebUrlPresenter
     * reads "externalBrowser"; NavigationMapper turns a saved short link into a navigation
     * request's extras). A link without a query, or one that has no hierarchical part, gives an
     * empty map.
     */
    public static java.util.Map<String, String> k(String link) {
        java.util.Map<String, String> parameters = new java.util.LinkedHashMap<>();
        android.net.Uri uri = android.net.Uri.parse(link);
        if (uri.isOpaque()) {
            return parameters;
        }
        for (String name : uri.getQueryParameterNames()) {
            parameters.put(name, uri.getQueryParameter(name));
        }
        return parameters;
    }

    /**
     * A payment method's display name (CreditInfoPresenter's payment-method dialog title, the
     * payment page BaseMessage kind 9 opens). The names are assumed: each method's brand as the
     * constant spells it.
     */
    public static String m(app.api.PaymentMethod method) {
        switch (method) {
            case BY_COUPON: return "Coupon";
            case BY_CARD: return "Card";
            case BY_NATIVE_APPLE_PAY: return "Apple Pay";
            case BY_PIX: return "Pix";
            case BY_GOPAY: return "GoPay";
            case BY_MTN: return "MTN";
            case BY_STRIPE_APPLE_PAY: return "Apple Pay";
            case BY_MPESA: return "M-Pesa";
            case BY_ZAIN_CASH: return "Zain Cash";
            case BY_FAWRY: return "Fawry";
            case BY_DANA_E_WALLET: return "DANA";
            case BY_RAHAL: return "Rahal";
            case BY_ORANGE_MONEY: return "Orange Money";
            case BY_IDEAL: return "iDEAL";
            default: return method.name();
        }
    }

    /**
     * A payment method's label in the trip's price details (PaymentFormReducer: one row per
     * method surcharge). The methods with a text of their own take it from the texts; the others
     * show their brand name (assumed, as m(PaymentMethod) does).
     */
    public static String l(app.api.PaymentMethod4 method, strings.SessionInfo texts) {
        switch (method) {
            case CASH: return texts.cashPaymentText();
            case CREDIT_CARD: return texts.cardPaymentText();
            case TERMINAL: return texts.terminalPaymentText();
            case WALLET: return texts.walletPaymentText();
            case CORPORATE_ACCOUNT: return texts.corporatePaymentText();
            case PAY_PAL: return "PayPal";
            case THIRD_PARTY: return texts.otherCardPaymentText();
            case APPLE_PAY: return "Apple Pay";
            case PIX: return "Pix";
            case GOPAY: return "GoPay";
            case MTN: return "MTN";
            case MPESA: return "M-Pesa";
            case ZAIN_CASH: return "Zain Cash";
            case FAWRY: return "Fawry";
            case DANA_E_WALLET: return "DANA";
            case RAHAL: return "Rahal";
            case ORANGE_MONEY: return "Orange Money";
            case COUPON: return texts.giftCardPaymentText();
            case IDEAL: return "iDEAL";
            default: return method.name();
        }
    }
}
