package app.obvedex;

import obvedex.TagContainer;

/**
 * A tag manager container's task, run on the container's executor (app.dispatch5.TaskRunnable kind
 * 25 queues kind 0 on every cached container): kind 0 = dispatch the stored hits through the one hit
 * dispatcher ({@link DispatchController}, which a loaded container starts), once the container is
 * loaded.
 */
public final class i0_2 implements Runnable {
    public final TagContainer container;
    public final int kind;

    public i0_2(TagContainer container, int kind) {
        this.container = container;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 0) {
            throw new IllegalStateException("kind " + kind);
        }
        if (container.state == 2 && DispatchController.instance != null) {
            DispatchController.instance.dispatch();
        }
    }
}
