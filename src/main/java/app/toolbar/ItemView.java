package app.toolbar;

/**
 * The offer screen's touch hook (TouchDispatchingOfferActivity.touchState, ViewModelGetter kind 18):
 * the activity runs {@link #callback} before it dispatches each touch event. The screen's exit
 * trigger (app.binding4.ItemBinder, AbstractScreenLayer.exitTrigger) sets it while bound, so every
 * touch on the screen reaches the binder's relay.
 */
public final class ItemView {
    /** Run before each touch event; null while no binder is bound. */
    public Runnable callback;
}
