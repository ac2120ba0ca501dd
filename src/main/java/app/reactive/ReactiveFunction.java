package app.reactive;

/**
 * A function of one stream value, as app.factory2.MultiDispatchLambda implements it under the name
 * dispatch (a config entry built for a key, the add-payment-account request flow for a status, a
 * merchant looked up by id).
 */
public interface ReactiveFunction {
    Object dispatch(Object value);
}
