package app.obvedex;

/** One of the services AppTracker builds and initializes in order (its TunnelService); no setup work of its own. */
public final class TunnelService extends InitializingFragment {
    public TunnelService(AppTracker tracker) {
        super(tracker);
    }

    @Override
    public void onInitialize() {}
}
