/*
 * Immutable pairing of a WalletItem with a boolean enabled flag, both fixed by the constructor.
 */
package app.ui.events;

import app.wallet.WalletItem;

public final class LabeledFlag {
    public final WalletItem item;
    public final boolean enabled;

    public LabeledFlag(WalletItem item, boolean enabled) {
        this.item = item;
        this.enabled = enabled;
    }
}
