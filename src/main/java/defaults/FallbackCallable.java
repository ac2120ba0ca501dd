package defaults;

import app.image.ImageLoadRequest;

import java.util.concurrent.Callable;

/**
 * A merged fallback callable; the kind picks the job. Kind 3: the ECH config source that
 * app.source2.SourceSupplier substitutes when the picked source yields nothing: it fails the
 * resolution with a message, as the host resolvers fail on a missing host list or name.
 */
public final class FallbackCallable implements Callable<Object> {
    public final int kind;

    public FallbackCallable(int kind) {
        this.kind = kind;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 3:
                throw new ImageLoadRequest("No ECH config resolved by the picked source.");
            default:
                throw new IllegalStateException("FallbackCallable kind " + kind + " is not written");
        }
    }
}
