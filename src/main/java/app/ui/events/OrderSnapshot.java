/*
 * Immutable bundle of a VehicleType2 value named order with a raw List and a raw Set. The
 * collections are stored by reference, not copied, so any later change the caller makes to them
 * shows through this object.
 */
package app.ui.events;

import app.api.VehicleType2;

import java.util.List;
import java.util.Set;

public final class OrderSnapshot {
    public final VehicleType2 order;
    public final List items;
    public final Set selectedIds;

    public OrderSnapshot(VehicleType2 order, List items, Set selectedIds) {
        this.order = order;
        this.items = items;
        this.selectedIds = selectedIds;
    }
}
