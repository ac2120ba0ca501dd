/*
 * Adds two binders to the order view layer, an expiry timer and an exit trigger, each built over
 * this layer with its own ViewModelGetter index.
 */
package app.booking;

import app.binding4.ItemBinder;
import app.binding4.TimeLineBinder;

public abstract class AbstractScreenLayer extends OrderViewBase {
    public final TimeLineBinder expiryTimer;
    public final ItemBinder exitTrigger;

    public AbstractScreenLayer(BookingScreenController c) {
        super(c);
         expiryTimer = new TimeLineBinder((app.binding.BaseComponent) this, new ViewModelGetter(17));
         exitTrigger = new ItemBinder(this, new ViewModelGetter(18));
    }
}
