package app.obvedex;

import shared.TaggedDelegate;

/**
 * The analytics backend's front (AppTracker's uploadService; HitSender reaches it through Z1()):
 * built with the tracker's contexts it holds the {@link BubbleState} backend and initializes it
 * with itself. AppTracker builds a second one from the tracker alone (its optionsService), which
 * has no backend.
 */
public final class UploadService extends InitializingFragment {
    public final Object backend;

    public UploadService(AppTracker tracker, TaggedDelegate contexts) {
        super(tracker);
        this.backend = new BubbleState(tracker, contexts);
    }

    public UploadService(AppTracker tracker) {
        super(tracker);
        this.backend = null;
    }

    @Override
    public void onInitialize() {
        if (backend != null) {
            ((BubbleState) backend).initialize();
        }
    }
}
