package app.listeners;

/**
 * State of the offer details' scroll button animation: EMPTY when idle (shown or hidden), SHOWING
 * while it fades in, HIDING while it fades out (order assumed).
 */
public enum OfferDetailsState {
    EMPTY,
    SHOWING,
    HIDING
}
