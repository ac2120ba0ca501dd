package app.config;

/**
 * A payment account as the pay-gate screens hold it (built by PayGateFactory from an
 * ApiPaymentAccount, in that class's field order). Callers read some fields under other names:
 * logger and identifier are both the account's id, queue its payment gateway id, scheduler its
 * card type, endpoint its display name (the card's last four digits), manager the minimum payment
 * amount and cache the transactional fee.
 */
public final class NetworkConfigHolder {
    public final Object logger;
    public final Object identifier;
    public final Object status;
    public final Object queue;
    public final Object errors;
    public final Object manager;
    public final Object cache;
    public final Object paymentType;
    public final boolean isDefault;
    public final Object scheduler;
    public final Object endpoint;
    public final boolean cvvRequired;
    public final Object expireYear;
    public final Object expireMonth;

    public NetworkConfigHolder(Object paymentAccountId, Object status, Object paymentGatewayId, Object errors,
            Object minimumPaymentAmount, Object transactionalFee, Object paymentType, boolean isDefault,
            Object accountType, Object displayName, boolean cvvRequired, Object expireYear, Object expireMonth) {
        this.logger = paymentAccountId;
        this.identifier = paymentAccountId;
        this.status = status;
        this.queue = paymentGatewayId;
        this.errors = errors;
        this.manager = minimumPaymentAmount;
        this.cache = transactionalFee;
        this.paymentType = paymentType;
        this.isDefault = isDefault;
        this.scheduler = accountType;
        this.endpoint = displayName;
        this.cvvRequired = cvvRequired;
        this.expireYear = expireYear;
        this.expireMonth = expireMonth;
    }
}
