package app.actions;

import app.credit.CreditInfoPresenter;
import app.offers2.OfferContext;
import rx.Preloader;

/**
 * A click run on a screen, told apart by kind. 27: the address picker's pin-on-map icon button
 * (HintsPresenter): it selects a point on the map as the picker's "pin on map" button does, by
 * passing a click to that button's relay (the pipeline turns it into SELECT_POINT_ON_MAP).
 */
public final class ClickAction implements Runnable {
    public final Object target;
    public final int kind;

    public ClickAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 27:
                ((OfferContext) ((CreditInfoPresenter) target).handler).mapButton.clicks.onNext(Preloader.INSTANCE);
                return;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
