package app.obvedex;

/** One of the services AppTracker builds and initializes in order (its StoreService); no setup work of its own. */
public final class StoreService extends InitializingFragment {
    public StoreService(AppTracker tracker) {
        super(tracker);
    }

    @Override
    public void onInitialize() {}
}
