package app.obvedex;

/** One of the services AppTracker builds and initializes in order (its SslService); no setup work of its own. */
public final class SslService extends InitializingFragment {
    public SslService(AppTracker tracker) {
        super(tracker);
    }

    @Override
    public void onInitialize() {}
}
