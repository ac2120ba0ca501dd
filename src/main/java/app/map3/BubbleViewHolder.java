package app.map3;

import app.binding.BaseComponent;

/**
 * A map layer's view holder (MapLayer.config): the root of the layer's binders (its camera
 * controller, built on it), holding the screen's map once MapReadyCallback attaches it and handing
 * it to every registered binder; detach (MapLayer.setListener(null)) clears it and releases them.
 * Built as BaseComponent(13, false), the observer-set form, as the binders' own roots are.
 */
public final class BubbleViewHolder extends BaseComponent {

    public BubbleViewHolder(int count, boolean ignored) {
        super(count, ignored);
    }

    public final void attach(Object map) {
        setValue(map);
    }

    public final void detach(Object map) {
        reset(map);
    }
}
