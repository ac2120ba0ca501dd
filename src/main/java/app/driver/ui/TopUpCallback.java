/*
 * Feeds asynchronous results into a shared ConfirmPresenter, with mode fixed at construction
 * deciding what each entry point does. As a consumer, mode 1 records an ApiMoney in firstSelection
 * before posting it, so a later failure callback (any other mode, given a Boolean) can report that
 * same value after hiding progress. As a function, mode 0 turns an Optional into ApiMoney, and
 * other modes hand an OrderBooking to the presenter's mapStore to launch screens.
 */
package app.driver.ui;

import app.api.ApiMoney;
import app.booking3.OrderBooking;
import app.offers.ValueExtractor;
import app.navigation5.ActivityLauncher;
import app.navigation5.ItemFactory;
import app.navigation5.ScreenHost;
import app.ui.events.BalanceEvent;

import java.util.Optional;

/**
 * Callback that serves ConfirmPresenter in several roles, chosen by mode. Mode 1 shows a received
 * balance, other modes as a consumer handle a success flag, mode 0 as a function maps an optional
 * balance, and other modes as a function request booking screens.
 */
public final class TopUpCallback implements g50.h_2, g50.f_2 {

    public final int mode;
    public final ConfirmPresenter state;

    public TopUpCallback(ConfirmPresenter state, int i) {
        this.mode = i;
        this.state = state;
    }

    @Override
    public void accept(final Object obj) {
        switch (mode) {
            case 1: {
                ApiMoney money = (ApiMoney) obj;
                ConfirmPresenter state = this.state;
                // Stored before the event so the failure branch below reports the last balance
                // that was shown.
                state.firstSelection = money;
                state.postEventWith(BalanceEvent.SHOW_BALANCE, money);
                return;
            }
            default: {
                Boolean bool = (Boolean) obj;
                ConfirmPresenter state = this.state;
                // A true flag posts nothing; only false hides progress and then reports the error.
                if (!bool) {
                    state.postEventWith(BalanceEvent.SHOW_PROGRESS, Boolean.FALSE);
                    state.postEventWith(BalanceEvent.SHOW_ERROR, state.firstSelection);
                }
                return;
            }
        }
    }

    @Override
    public Object apply_2(final Object obj) {
        switch (mode) {
            case 0: {
                final Optional it = (Optional) obj;
                ConfirmPresenter state = this.state;
                // An empty Optional yields zero in the presenter's limit currency, so
                // Optional.empty() becomes ApiMoney(0L, state.fundsLimit).
                return (ApiMoney) it.map(new ValueExtractor(8)).orElse(new ApiMoney(Long.valueOf(0L), state.fundsLimit));
            }
            default: {
                final OrderBooking order = (OrderBooking) obj;
                ConfirmPresenter state = this.state;
                ScreenHost balanceHolder = state.mapStore;
                return balanceHolder.launch(
                        state,
                        new ItemFactory(balanceHolder, order, 7),
                        new ActivityLauncher(balanceHolder, 13));
            }
        }
    }
}
