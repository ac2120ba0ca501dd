package app.lists;

import app.dispatch8.EmailRequest;
import app.driver.event.AmountChangeEvent;
import io.reactivex.rxjava3.functions.Function;

/**
 * Turns each amount the cost screen's input emits (after the cost handler has seen it) into the
 * screen's CHANGE_AMOUNT event, through the pipeline builder's event factory (ScreenPresenter,
 * variant 15: kind 2, the one call site). CONFIRM then takes the last amount, EXIT drops them.
 */
public final class ActionForwarder implements Function<Object, Object> {
    public final EmailRequest builder;
    public final int kind;

    public ActionForwarder(EmailRequest builder, int kind) {
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public Object apply(Object amount) {
        return builder.createEvent(AmountChangeEvent.CHANGE_AMOUNT, amount);
    }
}
