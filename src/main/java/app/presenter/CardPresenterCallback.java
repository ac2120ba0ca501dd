/*
 * Listener whose accept routes its argument by the kind fixed at construction, and each branch
 * expects a different value type: kind 0 a Disposable, kind 1 a StatusCode, kind 2 an
 * AddCardPresenter, any other kind a Collection of cards. Every branch reports through the shared
 * CardsPresenter, either by posting a CardsEvent or by calling showCards. A value of the wrong
 * type for the kind fails with ClassCastException.
 */
package app.presenter;

import app.account.CardsPresenter;
import app.api.PaymentAccountStatus;
import app.api.StatusCode;
import app.binding3.TagIndex;
import app.checkout.AddCardPresenter;
import app.config.NetworkConfigHolder;
import app.dispatch8.CardsInteractor;

import contact.CardsEvent;

import io.reactivex.rxjava3.disposables.Disposable;

import app.functions.ResultListener;

import java.util.Collection;

/**
 * CARDS PRESENTER CALLBACKS, SELECTED BY KIND
 */
public final class CardPresenterCallback implements ResultListener
{
    public final int kind;
    public final CardsPresenter presenter;

    public CardPresenterCallback(CardsPresenter presenter, int kind)
    {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value)
    {
        switch (kind) {
            case 0: {
                // The subscription is cast but unused; subscribing to the removal shows the progress indicator.
                Disposable notification = (Disposable) value;
                presenter.postEventWith(CardsEvent.SHOW_CARD_PROCESSING_PROGRESS, Boolean.TRUE);
                break;
            }
            case 1: {
                StatusCode statusCode = (StatusCode) value;
                // On any non-OK status it posts the failure, then redisplays the values of
                // pendingByKey reached through the presenter's tripState and its tag index.
                if (statusCode != StatusCode.OK) {
                    presenter.postEventWith(CardsEvent.NOTIFY_CARD_NOT_DELETED, statusCode);
                    presenter.showCards(((TagIndex) ((CardsInteractor) presenter.tripState).tagIndex).chatState.pendingByKey.values());
                }
                break;
            }
            case 2: {
                AddCardPresenter addCardPresenter = (AddCardPresenter) value;
                if (addCardPresenter.cardsSettled) {
                    // The posted flag is true only when the accepted result's status is
                    // ACCEPTED_PENDING; any other status gives false.
                    boolean pendingShown = (PaymentAccountStatus) ((NetworkConfigHolder)
                            addCardPresenter.acceptedResult.value).status == PaymentAccountStatus.ACCEPTED_PENDING;
                    presenter.postEventWith(CardsEvent.NOTIFY_CARD_ADDED, pendingShown);
                }
                break;
            }
            default: {
                Collection cards = (Collection) value;
                presenter.showCards(cards);
            }
        }
    }
}
