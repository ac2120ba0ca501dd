/*
 * Holder pairing an offer's evaluation context with its item state; both references are set once
 * at construction.
 */
package app.core3;

import app.driver.EvaluationContext;
import app.task.ItemHolder;

public final class OfferBundle {
    public final EvaluationContext offer;

    public final ItemHolder state;

    public OfferBundle(EvaluationContext offer, ItemHolder state) {
        this.offer = offer;
        this.state = state;
    }

}
