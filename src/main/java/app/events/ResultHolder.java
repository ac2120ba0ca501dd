/*
 * Immutable pair of a text and a PairedList action, each set once in the constructor.
 */
package app.events;

import pairs.PairedList;

public final class ResultHolder {
    public final String text;
    public final PairedList action;

    public ResultHolder(final String text, final PairedList action) {
        this.text = text;
        this.action = action;
    }
}
