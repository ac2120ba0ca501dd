/*
 * Consumer whose kind picks one of two updates to a shared DataSyncManager. Kind 0 lowers the
 * manager's minimum timestamp, and any other kind deletes stored generation keys for an
 * identifier. DataSyncManager builds one instance of each kind and feeds them from its streams.
 */
package app.core3;

import app.model3.Identifier;
import pairs.PairedList;

public final class CacheCleanupConsumer implements g50.f_2 {
    public final int kind;
    public final DataSyncManager owner;

    public CacheCleanupConsumer(DataSyncManager owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    // Keeps the smallest timestamp seen so far.
                    long longValue = ((Long) obj).longValue();

                    DataSyncManager manager = this.owner;

                    long l = manager.minTimestamp;
                    // The value -1 marks that nothing has been stored yet, so the first timestamp
                    // is always kept. For example, with 500 stored, 300 replaces it but 700 does
                    // not.
                    if (l == -1L || longValue < l) {
                        manager.minTimestamp = longValue;

                    }

                    return;
                }
            default:
                {
                    // Drops every stored generation of the identifier, from the given one down to 0.
                    PairedList pair = (PairedList) obj;
                    DataSyncManager manager = owner;
                    // getClass() throws NullPointerException here, before any removal, if the
                    // consumer was built with a null manager.
                    manager.getClass();
                    Identifier identifier = (Identifier) pair.first;
                    long longValue = (Long) pair.second;
                    // Removes keys from the given generation down to 0. With second = 2, the keys
                    // ending _generation_2, _generation_1 and _generation_0 are removed; a
                    // negative start removes nothing.
                    while (longValue >= 0L) {
                        String key = identifier + "_generation_" + longValue;
                        manager.store.remove(key);
                        longValue -= 1L;

                    }

                    return;
                }
        }
    }
}
