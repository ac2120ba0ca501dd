/*
 * Maps stream elements to updates of a SessionStore, with one variant per classId. Id 0 expects an
 * UpdateWallet and wraps it in a StoreUpdate with code 24; ComponentBuilder feeds it the mapped
 * network responses. Every other id resets the store.
 */
package app.binding3;

import app.api.UpdateWallet;
import app.chat.SessionStore;
import app.navigation.StoreReset;
import app.navigation.StoreUpdate;
import app.util.FlowUtils;
import rx.Preloader;

public final class ResultMapper implements g50.h_2 {
    public final int classId;
    public final SessionStore store;

    public ResultMapper(SessionStore store, int i) {
        this.classId = i;
        this.store = store;
    }

    @Override
    public final Object apply_2(Object obj) {
        switch (this.classId) {
            case 0:
                UpdateWallet updateWalletResponse = (UpdateWallet) obj;
                SessionStore store = this.store;
                store.getClass();
                StoreUpdate storeUpdate = new StoreUpdate(24, store, updateWalletResponse);
                m50.g_2 operator = new m50.g_2(storeUpdate, 2);
                return FlowUtils.assemble(operator);
            // Reached by id 1, which ComponentBuilder uses for the ComponentHolder queue; the
            // reset receives the whole store with 6, not a map inside it.
            default:
                Preloader event = (Preloader) obj;
                SessionStore store2 = this.store;
                store2.getClass();
                StoreReset storeReset = new StoreReset(store2, 6);
                m50.g_2 operator2 = new m50.g_2(storeReset, 2);
                return FlowUtils.assemble(operator2);
        }
    }
}
