/*
 * Applies one of four fixed scroll-button states to an OfferDetailsViews when run, usually posted
 * to run later. Each branch writes the holder's state field alongside, or instead of, the button's
 * visibility.
 */
package app.listeners;

public final class VisibilityRunnable implements Runnable {

    public final int kind;
    public final OfferDetailsViews holder;

    public VisibilityRunnable(OfferDetailsViews decoder, int type) {
        this.kind = type;
        this.holder = decoder;
    }

    @Override
    public final void run() {
        // Kind 0 sets GONE (8) with EMPTY. Kind 1 sets VISIBLE (0) with HIDING. Any kind above 2
        // sets VISIBLE with SHOWING.
        switch (kind) {
            case 0: {
                OfferDetailsViews holder = this.holder;
                holder.scrollButton.setVisibility(8);
                holder.state = OfferDetailsState.EMPTY;
                return;
            }
            case 1: {
                OfferDetailsViews holder = this.holder;
                holder.scrollButton.setVisibility(0);
                holder.state = OfferDetailsState.HIDING;
                return;
            }
            case 2: {
                // Kind 2 changes only the state and leaves the button's visibility as it was.
                this.holder.state = OfferDetailsState.EMPTY;
                return;
            }
            default: {
                OfferDetailsViews holder = this.holder;
                holder.scrollButton.setVisibility(0);
                holder.state = OfferDetailsState.SHOWING;
                return;
            }
        }
    }
}
