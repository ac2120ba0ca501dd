package app.obvedex;

/**
 * The tracker's configuration service (AppTracker's batchService): a {@link #setting} it was
 * configured with, which AppTracker copies onto the Analytics instance when {@link #hasSetting};
 * none is configured unless one is set.
 */
public final class BatchService extends InitializingFragment {
    public boolean hasSetting;
    public Object setting;

    public BatchService(AppTracker tracker) {
        super(tracker);
    }

    @Override
    public void onInitialize() {}
}
