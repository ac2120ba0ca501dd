package app.util;

import android.util.Size;

/**
 * A request for a preview surface of the given resolution, handed to an
 * {@link ImageProxyConsumer}; the preview's transform reads the resolution to scale the frame.
 */
public final class PaymentErrorType {
    public final Size resolution;

    public PaymentErrorType(Size resolution) {
        this.resolution = resolution;
    }
}
