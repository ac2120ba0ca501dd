package account;

import authorization.AuthorizationManager;

import io.reactivex.rxjava3.functions.Function;

/**
 * Kind 10 (AnalyticsAttributesPlugin): maps the first time the driver's session is up to whether
 * the driver is authorized now (the manager's stored permit), which the plugin then writes as its
 * "user_authorized" attribute over the value it seeded at attach. The session event itself is not
 * read. No other kind has a caller.
 */
public final class AccountMapper implements Function<Object, Object> {
    public final AuthorizationManager settings;
    public final int kind;

    public AccountMapper(AuthorizationManager settings, int kind) {
        if (kind != 10) {
            throw new IllegalArgumentException("AccountMapper kind " + kind);
        }
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Object apply(Object event) {
        return Boolean.valueOf(settings.isAuthorized());
    }
}
