package tasks;

import app.api.Order2;
import app.tasks.SessionState;

/**
 * RatingPresenter's step after a sent rating (doAfterSuccess over the order's held update, kind 0):
 * the update, marked rated (results.ResultMapper 25), is filed back under its order's id in the
 * session's held updates, as StoreUpdate files each update.
 */
public final class RatingCallback implements g50.f_2 {
    public final SessionState repository;
    public final int kind;

    public RatingCallback(SessionState repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0: {
                Order2 update = (Order2) value;
                repository.controller.put(update.order.orderId, update);
                return;
            }
            default:
                throw new IllegalArgumentException("RatingCallback kind " + kind);
        }
    }
}
