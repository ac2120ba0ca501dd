package app.factory3;

import app.binding4.AbstractBinder;
import app.binding4.Registrar;
import subjects.Dispatcher;

/**
 * A connectivity ScreenController's model with a header and a footer refresh signal
 * (ScreenRefresher: selector 0 refreshes the header, any other the footer). Each accept goes out
 * on the relay's signals; the null that ScreenRefresher pushes goes out as rx.Preloader.INSTANCE,
 * since a stream carries no null.
 */
public final class RefreshableModel extends AbstractBinder {
    public final Relay headerRelay = new Relay();
    public final Relay footerRelay = new Relay();

    public RefreshableModel(Registrar registrar) {
        super(registrar);
    }

    /** One refresh signal: each accepted value is emitted on signals. */
    public static final class Relay {
        public final Dispatcher<Object> signals = new Dispatcher<>();

        public void accept(Object value) {
            signals.onNext(value != null ? value : rx.Preloader.INSTANCE);
        }
    }
}
