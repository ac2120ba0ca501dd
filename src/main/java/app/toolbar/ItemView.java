package app.toolbar;

/**
 * The offer screens' touch state (TouchDispatchingOfferActivity.touchState, ViewModelGetter kind 18):
 * holds the callback that runs before each touch event the activity dispatches. ItemBinder installs
 * its task here while bound (the user-interaction trigger) and clears it on reset.
 */
public final class ItemView {
    /** Run before each dispatched touch event; null when nothing is bound. */
    public Runnable callback;
}
