/*
 * Groups a list of items, a TimestampHolder and a counted timestamp into one value. Its equals and
 * hashCode cover all three fields.
 */
package app.timing;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import model.LazyFactoryHelper;

public final class Snapshot extends LazyFactoryHelper {
    public final List items;

    public final TimestampHolder state;

    public final ReadableCountedTimestamp stamp;

    public Snapshot(ArrayList items, TimestampHolder state, ReadableCountedTimestamp stamp) {
        this.items = items;
        this.state = state;
        this.stamp = stamp;
    }





    @Override
    public final boolean equals(Object obj) {
        // state is compared by reference, because TimestampHolder keeps Object's equals. Two
        // snapshots with equal items and stamps but separate holders are therefore not equal.
        return obj != null && Snapshot.class == obj.getClass() &&
                Objects.equals(this.items, ((Snapshot) obj).items) &&
                Objects.equals(this.state, ((Snapshot) obj).state) &&
                Objects.equals(this.stamp, ((Snapshot) obj).stamp);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.items, this.state, this.stamp);
    }
}
