/*
 * A ListenerPresenter with two registered values: value2, starting as a PairedList of 0L and 0L,
 * and an unnamed one starting at 5.
 */
package app.binding4;

import pairs.PairedList;
import app.dialog4.ListenerPresenter;
import app.dialog4.ValueSetter;
import app.binding2.ViewFieldExtractor;
import app.receiver.FilterReceiver;

public final class ProfileBinder extends ListenerPresenter {

    public final BoundValue value2;

    public ProfileBinder(FilterReceiver parent, ViewFieldExtractor function) {
        super(parent, function);

        this.value2 = new BoundValue(this, new PairedList(0L, 0L), new ValueSetter(18));
        // This value is not kept in a field and is reachable only through its registration with
        // this binder.
        new BoundValue(this, 5, new ValueSetter(19));
    }
}
