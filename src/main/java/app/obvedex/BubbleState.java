package app.obvedex;

import shared.TaggedDelegate;

/**
 * The analytics backend (the UploadService's): it owns the {@link HitSender} that hands hits to the
 * device analytics service, initialized with it; {@link #started} is set once when AppTracker
 * starts it (its start job is dispatch5.TaskRunnable kind 18 on the analytics worker).
 */
public final class BubbleState extends InitializingFragment {
    public final TaggedDelegate contexts;
    public final HitSender hitSender;
    public boolean started;

    public BubbleState(AppTracker tracker, TaggedDelegate contexts) {
        super(tracker);
        this.contexts = contexts;
        this.hitSender = new HitSender(tracker);
    }

    @Override
    public void onInitialize() {
        hitSender.initialize();
    }
}
