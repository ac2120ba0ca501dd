/*
 * Immutable pair that holds a Payment in imageSource and an OrderStage in imageTarget, stored as
 * given.
 */
package app.ui.events;

import app.api.OrderStage;
import app.api.Payment;

public final class ImageRequest {
    public final Payment imageSource;
    public final OrderStage imageTarget;

    public ImageRequest(Payment imageSource, OrderStage imageTarget) {
        this.imageSource = imageSource;
        this.imageTarget = imageTarget;
    }
}
