package actions;

import java.util.concurrent.Callable;

/**
 * A provider's value as a callable, by kind. Kind 6 (app.handlers.MultiTaskHandler kind 13, run as a
 * Maybe from a callable): the provider's current value, none when it holds none.
 */
public final class ProviderCall implements Callable<Object> {
    public final w30.f_2 provider;
    public final int kind;

    public ProviderCall(w30.f_2 provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object call() {
        if (kind != 6) {
            throw new IllegalStateException("ProviderCall kind " + kind + " has no caller");
        }
        return provider.get();
    }
}
