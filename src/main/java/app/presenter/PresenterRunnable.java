/*
 * Action whose run posts a cards event chosen by the kind fixed at construction. Kinds 0 and 1
 * both post SHOW_CARD_PROCESSING_PROGRESS with FALSE, and any other kind posts
 * SHOW_CARDS_SWIPE_DEMO with no value.
 */
package app.presenter;

import app.account.CardsPresenter;

import contact.CardsEvent;

import functions.Action;

/**
 * CARDS PRESENTER ACTIONS, SELECTED BY KIND
 */
public final class PresenterRunnable implements Action
{
    public final CardsPresenter presenter;
    public final int kind;

    public PresenterRunnable(CardsPresenter presenter, int kind)
    {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void run()
    {
        switch (kind) {
            case 0:
                // FALSE is the counterpart of the TRUE posted by CardPresenterCallback kind 0.
                presenter.postEventWith(CardsEvent.SHOW_CARD_PROCESSING_PROGRESS, Boolean.FALSE);
                break;
            case 1:
                presenter.postEventWith(CardsEvent.SHOW_CARD_PROCESSING_PROGRESS, Boolean.FALSE);
                break;
            default:
                presenter.postEventFor(CardsEvent.SHOW_CARDS_SWIPE_DEMO);
                break;
        }
    }
}
