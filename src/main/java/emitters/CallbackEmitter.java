package emitters;

import observing.SingleSink;

/**
 * A single-result sink that can be failed with an error.
 */
public interface CallbackEmitter extends SingleSink {
    void fail(Throwable error);
}
