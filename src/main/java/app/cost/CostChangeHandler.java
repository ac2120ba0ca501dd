package app.cost;

import app.screens.ScreenPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The cost screen's amount callback (ScreenPresenter variant 15, kind 0: its one call site), seen
 * before each amount goes out as CHANGE_AMOUNT: the error that SHOW_ERROR put in the cost input's
 * helper text (the price and the cost-change note) is cleared, as it no longer applies once the
 * driver edits the amount (as SHOW_BALANCE clears it for a new cost).
 */
public final class CostChangeHandler implements Function1<Object, Unit> {
    public final ScreenPresenter presenter;
    public final int kind;

    public CostChangeHandler(ScreenPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object amount) {
        ((CostView) presenter.handler).costInput.setHelperText(null);
        return Unit.INSTANCE;
    }
}
