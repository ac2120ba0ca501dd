/*
 * Maps stream elements to updates of a PreferenceStore, with the behaviour chosen by the classId
 * given to the constructor. Id 0 expects a TaggedPaymentFragment and id 1 an Identifier, and each
 * is wrapped in a StoreUpdate with its own code. Any other id expects a Preloader and resets the
 * store's entries map. Each result is wrapped in m50.g_2 and passed through FlowUtils.assemble.
 */
package app.binding3;

import app.chat.PreferenceStore;
import app.model3.Identifier;
import app.navigation.StoreReset;
import app.navigation.StoreUpdate;
import app.util.FlowUtils;
import java.util.HashMap;
import payment.tagged.TaggedPaymentFragment;
import rx.Preloader;

public final class LookupMapper implements g50.h_2 {
    public final int classId;
    public final PreferenceStore store;

    public LookupMapper(PreferenceStore store, int i) {
        this.classId = i;
        this.store = store;
    }

    @Override
    public final Object apply_2(Object obj) {
        switch (this.classId) {
            case 0:
                TaggedPaymentFragment result = (TaggedPaymentFragment) obj;
                PreferenceStore store = this.store;
                // Fails fast with NullPointerException when the store is null, before any
                // StoreUpdate is built.
                store.getClass();
                StoreUpdate storeUpdate = new StoreUpdate(26, store, result);
                m50.g_2 operator = new m50.g_2(storeUpdate, 2);
                return FlowUtils.assemble(operator);
            case 1:
                Identifier op = (Identifier) obj;
                PreferenceStore store2 = this.store;
                store2.getClass();
                StoreUpdate storeUpdate2 = new StoreUpdate(25, store2, op);
                m50.g_2 operator2 = new m50.g_2(storeUpdate2, 2);
                return FlowUtils.assemble(operator2);
            // Taken for every classId except 0 and 1, negative ones included.
            default:
                Preloader flowable = (Preloader) obj;
                HashMap hashMap = this.store.entries;
                hashMap.getClass();
                StoreReset storeReset = new StoreReset(hashMap, 1);
                m50.g_2 operator3 = new m50.g_2(storeReset, 2);
                return FlowUtils.assemble(operator3);
        }
    }
}
