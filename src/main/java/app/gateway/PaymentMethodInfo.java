/*
 * Immutable description of a payment method: its PaymentMethod kind plus four strings for title,
 * code, label and url. Without an equals override, instances compare by identity.
 */
package app.gateway;

import app.api.PaymentMethod;

public final class PaymentMethodInfo {

    public final String title;
    public final PaymentMethod kind;
    public final String code;
    public final String label;
    public final String url;

    public PaymentMethodInfo(String title,
                             PaymentMethod kind,
                             String code,
                             String label,
                             String url) {
        this.title = title;
        this.kind = kind;
        this.code = code;
        this.label = label;
        this.url = url;
    }
}
