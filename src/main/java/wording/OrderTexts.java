package wording;

import app.api.OrderEvent;
import app.api.OrderStage;
import strings.SessionInfo;

/**
 * Texts describing an order's changes (app.booking.OrderPresenter's stage change dialog).
 */
public final class OrderTexts {

    private OrderTexts() {
    }

    /**
     * The message of the stage change dialog shown when a running order is cancelled (stage
     * CANCELLED_BY_DISPATCHER or CANCELLED_DECIDED_NOT_TO_GO): the screen's cancelled message,
     * followed by the comment the cancelling side left on the status change, when the change is
     * known and carries one. The stage-independent text is assumed (no per-stage text is in the
     * tree).
     */
    public static String describeChange(OrderStage stage, OrderEvent change, SessionInfo strings,
            SessionInfo texts) {
        String message = strings.cancelledMessage();
        String comment = change == null ? null : change.cancellationComment;
        if (comment == null || comment.trim().isEmpty()) {
            return message;
        }
        return message + "\n" + comment;
    }
}
