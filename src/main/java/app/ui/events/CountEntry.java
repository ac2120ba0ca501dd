/*
 * Immutable pair of a count and the Money value that goes with it.
 */
package app.ui.events;

import app.model3.Money;

public final class CountEntry {
    public final int count;
    public final Money value;

    public CountEntry(int count, Money value) {
        this.count = count;
        this.value = value;
    }
}
