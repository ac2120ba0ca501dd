/*
 * Maps stream elements to updates of a ChatIndex, with the variant fixed by classId at
 * construction. ResourceLoader builds one of each. Id 0 serves the onWalletAccount dispatcher,
 * whose elements must be ConfigPagerAdapter entries. Id 1 serves the states dispatcher, whose
 * elements must be Identifier values. Id 2 serves the ComponentHolder queue and falls to the
 * default branch.
 */
package app.binding3;

import app.chat.ChatIndex;
import app.model3.Identifier;
import app.navigation.StoreReset;
import app.navigation.StoreUpdate;
import app.ui.ConfigPagerAdapter;
import app.util.FlowUtils;
import java.util.HashMap;
import rx.Preloader;

public final class MapperFn implements g50.h_2 {
    public final int classId;
    public final ChatIndex store;

    public MapperFn(ChatIndex store, int i) {
        this.classId = i;
        this.store = store;
    }

    @Override
    public final Object apply_2(Object obj) {
        switch (this.classId) {
            case 0:
                ConfigPagerAdapter entry = (ConfigPagerAdapter) obj;
                ChatIndex store = this.store;
                // Acts as a null check on the index before the StoreUpdate captures it.
                store.getClass();
                StoreUpdate storeUpdate = new StoreUpdate(7, store, entry);
                m50.g_2 operator = new m50.g_2(storeUpdate, 2);
                return FlowUtils.assemble(operator);
            case 1:
                Identifier result = (Identifier) obj;
                ChatIndex store2 = this.store;
                store2.getClass();
                StoreUpdate storeUpdate2 = new StoreUpdate(6, store2, result);
                m50.g_2 operator2 = new m50.g_2(storeUpdate2, 2);
                return FlowUtils.assemble(operator2);
            // Resets the index's entries map; reached by id 2 and by any other id except 0 and 1.
            default:
                Preloader event = (Preloader) obj;
                HashMap hashMap = this.store.entries;
                hashMap.getClass();
                StoreReset storeReset = new StoreReset(hashMap, 1);
                m50.g_2 operator3 = new m50.g_2(storeReset, 2);
                return FlowUtils.assemble(operator3);
        }
    }
}
