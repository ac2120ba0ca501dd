// Kept, not Glide's EngineJob (package-private in Glide 4.12): stands in for it (machine name e8.p_2), as
// ThemeColors' pool factory builds one (its four executors, the engine as job listener and as resource
// listener, and the job pool) and EmailRequest kind 4 (Engine.LoadStatus) keeps one. Nothing calls its
// members here.
package e8;

public final class p_2 {
    public final Object diskCacheExecutor;
    public final Object sourceExecutor;
    public final Object sourceUnlimitedExecutor;
    public final Object animationExecutor;
    public final l engineJobListener;
    public final l resourceListener;
    public final Object pool;

    public p_2(Object diskCacheExecutor, Object sourceExecutor, Object sourceUnlimitedExecutor,
            Object animationExecutor, l engineJobListener, l resourceListener, Object pool) {
        this.diskCacheExecutor = diskCacheExecutor;
        this.sourceExecutor = sourceExecutor;
        this.sourceUnlimitedExecutor = sourceUnlimitedExecutor;
        this.animationExecutor = animationExecutor;
        this.engineJobListener = engineJobListener;
        this.resourceListener = resourceListener;
        this.pool = pool;
    }
}
